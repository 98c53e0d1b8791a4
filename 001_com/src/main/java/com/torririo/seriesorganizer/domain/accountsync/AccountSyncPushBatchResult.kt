/*
 * A push attempt ends as sync inactive, nothing pending, or the submitted operations paired with
 * their upload result.
 */
package com.torririo.seriesorganizer.domain.accountsync

sealed interface AccountSyncPushBatchResult {
    data object NotActive : AccountSyncPushBatchResult
    data object NoPendingChanges : AccountSyncPushBatchResult

    data class Submitted(
        val operations: List<AccountSyncOperation>,
        val upload: AccountSyncUploadBatchResult,
    ) : AccountSyncPushBatchResult
}
