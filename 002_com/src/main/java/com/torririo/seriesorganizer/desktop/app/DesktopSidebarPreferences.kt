/*
 * Persists whether the desktop sidebar is collapsed, under the key sidebar.collapsed in the local
 * preferences store. A failed load falls back to the expanded view, and a failed save is logged
 * and ignored.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog

class DesktopSidebarPreferences(
    private val preferences: DesktopLocalPreferencesStore,
) {
    fun loadCollapsed(): Boolean =
        try {
            // A missing key or any value other than exactly "true" reads as expanded.
            preferences.read().getProperty("sidebar.collapsed") == "true"
        } catch (error: Exception) {
            DesktopAppLog.w(
                "SIDEBAR",
                "Unable to load sidebar preference; using expanded view",
                error,
            )
            false
        }

    fun saveCollapsed(collapsed: Boolean) {
        try {
            preferences.update(
                mapOf("sidebar.collapsed" to collapsed.toString()),
            )
        } catch (error: Exception) {
            DesktopAppLog.w(
                "SIDEBAR",
                "Unable to save sidebar preference",
                error,
            )
        }
    }
}
