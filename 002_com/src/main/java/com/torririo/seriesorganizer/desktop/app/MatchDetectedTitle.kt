package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatchService
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle

/**
 * Always passes useMixedTypeRank = false, and callers have no way to turn it on.
 */
internal suspend fun matchDetectedTitle(
    browserMatchService: DesktopWatchLibraryMatchService,
    language: String,
    detectedTitle: WatchDetectedTitle
) = browserMatchService.match(detectedTitle, language, useMixedTypeRank = false)
