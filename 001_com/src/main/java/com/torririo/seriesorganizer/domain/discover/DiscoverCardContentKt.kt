/*
 * Maps Media to card content, taking the release date from a Movie or the first-air date from a
 * TvShow; values unfit for display are dropped, and other kinds get no year.
 */
@file:JvmName("DiscoverCardContentKt")

package com.torririo.seriesorganizer.domain.discover

import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TvShow

fun Media.toDiscoverCardContent(): DiscoverCardContent {
    val releaseDate = when (this) {
        is Movie -> releaseDate
        is TvShow -> firstAirDate
        else -> null
    }
    // The year keeps the first four characters only if all are digits, and the rating must be
    // finite and above 0.0, so a rating of 0.0 or NaN becomes null.
    return DiscoverCardContent(
        title = title,
        posterPath = posterPath,
        year = releaseDate?.take(4)?.takeIf { year -> year.length == 4 && year.all(Char::isDigit) },
        rating = voteAverage?.takeIf(Double::isFinite)?.takeIf { it > 0.0 },
        overview = overview?.takeIf { text -> text.isNotBlank() }
    )
}
