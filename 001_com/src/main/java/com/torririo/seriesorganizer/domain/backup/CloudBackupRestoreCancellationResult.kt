package com.torririo.seriesorganizer.domain.backup

/** The result of cancelling a cloud-backup restore. */
enum class CloudBackupRestoreCancellationResult {
    CANCELLED,

    NOTHING_PENDING,

    LOCAL_CONFLICT,
}
