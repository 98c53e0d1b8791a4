package com.torririo.seriesorganizer.domain.feed

/**
 * Holds two counts for one tvShowId, both Long rather than Int.
 */
data class RssShowMatchSummary(
    val tvShowId: Int,
    val savedCount: Long,
    val unreadCount: Long
)
