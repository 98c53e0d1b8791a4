/*
 * Resolves a single blocked review with one choice, and returns a nullable result.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId

interface AccountSyncConflictResolutionRepository {
    suspend fun resolve(
        profileId: String,
        accountId: AccountId,
        displayedReview: AccountSyncBlockedReview,
        choice: AccountSyncResolutionChoice,
    ): AccountSyncResolutionResult?
}
