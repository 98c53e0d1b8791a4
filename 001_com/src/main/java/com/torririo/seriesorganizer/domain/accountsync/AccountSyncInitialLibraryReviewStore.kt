/*
 * Contract for writing a review's choices to local storage and reporting the outcome as a
 * resolution result.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId

interface AccountSyncInitialLibraryReviewStore {
    suspend fun apply(
        profileId: String,
        accountId: AccountId,
        review: AccountSyncInitialLibraryReview,
        choices: List<AccountSyncResolutionChoice>,
    ): AccountSyncInitialLibraryResolutionResult
}
