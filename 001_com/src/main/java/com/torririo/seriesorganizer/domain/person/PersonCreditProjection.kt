/*
 * Holds one person's credits in three views: the top "known for" picks, movies and TV shows.
 */
package com.torririo.seriesorganizer.domain.person

import com.torririo.seriesorganizer.domain.model.PersonCredit

data class PersonCreditProjection(
    val knownFor: List<PersonCredit>,
    val movieCredits: List<PersonCredit>,
    val tvCredits: List<PersonCredit>,
)
