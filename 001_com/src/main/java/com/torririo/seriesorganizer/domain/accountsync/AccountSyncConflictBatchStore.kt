package com.torririo.seriesorganizer.domain.accountsync

interface AccountSyncConflictBatchStore {
    /**
     * Returns null when no review can be built for this profile and account.
     */
    suspend fun prepare(
        profileId: String,
        accountId: String,
        cloud: AccountSyncCurrentState,
    ): AccountSyncConflictBatchReview?

    suspend fun apply(
        profileId: String,
        accountId: String,
        review: AccountSyncConflictBatchReview,
        choices: List<AccountSyncResolutionChoice>,
    ): AccountSyncConflictBatchResult
}
