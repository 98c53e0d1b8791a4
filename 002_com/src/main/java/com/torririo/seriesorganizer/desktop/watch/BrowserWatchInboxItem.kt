/*
 * An inbox entry holding a detected title under an id, with its receipt time in milliseconds.
 */
package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle

data class BrowserWatchInboxItem(
    val id: String,
    val detected: WatchDetectedTitle,
    val receivedAtMillis: Long,
)
