/*
 * Decides whether to report a newer published version. Automatic checks run at most once a day,
 * and each newer version is reported once. Each check holds the instance's lock while it parses
 * the current version, reads the stored preferences, records the attempt time, fetches and
 * compares the published version, and then records that version as notified.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.domain.update.AppVersion

internal class DesktopUpdateChecker(
    private val preferences: DesktopLocalPreferencesStore,
    private val currentVersion: String,
    private val fetchVersion: () -> String = ::fetchPublishedVersion,
    private val nowMillis: () -> Long = System::currentTimeMillis,
) {
    fun check(manual: Boolean): DesktopUpdateResult {
        synchronized(this) {
            val current = AppVersion.parse(currentVersion) ?: return DesktopUpdateResult.Failed
            val properties = runCatching { preferences.read() }.getOrNull()
                ?: return DesktopUpdateResult.Failed
            val now = nowMillis()
            val last = properties.getProperty(LAST_CHECK_KEY)?.toLongOrNull()
            // Automatic checks inside the interval are skipped. A stored time later than now does
            // not block a check: with last=1000 and now=500, the check proceeds.
            if (!manual && last != null && now >= last && now - last < CHECK_INTERVAL_MILLIS) {
                return DesktopUpdateResult.Skipped
            }
            // The time is saved before fetching, so a failed fetch still counts toward the
            // interval. A failed save is ignored.
            runCatching { preferences.update(mapOf(LAST_CHECK_KEY to now.toString())) }

            val published = runCatching { fetchVersion().trim() }.getOrNull()
                ?: return DesktopUpdateResult.Failed
            val latest = AppVersion.parse(published) ?: return DesktopUpdateResult.Failed
            if (latest <= current) return DesktopUpdateResult.UpToDate
            // A manual check reports an already-notified version again.
            if (!manual && properties.getProperty(NOTIFIED_VERSION_KEY) == published) {
                return DesktopUpdateResult.Skipped
            }
            runCatching { preferences.update(mapOf(NOTIFIED_VERSION_KEY to published)) }
            return DesktopUpdateResult.Available(published)
        }
    }

    private companion object {
        const val LAST_CHECK_KEY = "updates.lastCheckEpochMillis"
        const val NOTIFIED_VERSION_KEY = "updates.notifiedVersion"
        const val CHECK_INTERVAL_MILLIS = 24L * 60L * 60L * 1_000L
    }
}
