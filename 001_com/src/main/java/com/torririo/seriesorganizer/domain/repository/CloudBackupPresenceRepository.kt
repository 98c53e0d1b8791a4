/*
 * Declares queries about the current account's cloud backups: whether one exists, the latest
 * status, and recent statuses.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.backup.CloudBackupStatus

interface CloudBackupPresenceRepository {
    suspend fun hasBackupForCurrentAccount(): Boolean
    /**
     * Defaults to null unless overridden.
     */
    suspend fun latestBackupForCurrentAccount(): CloudBackupStatus? = null
    suspend fun recentBackupsForCurrentAccount(): List<CloudBackupStatus>
}
