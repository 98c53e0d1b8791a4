/*
 * Declares building a cloud backup snapshot from one profile's data.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot

interface CloudBackupSnapshotRepository {
    suspend fun createSnapshot(profileId: String): CloudBackupSnapshot
}
