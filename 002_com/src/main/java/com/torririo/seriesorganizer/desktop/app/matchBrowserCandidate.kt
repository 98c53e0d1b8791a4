/*
 * Matches a browser-detected title against the library through the match service, using the
 * language the state holds at call time; a null language is passed through unchanged.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState

import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatch
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatchService
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle

internal suspend fun matchBrowserCandidate(
    browserMatchService: DesktopWatchLibraryMatchService,
    browserCandidate: WatchDetectedTitle,
    browserMatchLanguageState: MutableState<String?>,
): DesktopWatchLibraryMatch = browserMatchService.match(
    browserCandidate,
    browserMatchLanguageState.value,
)
