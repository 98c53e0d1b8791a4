/*
 * Parsed release dates for one movie and region, each optional, plus when they were fetched and a
 * stale flag.
 */
package com.torririo.seriesorganizer.domain.movie

import java.time.LocalDate

data class MovieReleaseTimeline(
    val movieId: Int,
    val region: String,
    val theatricalDate: LocalDate?,
    val digitalDate: LocalDate?,
    val physicalDate: LocalDate?,
    val fetchedAtEpochMillis: Long,
    val isStale: Boolean = false
) {
    val hasAnyDate: Boolean
        get() = theatricalDate != null || digitalDate != null || physicalDate != null
}
