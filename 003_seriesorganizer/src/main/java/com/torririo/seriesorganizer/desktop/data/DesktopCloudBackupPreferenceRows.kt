/*
 * Wraps a snapshot row reader and writer so cloud backup rows also carry the profile's user
 * preferences from the desktop repository. Reads replace the rows' preferences with converted
 * stored ones. Replacing first checks the rows against the profile, saves any preferences, then
 * hands the rows on. Discarding hands off first, then deletes the profile's preferences.
 */
package com.torririo.seriesorganizer.desktop.data

import com.torririo.seriesorganizer.data.local.dao.CloudBackupSnapshotRows
import com.torririo.seriesorganizer.data.local.dao.CloudBackupSnapshotRowsReader
import com.torririo.seriesorganizer.data.local.dao.CloudBackupSnapshotRowsWriter
import com.torririo.seriesorganizer.domain.backup.BackupUserPreferences

internal class DesktopCloudBackupPreferenceRows(
    private val reader: CloudBackupSnapshotRowsReader,
    private val writer: CloudBackupSnapshotRowsWriter,
    private val preferences: DesktopUserPreferencesRepository,
) : CloudBackupSnapshotRowsReader, CloudBackupSnapshotRowsWriter {
    override suspend fun getForProfile(profileId: String): CloudBackupSnapshotRows =
        reader.getForProfile(profileId).copy(
            preferences = BackupUserPreferences.from(preferences.get(profileId)),
        )

    override suspend fun replacePendingProfile(
        profileId: String,
        rows: CloudBackupSnapshotRows,
    ) {
        rows.requireProfile(profileId)
        // Null preferences leave the stored ones untouched; otherwise the saved value comes from
        // applying them to the currently stored preferences.
        rows.preferences?.let { portable ->
            preferences.save(
                profileId = profileId,
                preferences = portable.applyTo(preferences.get(profileId)),
            )
        }
        // If saving preferences throws, the rows are never handed to the writer.
        writer.replacePendingProfile(profileId, rows)
    }

    override suspend fun discardPendingProfile(profileId: String) {
        writer.discardPendingProfile(profileId)
        preferences.deleteProfilePreferences(profileId)
    }
}
