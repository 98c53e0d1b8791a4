/*
 * Pairs a movie ID with its saved and unread counts, both Long.
 */
package com.torririo.seriesorganizer.desktop.data

data class DesktopRssMovieMatchSummaryRow(
    val movieId: Int,
    val savedCount: Long,
    val unreadCount: Long,
)
