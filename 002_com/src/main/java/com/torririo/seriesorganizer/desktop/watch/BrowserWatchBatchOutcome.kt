/*
 * Totals of recorded and failed entries in one browser-watch batch, with changed library matches
 * by key.
 */
package com.torririo.seriesorganizer.desktop.watch

data class BrowserWatchBatchOutcome(
    val recorded: Int,
    val failed: Int,
    val changedMatches: Map<String, DesktopWatchLibraryMatch>,
)
