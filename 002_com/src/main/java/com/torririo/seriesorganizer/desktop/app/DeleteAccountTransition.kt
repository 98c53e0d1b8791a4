/*
 * Deletes the signed-in account while holding the shared profile-transition mutex, so it cannot
 * interleave with other profile transitions guarded by that lock, and returns the service's
 * ProfileSessionTransition.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.account.AccountDeletionService
import com.torririo.seriesorganizer.domain.account.DeletedAccountLocalData
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.profile.ProfileSessionTransition
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun deleteAccountTransition(
    profileTransitionMutex: Mutex,
    service: AccountDeletionService,
    signedIn: AuthSession.SignedIn,
    keepLocalData: Boolean
): ProfileSessionTransition = profileTransitionMutex.withLock {
    service.deleteAccount(
        accountId = signedIn.accountId,
        localData = if (keepLocalData) {
            DeletedAccountLocalData.KEEP_AS_GUEST
        } else {
            DeletedAccountLocalData.DELETE
        }
    )
}
