/*
 * Sealed set of outcomes from an account-sync bootstrap check that callers can match exhaustively
 * with when. A CapacityExceeded result is later unwrapped by capacityExceededOrNull when it is
 * nested inside a stopped activation.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot

sealed interface AccountSyncBootstrapResult {
    data object NoCloudBackup : AccountSyncBootstrapResult
    /**
     * The wrapped value's init already guarantees that the record count is above a positive limit.
     */
    data class CapacityExceeded(val capacity: AccountSyncCapacityExceeded) : AccountSyncBootstrapResult
    data class BackupChanged(val latestBackupId: String) : AccountSyncBootstrapResult
    data class CurrentStateVerified(
        val snapshot: CloudBackupSnapshot,
        val state: AccountSyncCurrentState,
    ) : AccountSyncBootstrapResult
    data class BaselineVerified(
        val backupId: String,
        val latestSequence: Long,
        val snapshot: CloudBackupSnapshot,
    ) : AccountSyncBootstrapResult
    data class DifferentBaseline(
        val baselineBackupId: String,
        val reason: AccountSyncDifferentBaselineReason,
    ) : AccountSyncBootstrapResult
    /**
     * libraryReview defaults to null, so a review outcome can be built without an initial library
     * review attached.
     */
    data class NeedsReview(
        val assessment: AccountSyncBootstrapAssessment.NeedsReview,
        val libraryReview: AccountSyncInitialLibraryReview? = null,
    ) : AccountSyncBootstrapResult
    data class PreexistingChanges(val latestSequence: Long) : AccountSyncBootstrapResult
}
