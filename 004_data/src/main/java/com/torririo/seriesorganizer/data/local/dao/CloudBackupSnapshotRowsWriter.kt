/*
 * Writes a profile's pending snapshot rows, replacing whatever was pending for that profile.
 * Discarding reuses the same path with an empty snapshot.
 */
package com.torririo.seriesorganizer.data.local.dao

interface CloudBackupSnapshotRowsWriter {
    suspend fun replacePendingProfile(profileId: String, rows: CloudBackupSnapshotRows)

    /**
     * The constructor defaults leave viewing activity and field changes empty and preferences
     * null, so the snapshot carries no rows at all.
     */
    suspend fun discardPendingProfile(profileId: String) {
        replacePendingProfile(
            profileId = profileId,
            rows = CloudBackupSnapshotRows(
                libraryEntries = emptyList(),
                movieTracking = emptyList(),
                tvShowTracking = emptyList(),
                episodeTracking = emptyList()
            )
        )
    }
}
