/*
 * Keeps per-profile local media settings (root folder, sidebar visibility and scan interval) as
 * string properties in the shared preferences store, keyed by a prefix plus the profile id; each
 * setter writes through update and each getter rereads the store.
 */
package com.torririo.seriesorganizer.desktop.localmedia

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import java.nio.file.Path

class DesktopLocalMediaPreferences(private val store: DesktopLocalPreferencesStore) {

    fun load(profileId: String): Path? {
        val value = store.read().getProperty(key(profileId)) ?: return null
        val storedValue = value.takeIf { it.isNotBlank() } ?: return null
        // Blank stored text counts as no root, and a path string that Path.of rejects also yields
        // null instead of throwing.
        return runCatching { Path.of(storedValue).toAbsolutePath().normalize() }.getOrNull()
    }

    fun save(profileId: String, root: Path?) {
        val value = root?.toAbsolutePath()?.normalize()?.toString()
        store.update(mapOf(key(profileId) to value))
    }

    fun showInSidebar(profileId: String): Boolean {
        // Any value other than exactly "false", including a missing key, shows the sidebar.
        return store.read().getProperty(sidebarKey(profileId)) != "false"
    }

    fun setShowInSidebar(profileId: String, show: Boolean) {
        store.update(mapOf(sidebarKey(profileId) to show.toString()))
    }

    fun scanIntervalMinutes(profileId: String): Int {
        val value = store.read().getProperty(intervalKey(profileId))?.toIntOrNull()
        // Unparseable or too-small values, such as "abc" or "3", fall back to 10.
        return value?.takeIf { it >= MIN_SCAN_INTERVAL_MINUTES } ?: DEFAULT_SCAN_INTERVAL_MINUTES
    }

    fun setScanIntervalMinutes(profileId: String, minutes: Int) {
        // Values under 5 throw IllegalArgumentException, matching the read check.
        require(minutes >= MIN_SCAN_INTERVAL_MINUTES)
        store.update(mapOf(intervalKey(profileId) to minutes.toString()))
    }

    private fun key(profileId: String): String = "localMedia.root.$profileId"
    private fun sidebarKey(profileId: String): String = "localMedia.sidebar.$profileId"
    private fun intervalKey(profileId: String): String = "localMedia.scanIntervalMinutes.$profileId"

    companion object {
        const val MIN_SCAN_INTERVAL_MINUTES = 5
        const val DEFAULT_SCAN_INTERVAL_MINUTES = 10
    }
}
