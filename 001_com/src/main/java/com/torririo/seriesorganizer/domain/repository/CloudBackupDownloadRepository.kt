/*
 * Declares fetching a cloud backup, either the latest one or one by id; either call may return
 * null.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.backup.DownloadedCloudBackup

interface CloudBackupDownloadRepository {
    suspend fun downloadLatest(): DownloadedCloudBackup?
    suspend fun downloadById(backupId: String): DownloadedCloudBackup?
}
