/*
 * Supplies one profile's snapshot rows for a cloud backup.
 */
package com.torririo.seriesorganizer.data.local.dao

interface CloudBackupSnapshotRowsReader {
    suspend fun getForProfile(profileId: String): CloudBackupSnapshotRows
}
