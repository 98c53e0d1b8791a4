/*
 * The outcome of one refresh: counts from a finished run, or why nothing was read.
 */
package com.torririo.seriesorganizer.domain.feed

sealed interface RssReleaseRefreshResult {
    data class Complete(
        val itemsExamined: Int,
        val matchedCandidates: Int,
        val newMatches: Int
    ) : RssReleaseRefreshResult

    data class Skipped(val reason: RssRefreshSkipReason) : RssReleaseRefreshResult
}
