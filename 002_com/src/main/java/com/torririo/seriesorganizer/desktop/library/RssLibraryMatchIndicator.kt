/*
 * Holds two Long counts, saved and unread, for an RSS library match.
 */
package com.torririo.seriesorganizer.desktop.library

data class RssLibraryMatchIndicator(
    val savedCount: Long,
    val unreadCount: Long,
)
