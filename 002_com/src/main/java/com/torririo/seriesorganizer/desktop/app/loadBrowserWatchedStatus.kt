/*
 * Reads the cached watched status for a detected browser title, matched in whichever language the
 * language store holds for the given profile; the result comes straight from the match service.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchLanguageStore
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatchService
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle

internal suspend fun loadBrowserWatchedStatus(
    browserMatchService: DesktopWatchLibraryMatchService,
    detected: WatchDetectedTitle,
    browserLanguageStore: DesktopBrowserWatchLanguageStore,
    profile: String,
): Boolean = browserMatchService.cachedWatchedStatus(
    detected,
    browserLanguageStore.selectedLanguage(profile),
)
