/*
 * Checks the inputs, the profile-account link in both directions, and that the cloud state is
 * unchanged since the review was built, before handing the choices to the store to write.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

class AccountSyncInitialLibraryReviewService(
    private val links: ProfileAccountLinkRepository,
    private val cloud: AccountSyncCurrentStateRepository,
    private val local: AccountSyncInitialLibraryReviewStore,
) {
    suspend fun apply(
        profileId: String,
        accountId: AccountId,
        review: AccountSyncInitialLibraryReview,
        choices: List<AccountSyncResolutionChoice>,
    ): AccountSyncInitialLibraryResolutionResult {
        // There must be exactly one choice per difference; a mismatch throws
        // IllegalArgumentException before any repository is read.
        require(choices.size == review.differences.size)
        review.verify()
        val linkedAccount = links.linkedAccountId(profileId)
        // Both directions must agree, so a profile that points at this account while the account
        // points at another profile gets NotLinked.
        if (linkedAccount != accountId || links.linkedProfileId(accountId) != profileId) {
            return AccountSyncInitialLibraryResolutionResult.NotLinked
        }
        val latest = cloud.readCurrentState()
        if (latest != review.currentState) {
            return AccountSyncInitialLibraryResolutionResult.StaleReview
        }
        return local.apply(profileId, accountId, review, choices)
    }
}
