/*
 * Cloud calls for account sync: initialize from a backup, upload a batch of operations, and page
 * through changes after a sequence.
 */
package com.torririo.seriesorganizer.domain.accountsync

interface AccountSyncCloudRepository {
    suspend fun initializeFromBackup(backupId: String): AccountSyncInitializationResult
    suspend fun upload(operations: List<AccountSyncOperation>): AccountSyncUploadBatchResult
    /**
     * Callers that omit pageSize get 100.
     */
    suspend fun changesAfter(afterSequence: Long, pageSize: Int = 100): AccountSyncChangePage
}
