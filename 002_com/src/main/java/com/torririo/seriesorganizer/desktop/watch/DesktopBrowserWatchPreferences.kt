package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog

/**
 * The device's browser-watch switches: the feature itself (off unless stored as "true") and its
 * sidebar entry (shown unless stored as "false"). A failed save is logged and reported as false.
 */
class DesktopBrowserWatchPreferences(
    private val preferences: DesktopLocalPreferencesStore,
) {
    fun loadEnabled(): Boolean = load(ENABLED) == "true"

    fun saveEnabled(enabled: Boolean): Boolean = save(ENABLED, enabled)

    fun loadSidebarVisible(): Boolean = load(SIDEBAR) != "false"

    fun saveSidebarVisible(visible: Boolean): Boolean = save(SIDEBAR, visible)

    private fun load(key: String): String? =
        try {
            preferences.read().getProperty(key)
        } catch (error: Exception) {
            DesktopAppLog.w("WATCH", "Unable to load browser watch preference", error)
            null
        }

    private fun save(key: String, value: Boolean): Boolean =
        try {
            preferences.update(mapOf(key to value.toString()))
            true
        } catch (error: Exception) {
            DesktopAppLog.w("WATCH", "Unable to save browser watch preference", error)
            false
        }

    private companion object {
        const val ENABLED = "browserWatch.enabled"
        const val SIDEBAR = "browserWatch.sidebar"
    }
}
