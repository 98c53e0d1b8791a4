/*
 * Local side of a conflict batch: it builds a review against a given cloud state, and applies the
 * review's choices to local data.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId

interface AccountSyncConflictBatchStore {
    suspend fun prepare(
        profileId: String,
        accountId: AccountId,
        cloud: AccountSyncCurrentState,
    ): AccountSyncConflictBatchReview?

    suspend fun apply(
        profileId: String,
        accountId: AccountId,
        review: AccountSyncConflictBatchReview,
        choices: List<AccountSyncResolutionChoice>,
    ): AccountSyncConflictBatchResult
}
