/*
 * Outcome of a movie feed refresh: either a skip with its reason, or counts of examined items,
 * matched candidates and new matches.
 */
package com.torririo.seriesorganizer.domain.feed

sealed interface RssMovieReleaseRefreshResult {
    data class Skipped(val reason: RssMovieRefreshSkipReason) : RssMovieReleaseRefreshResult
    data class Complete(
        val itemsExamined: Int,
        val matchedCandidates: Int,
        val newMatches: Int
    ) : RssMovieReleaseRefreshResult
}
