package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatchService
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle

/**
 * Matches a detected title in the given language.
 */
internal suspend fun matchDetectedTitle(
    browserMatchService: DesktopWatchLibraryMatchService,
    language: String?,
    detectedTitle: WatchDetectedTitle
) = browserMatchService.match(detectedTitle, language)
