/*
 * Pairs one browser watch inbox item with its library match.
 */
package com.torririo.seriesorganizer.desktop.watch

data class BrowserWatchRecordRequest(
    val item: BrowserWatchInboxItem,
    val match: DesktopWatchLibraryMatch,
)
