/*
 * Holds whether a record attempt succeeded, plus an optional match.
 */
package com.torririo.seriesorganizer.desktop.watch

data class BrowserWatchRecordOutcome(
    val recorded: Boolean,
    val changedMatch: DesktopWatchLibraryMatch? = null,
)
