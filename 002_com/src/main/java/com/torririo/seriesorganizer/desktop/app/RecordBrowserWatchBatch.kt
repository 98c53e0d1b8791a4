/*
 * Records a batch of browser watch requests through the recorder and returns its outcome. The
 * recorder gets a title matcher with remote lookup turned off and a check that the shared browser
 * profile still equals the given profile.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.watch.BrowserWatchBatchOutcome
import com.torririo.seriesorganizer.desktop.watch.BrowserWatchRecordRequest
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchRecorder
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatchService

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

/**
 * The check reads browserProfile's current value on each call, so it is false when another profile
 * is set or when the value is null.
 */
internal suspend fun CoroutineScope.recordBrowserWatchBatch(
    browserRecorder: DesktopBrowserWatchRecorder,
    requests: List<BrowserWatchRecordRequest>,
    browserMatchService: DesktopWatchLibraryMatchService,
    language: String?,
    browserProfile: AtomicReference<String?>,
    profile: String,
): BrowserWatchBatchOutcome =
    browserRecorder.recordAll(
        requests,
        { title -> browserMatchService.match(title, language, allowRemoteLookup = false) },
        // Stops recording once the active browser profile has changed.
        { browserProfile.get() == profile },
    )
