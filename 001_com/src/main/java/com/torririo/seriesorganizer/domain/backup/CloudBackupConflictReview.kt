/*
 * Holds the data for reviewing a device-versus-cloud backup conflict: profile, account, expected
 * and current backup ids, local fingerprint and both sides' totals.
 */
package com.torririo.seriesorganizer.domain.backup

import com.torririo.seriesorganizer.domain.auth.AccountId

data class CloudBackupConflictReview(
    val profileId: String,
    val accountId: AccountId,
    val expectedBackupId: String?,
    val currentBackupId: String,
    val pendingOperationId: String?,
    val localFingerprint: String,
    val deviceTotals: BackupComparisonTotals,
    val cloudTotals: BackupComparisonTotals,
    val cloudCreatedAtIso: String? = null,
)
