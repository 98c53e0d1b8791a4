/*
 * Saves and restores each profile's library filter selection as string properties in the desktop
 * preferences store, under keys prefixed by the profile id. A saved flag, written by set, tells
 * get whether to read those keys or fall back to the given legacy preference.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.domain.library.LibraryDateFilter
import com.torririo.seriesorganizer.domain.library.LibraryFilterSelection
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.profile.LibraryFilterPreference

internal class DesktopLibraryFilterPreference(private val preferences: DesktopLocalPreferencesStore) {
    fun get(profileId: String, legacy: LibraryFilterPreference): LibraryFilterSelection {
        val values = preferences.read()
        val prefix = "library.filters.$profileId."
        // Any value other than the exact string true, including a missing key, counts as not
        // saved.
        if (values.getProperty(prefix + "saved") != "true") return legacy.toLibraryFilterSelection()
        // Unknown or missing enum names resolve to null, and each boolean flag is true only for
        // the literal string true.
        return LibraryFilterSelection(
            mediaType = MediaType.entries.firstOrNull { it.name == values.getProperty(prefix + "media") },
            upNextOnly = values.getProperty(prefix + "upNext") == "true",
            favoritesOnly = values.getProperty(prefix + "favorites") == "true",
            archivedOnly = values.getProperty(prefix + "archive") == "true",
            date = LibraryDateFilter.entries.firstOrNull { it.name == values.getProperty(prefix + "date") },
        )
    }

    fun set(profileId: String, selection: LibraryFilterSelection) {
        val prefix = "library.filters.$profileId."
        // Writes all six keys in one update; a null media type or date is passed as a null value.
        preferences.update(
            mapOf(
                prefix + "saved" to "true",
                prefix + "media" to selection.mediaType?.name,
                prefix + "upNext" to selection.upNextOnly.toString(),
                prefix + "favorites" to selection.favoritesOnly.toString(),
                prefix + "archive" to selection.archivedOnly.toString(),
                prefix + "date" to selection.date?.name,
            ),
        )
    }
}
