package com.torririo.seriesorganizer.domain.backup

/** Result of an attempt to restore a cloud backup. */
sealed interface CloudBackupRestoreResult {
    /** The backup was restored into the given profile. */
    data class Completed(
        val backupId: String,
        val profileId: String,
        val restored: LocalBackupSummary,
    ) : CloudBackupRestoreResult

    /**
     * Apart from Completed, every outcome carries no data and is a single shared instance.
     */
    data object ExistingProfileActivated : CloudBackupRestoreResult

    data object NoCloudBackup : CloudBackupRestoreResult

    data object ReservedBackupUnavailable : CloudBackupRestoreResult

    data object LocalLinkConflict : CloudBackupRestoreResult
}
