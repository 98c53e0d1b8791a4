/*
 * Holds the saved and unread release counts for one show.
 */
package com.torririo.seriesorganizer.desktop.data

data class DesktopRssShowMatchSummaryRow(
    val tvShowId: Int,
    val savedCount: Long,
    val unreadCount: Long
)
