/*
 * Declares how a profile's pending data is either replaced from a backup snapshot or discarded.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot

interface CloudBackupRestoreRepository {
    suspend fun replacePendingProfile(profileId: String, snapshot: CloudBackupSnapshot)

    suspend fun discardPendingProfile(profileId: String)
}
