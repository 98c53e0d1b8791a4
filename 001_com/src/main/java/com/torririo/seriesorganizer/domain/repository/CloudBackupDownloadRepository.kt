package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.backup.DownloadedCloudBackup

interface CloudBackupDownloadRepository {
    /**
     * Both calls return the backup directly rather than a nullable result.
     */
    suspend fun downloadLatest(): DownloadedCloudBackup
    suspend fun downloadById(backupId: String): DownloadedCloudBackup
}
