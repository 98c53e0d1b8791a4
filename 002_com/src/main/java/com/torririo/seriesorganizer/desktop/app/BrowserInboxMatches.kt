/*
 * Collects the detected value of every browser inbox item and asks the match service for cached
 * library matches, passing the current match language, which may be null.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.torririo.seriesorganizer.desktop.watch.BrowserWatchInboxItem
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatch
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatchService

internal class BrowserInboxMatches(
    private val browserMatchService: DesktopWatchLibraryMatchService,
    private val browserInbox: State<List<BrowserWatchInboxItem>>,
    private val browserMatchLanguage: MutableState<String?>,
) {
    suspend operator fun invoke(): List<DesktopWatchLibraryMatch> {
        // Both states are read on each call, so every invocation uses the latest inbox and
        // language values rather than those present at construction.
        val detectedItems = browserInbox.value.map { item -> item.detected }
        val preferredLanguage = browserMatchLanguage.value
        return browserMatchService.cachedInboxMatches(detectedItems, preferredLanguage)
    }
}
