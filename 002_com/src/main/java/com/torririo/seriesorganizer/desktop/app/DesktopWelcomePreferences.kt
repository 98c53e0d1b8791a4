/*
 * Loads and saves the flag that lets launch skip the Welcome screen for signed-in users. The flag
 * is stored as text under one preference key.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog

internal class DesktopWelcomePreferences(
    private val preferences: DesktopLocalPreferencesStore,
) {
    fun loadSkipWhenSignedIn(): Boolean =
        try {
            // Any value other than exactly "true", including an absent one, reads as false.
            preferences.read().getProperty("welcome.skipWhenSignedIn") == "true"
        } catch (failure: Exception) {
            DesktopAppLog.w("STARTUP", "Unable to load Welcome preference", failure)
            false
        }

    /**
     * Returns whether the save succeeded. A failure is logged and never thrown.
     */
    fun saveSkipWhenSignedIn(enabled: Boolean): Boolean =
        try {
            preferences.update(mapOf("welcome.skipWhenSignedIn" to enabled.toString()))
            true
        } catch (failure: Exception) {
            DesktopAppLog.w("STARTUP", "Unable to save Welcome preference", failure)
            false
        }
}
