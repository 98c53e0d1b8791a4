/*
 * Pairs a matched feed item's title with when it was first seen, in epoch milliseconds.
 */
package com.torririo.seriesorganizer.desktop.feed

internal data class RecentFeedMatch(
    val title: String,
    val firstSeenAtEpochMillis: Long
)
