/*
 * Possible outcomes of preparing a conflict batch: only Review carries data, while the other three
 * are plain states.
 */
package com.torririo.seriesorganizer.domain.accountsync

sealed interface AccountSyncConflictBatchPreparation {
    data class Review(val review: AccountSyncConflictBatchReview) : AccountSyncConflictBatchPreparation

    data object Reconciled : AccountSyncConflictBatchPreparation
    data object Unavailable : AccountSyncConflictBatchPreparation
    data object Stale : AccountSyncConflictBatchPreparation
}
