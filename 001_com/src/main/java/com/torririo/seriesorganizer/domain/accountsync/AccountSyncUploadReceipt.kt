/*
 * Holds the outcome of one upload operation; the revision, sequence and current-value fields
 * default to null.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncUploadReceipt(
    val operationId: String,
    val status: AccountSyncUploadStatus,
    val revision: Long? = null,
    val sequence: Long? = null,
    val currentRevision: Long? = null,
    val currentValue: AccountSyncValue? = null,
)
