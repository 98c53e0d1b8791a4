/*
 * Turns raw release candidates into one timeline by parsing each date, dropping the unusable ones
 * and taking the earliest date per type code.
 */
package com.torririo.seriesorganizer.domain.movie

import java.time.LocalDate

object MovieReleaseTimelineSelector {
    fun select(
        movieId: Int,
        region: String,
        candidates: Collection<MovieReleaseCandidate>,
        fetchedAtEpochMillis: Long
    ): MovieReleaseTimeline {
        val dated = candidates.mapNotNull { candidate ->
            // Only the leading yyyy-MM-dd part of the release date is parsed
            val date = candidate.releaseDate
                ?.take(10)
                ?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            date?.let { candidate.type to it }
        }
        return MovieReleaseTimeline(
            movieId = movieId,
            region = region.uppercase(),
            theatricalDate = dated.earliest(3) ?: dated.earliest(2),
            digitalDate = dated.earliest(4),
            physicalDate = dated.earliest(5),
            fetchedAtEpochMillis = fetchedAtEpochMillis
        )
    }

    private fun List<Pair<Int, LocalDate>>.earliest(type: Int): LocalDate? =
        asSequence().filter { it.first == type }.map { it.second }.minOrNull()
}
