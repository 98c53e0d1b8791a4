/*
 * Holds RSS feed preferences for series and for a separate movie feed. The defaults describe a
 * disabled feed with no URL that is checked every ten minutes, and the companion constants bound
 * the auto-check interval.
 */
package com.torririo.seriesorganizer.domain.feed

data class RssFeedSettings(
    val enabled: Boolean = false,
    val url: String = "",
    val intervalMinutes: Int = 10,
    val showInSidebar: Boolean = true,
    val autoCheckEnabled: Boolean = false,
    val playSoundOnMatch: Boolean = false,
    val movieEnabled: Boolean = false,
    val movieUrl: String = ""
) {
    companion object {
        const val MIN_AUTO_CHECK_MINUTES: Int = 5
        const val MAX_AUTO_CHECK_MINUTES: Int = 1_440
    }
}
