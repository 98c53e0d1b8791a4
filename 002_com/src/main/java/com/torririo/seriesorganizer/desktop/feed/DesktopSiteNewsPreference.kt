/*
 * Keeps a per-profile on/off flag for site news as a string property in the local preferences
 * store, under a key built from the profile id.
 */
package com.torririo.seriesorganizer.desktop.feed

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore

internal class DesktopSiteNewsPreference(
    private val preferences: DesktopLocalPreferencesStore
) {
    /**
     * A missing key, or any text other than exactly "true" or "false" (so "TRUE" too), reads as
     * off.
     */
    fun enabled(profileId: String): Boolean =
        preferences.read().getProperty(key(profileId))?.toBooleanStrictOrNull() ?: false

    fun setEnabled(profileId: String, enabled: Boolean) {
        preferences.update(mapOf(key(profileId) to enabled.toString()))
    }

    private fun key(profileId: String): String = "siteNews.$profileId.enabled"
}
