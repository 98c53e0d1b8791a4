/*
 * Pairs a downloaded backup snapshot with its id and optional creation time.
 */
package com.torririo.seriesorganizer.domain.backup

data class DownloadedCloudBackup(
    val backupId: String,
    val snapshot: CloudBackupSnapshot,
    val createdAtIso: String? = null,
)
