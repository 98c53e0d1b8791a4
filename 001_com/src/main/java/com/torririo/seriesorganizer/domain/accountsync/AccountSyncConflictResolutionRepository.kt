package com.torririo.seriesorganizer.domain.accountsync

interface AccountSyncConflictResolutionRepository {
    /**
     * Applies one choice to a single displayed review; the result may be null.
     */
    suspend fun resolve(
        profileId: String,
        accountId: String,
        displayedReview: AccountSyncBlockedReview,
        choice: AccountSyncResolutionChoice,
    ): AccountSyncResolutionResult?
}
