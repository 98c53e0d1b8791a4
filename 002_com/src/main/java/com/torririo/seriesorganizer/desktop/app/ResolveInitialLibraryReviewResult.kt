/*
 * Applies the user's resolution choices for an initial library review through
 * AccountSyncInitialLibraryReviewService.apply, pairing the given profileId with the signed-in
 * accountId, and returns the service's result. The whole call runs under the shared
 * profile-transition mutex.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryResolutionResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReviewService
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice
import com.torririo.seriesorganizer.domain.auth.AuthSession
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun resolveInitialLibraryReviewResult(
    profileTransitionMutex: Mutex,
    service: AccountSyncInitialLibraryReviewService,
    profileId: String,
    signedIn: AuthSession.SignedIn,
    review: AccountSyncInitialLibraryReview,
    choices: List<AccountSyncResolutionChoice>,
): AccountSyncInitialLibraryResolutionResult = profileTransitionMutex.withLock {
    // A kotlinx Mutex is not reentrant, so calling this while already holding
    // profileTransitionMutex would suspend forever.
    service.apply(
        profileId = profileId,
        accountId = signedIn.accountId,
        review = review,
        choices = choices
    )
}
