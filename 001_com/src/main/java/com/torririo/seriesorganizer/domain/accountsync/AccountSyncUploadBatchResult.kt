/*
 * Receipts for an uploaded batch, whose CONFLICT statuses set Submitted.hasConflicts, plus a
 * latest sequence value.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncUploadBatchResult(
    val receipts: List<AccountSyncUploadReceipt>,
    val latestSequence: Long,
)
