/*
 * Coordinates a conflict batch: it reads the cloud's current state, lets the local store build a
 * review against it, and later applies the chosen resolutions. Apply checks that there is one
 * choice per difference and re-verifies the review. It then re-reads the cloud and returns
 * StaleReview if the state no longer equals the one the review was built from.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId

class AccountSyncConflictBatchService(
    private val cloud: AccountSyncCurrentStateRepository,
    private val local: AccountSyncConflictBatchStore,
) {
    suspend fun prepare(
        profileId: String,
        accountId: AccountId,
    ): AccountSyncConflictBatchReview? {
        // With no cloud state there is nothing to compare, so no review is produced.
        val currentState = cloud.readCurrentState() ?: return null
        return local.prepare(profileId, accountId, currentState)
    }

    suspend fun prepareOrReconcile(
        profileId: String,
        accountId: AccountId,
    ): AccountSyncConflictBatchPreparation {
        val review = prepare(profileId, accountId)
            ?: return AccountSyncConflictBatchPreparation.Unavailable
        if (review.differences.isNotEmpty()) {
            return AccountSyncConflictBatchPreparation.Review(review)
        }
        // With no differences, an empty choice list meets apply's size check, so the batch is
        // applied at once without user review.
        return when (apply(profileId, accountId, review, emptyList())) {
            is AccountSyncConflictBatchResult.Applied ->
                AccountSyncConflictBatchPreparation.Reconciled
            AccountSyncConflictBatchResult.StaleReview ->
                AccountSyncConflictBatchPreparation.Stale
            AccountSyncConflictBatchResult.NotActive ->
                AccountSyncConflictBatchPreparation.Unavailable
        }
    }

    suspend fun apply(
        profileId: String,
        accountId: AccountId,
        review: AccountSyncConflictBatchReview,
        choices: List<AccountSyncResolutionChoice>,
    ): AccountSyncConflictBatchResult {
        require(choices.size == review.differences.size)
        review.verify()
        // The second read catches cloud changes made between prepare and apply. The states are
        // compared with equals.
        val currentState = cloud.readCurrentState()
        if (currentState != review.currentState) {
            return AccountSyncConflictBatchResult.StaleReview
        }
        return local.apply(profileId, accountId, review, choices)
    }
}
