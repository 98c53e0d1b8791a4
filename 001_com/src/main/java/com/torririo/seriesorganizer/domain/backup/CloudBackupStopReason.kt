/*
 * Lists the named reasons a cloud backup is stopped: baseline or fingerprint checks, missing
 * pending state, and upload conflicts or superseded receipts.
 */
package com.torririo.seriesorganizer.domain.backup

enum class CloudBackupStopReason {
    NO_LATEST_BACKUP_FOR_UNKNOWN_BASELINE,
    UNKNOWN_BASELINE_SNAPSHOT_DIFFERS,
    NO_LATEST_BACKUP_FOR_FINGERPRINT_CHECK,
    LATEST_BACKUP_ID_DIFFERS,
    PENDING_SNAPSHOT_MISSING,
    PENDING_EXPECTED_BACKUP_MISSING,
    UPLOAD_CONFLICT_NEW_OPERATION,
    UPLOAD_CONFLICT_REUSED_OPERATION,
    UPLOAD_RECEIPT_SUPERSEDED,
}
