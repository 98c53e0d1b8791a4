/*
 * Pushes one batch of pending local operations to the cloud and returns NotActive,
 * NoPendingChanges or Submitted. It requires an existing cursor, then takes a frozen batch of at
 * most `limit` operations from the operation store. It checks operation IDs, payloads and
 * per-record uniqueness, uploads the batch, and then checks that the receipts match the batch
 * one-to-one and in order. A failed require throws IllegalArgumentException rather than returning
 * a result.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId

class AccountSyncPushBatchService(
    private val cloud: AccountSyncCloudRepository,
    private val local: AccountSyncLocalEventStore,
    private val operations: AccountSyncLocalOperationStore,
) {
    suspend fun pushOneBatch(
        profileId: String,
        account: AccountId,
        limit: Int = 50,
    ): AccountSyncPushBatchResult {
        require(profileId.isNotBlank() && account.value.isNotBlank()) {
            "Account-sync push needs a profile and account."
        }
        require(limit in 1..50) {
            "Account-sync batch size must be between 1 and 50."
        }
        // A missing cursor is treated as sync being inactive for this profile and account, so
        // nothing is frozen or uploaded.
        if (local.cursor(profileId, account) == null) return AccountSyncPushBatchResult.NotActive
        val batch = operations.freezeBatch(profileId, account, limit)
        if (batch.isEmpty()) return AccountSyncPushBatchResult.NoPendingChanges
        require(
            batch.size <= limit &&
                batch.map(AccountSyncOperation::operationId).distinct().size == batch.size &&
                batch.all { it.operationId.isNotBlank() },
        ) {
            "Account-sync frozen batch has invalid operation IDs or size."
        }
        batch.forEach { AccountSyncPayloadValidator.validate(it.payload) }
        // Uniqueness is keyed by kind plus record key, so two operations on the same record are
        // rejected even when their operation IDs differ.
        require(
            batch.map { it.payload.recordKind to it.payload.recordKey() }.distinct().size == batch.size,
        ) {
            "Account-sync batch cannot contain two edits for the same record."
        }

        val upload = cloud.upload(batch)
        // Receipt IDs are compared as ordered lists, so batch [a, b] with receipts [b, a] fails;
        // latestSequence may be zero but not negative.
        require(
            upload.latestSequence >= 0 &&
                upload.receipts.size == batch.size &&
                upload.receipts.map(AccountSyncUploadReceipt::operationId) ==
                batch.map(AccountSyncOperation::operationId),
        ) {
            "Account-sync upload receipts do not match the frozen batch."
        }
        upload.receipts.forEach { receipt ->
            val valid = when (receipt.status) {
                // A conflict receipt carries no new revision or sequence, and its current revision
                // must be positive if present; every other status needs a positive revision and
                // sequence.
                AccountSyncUploadStatus.CONFLICT ->
                    receipt.revision == null &&
                        receipt.sequence == null &&
                        (receipt.currentRevision == null || receipt.currentRevision > 0)
                else ->
                    receipt.revision != null &&
                        receipt.revision > 0 &&
                        receipt.sequence != null &&
                        receipt.sequence > 0
            }
            require(valid) { "Invalid account-sync upload receipt fields." }
        }
        return AccountSyncPushBatchResult.Submitted(batch, upload)
    }
}
