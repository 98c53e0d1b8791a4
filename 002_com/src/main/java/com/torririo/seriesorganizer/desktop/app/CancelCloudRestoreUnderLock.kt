/*
 * Cancels the pending cloud restore for the signed-in account while holding the profile transition
 * mutex, then reconciles the profile session with the auth model's current session and returns the
 * cancellation result paired with a fresh profile snapshot.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.CloudBackupRestoreCancellationResult
import com.torririo.seriesorganizer.domain.backup.CloudBackupRestoreService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// profileSnapshot is the coordinator's local snapshot function.
internal suspend fun cancelCloudRestoreUnderLock(
    profileTransitionMutex: Mutex,
    service: CloudBackupRestoreService,
    signedIn: AuthSession.SignedIn,
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
    profileSnapshot: (DesktopAppContainer, AuthSession?) -> DesktopProfileSessionState,
): Pair<CloudBackupRestoreCancellationResult, DesktopProfileSessionState> =
    profileTransitionMutex.withLock {
        val result = service.cancelPendingRestore(signedIn.accountId)
        // The session is read after the cancel call rather than taken from signedIn; null becomes
        // SignedOut, and that non-null value also goes to profileSnapshot.
        val session = authModel.state.value.session ?: AuthSession.SignedOut
        container.accountProfileSessionService.reconcileSession(session)
        result to profileSnapshot(container, session)
    }
