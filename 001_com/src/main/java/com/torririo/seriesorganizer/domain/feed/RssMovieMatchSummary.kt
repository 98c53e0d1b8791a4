/*
 * Per-movie tally of saved RSS matches and how many remain unread.
 */
package com.torririo.seriesorganizer.domain.feed

data class RssMovieMatchSummary(
    val movieId: Int,
    val savedCount: Long,
    val unreadCount: Long
)
