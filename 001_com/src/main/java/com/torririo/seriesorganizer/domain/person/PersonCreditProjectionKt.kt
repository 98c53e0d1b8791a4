/*
 * Splits a flat credit list into the projection's three views. The movie and TV lists keep the
 * input order. A credit of any other media type can appear only in knownFor, and only if it ranks
 * in the top three.
 */
@file:JvmName("PersonCreditProjectionKt")

package com.torririo.seriesorganizer.domain.person

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.PersonCredit

const val PERSON_KNOWN_FOR_LIMIT = 3

fun buildPersonCreditProjection(credits: List<PersonCredit>): PersonCreditProjection =
    PersonCreditProjection(
        knownFor = credits
            .sortedWith(
                compareByDescending<PersonCredit> { it.popularity }
                    .thenByDescending { it.voteCount },
            )
            .take(PERSON_KNOWN_FOR_LIMIT),
        movieCredits = credits.filter { it.mediaType == MediaType.MOVIE },
        tvCredits = credits.filter { it.mediaType == MediaType.TV_SHOW },
    )
