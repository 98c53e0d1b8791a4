package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncManualResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncScheduledRunner
import com.torririo.seriesorganizer.domain.auth.AuthSession
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the profile transition mutex for the whole run, so this sync never overlaps other work
 * holding that mutex.
 */
private suspend fun runManualSync(
    profileTransitionMutex: Mutex,
    runner: AccountSyncScheduledRunner,
    profileId: String,
    signedIn: AuthSession.SignedIn,
): AccountSyncManualResult = profileTransitionMutex.withLock {
    runner.runManual(profileId, signedIn.accountId)
}
