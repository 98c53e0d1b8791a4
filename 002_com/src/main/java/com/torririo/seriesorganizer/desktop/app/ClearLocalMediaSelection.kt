/*
 * Clears one profile's saved local media choice by saving null under that profile's id.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaPreferences

internal fun clearLocalMediaSelection(
    localMediaPreferences: DesktopLocalMediaPreferences,
    activeProfileId: String,
) {
    localMediaPreferences.save(activeProfileId, null)
}
