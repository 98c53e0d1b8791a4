package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaPreferences
import java.nio.file.Path

/** Triple of (localRoot, showInSidebar, scanIntervalMinutes). */
fun loadLocalMediaSettings(
    localMediaPreferences: DesktopLocalMediaPreferences,
    activeProfileId: String,
): Triple<Path?, Boolean, Int> = Triple(
    localMediaPreferences.load(activeProfileId),
    localMediaPreferences.showInSidebar(activeProfileId),
    localMediaPreferences.scanIntervalMinutes(activeProfileId),
)
