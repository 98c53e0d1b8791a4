/*
 * Stores one library view mode per scope and profile in the local preferences store, under a key
 * joining the scope key, "view" and the profile id.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore

class DesktopLibraryViewPreference(
    private val preferences: DesktopLocalPreferencesStore,
    private val scope: DesktopMediaViewScope = DesktopMediaViewScope.LIBRARY,
) {
    fun get(profileId: String): DesktopLibraryViewMode {
        val saved = preferences.read().getProperty(key(profileId))
        // Saved text must equal an enum name exactly; a missing or unrecognised value yields
        // DETAILED.
        return DesktopLibraryViewMode.entries.firstOrNull { it.name == saved }
            ?: DesktopLibraryViewMode.DETAILED
    }

    fun set(
        profileId: String,
        mode: DesktopLibraryViewMode,
    ) {
        preferences.update(mapOf(key(profileId) to mode.name))
    }

    private fun key(profileId: String): String = "${scope.key}.view.$profileId"
}
