/*
 * Records a browser-watch inbox item through the recorder's quick path, pairing the item with its
 * expected library match in one request. The recorder also gets a rematch callback, which reruns
 * detected-title matching in the given language, and a current-profile check.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.watch.BrowserWatchInboxItem
import com.torririo.seriesorganizer.desktop.watch.BrowserWatchRecordOutcome
import com.torririo.seriesorganizer.desktop.watch.BrowserWatchRecordRequest
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchRecorder
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatch
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatchService
import java.util.concurrent.atomic.AtomicReference

/**
 * The profile check reads the shared AtomicReference each time it is invoked and compares it with
 * libraryProfileId, rather than capturing the active id when this call starts.
 */
internal suspend fun recordBrowserWatchOutcome(
    browserRecorder: DesktopBrowserWatchRecorder,
    item: BrowserWatchInboxItem,
    expectedMatch: DesktopWatchLibraryMatch,
    browserMatchService: DesktopWatchLibraryMatchService,
    language: String?,
    activeBrowserWatchProfileId: AtomicReference<String?>,
    libraryProfileId: String
): BrowserWatchRecordOutcome = browserRecorder.recordQuick(
    request = BrowserWatchRecordRequest(item, expectedMatch),
    rematch = { matchDetectedTitle(browserMatchService, language, it) },
    isCurrentProfile = { activeBrowserWatchProfileId.get() == libraryProfileId }
)
