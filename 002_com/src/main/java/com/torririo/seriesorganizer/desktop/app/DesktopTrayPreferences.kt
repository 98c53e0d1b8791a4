/*
 * Persists one boolean under the key tray.minimizeToTray in the local preferences store, stored as
 * text. Both load and save log a warning and return false on any exception instead of throwing.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog

class DesktopTrayPreferences(
    private val preferences: DesktopLocalPreferencesStore,
) {
    fun load(): Boolean {
        return try {
            // Only the exact string true enables it; a missing key or any other text reads as
            // false.
            preferences.read().getProperty("tray.minimizeToTray") == "true"
        } catch (error: Exception) {
            DesktopAppLog.w("TRAY", "Unable to load minimize-to-tray preference", error)
            false
        }
    }

    fun save(enabled: Boolean): Boolean {
        return try {
            preferences.update(
                mapOf("tray.minimizeToTray" to enabled.toString()),
            )
            true
        } catch (error: Exception) {
            DesktopAppLog.w("TRAY", "Unable to save minimize-to-tray preference", error)
            false
        }
    }
}
