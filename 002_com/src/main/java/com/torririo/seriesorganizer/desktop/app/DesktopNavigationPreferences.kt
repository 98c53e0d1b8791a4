/*
 * Stores the desktop navigation order and the activity-shortcut toggle in the local preferences
 * store under two keys.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.domain.profile.NavigationItem
import com.torririo.seriesorganizer.domain.profile.NavigationOrder

class DesktopNavigationPreferences(
    private val preferences: DesktopLocalPreferencesStore,
) {
    /**
     * If the read throws, this returns NavigationOrder.desktopDefault, which is also handed to
     * parse as its fallback.
     */
    fun load(): List<NavigationItem> = runCatching {
        NavigationOrder.parse(
            preferences.read().getProperty(KEY),
            NavigationOrder.desktopDefault,
        )
    }.getOrDefault(NavigationOrder.desktopDefault)

    /**
     * Writes a single-key map and returns false instead of throwing if the update fails.
     */
    fun save(order: List<NavigationItem>): Boolean = runCatching {
        preferences.update(mapOf(KEY to NavigationOrder.encode(order)))
        true
    }.getOrDefault(false)

    fun loadActivityShortcut(): Boolean = runCatching {
        // The strict parse accepts only "true" or "false"; a missing, differently cased or
        // unreadable value means enabled.
        preferences.read().getProperty(ACTIVITY_SHORTCUT_KEY)?.toBooleanStrictOrNull() ?: true
    }.getOrDefault(true)

    fun saveActivityShortcut(enabled: Boolean): Boolean = runCatching {
        preferences.update(mapOf(ACTIVITY_SHORTCUT_KEY to enabled.toString()))
        true
    }.getOrDefault(false)

    private companion object {
        const val KEY = "navigation.order"
        const val ACTIVITY_SHORTCUT_KEY = "navigation.activityShortcut"
    }
}
