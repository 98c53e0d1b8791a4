/*
 * Adopts the given profile as the initial backup for the signed-in account while holding the
 * profile transition mutex, then reconciles the profile session with the auth model's current
 * session. It returns the adoption result, that session and a profile snapshot.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.InitialBackupAdoptionResult
import com.torririo.seriesorganizer.domain.backup.InitialBackupAdoptionService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// profileSnapshot is the coordinator's local snapshot function.
internal suspend fun createInitialBackupUnderLock(
    profileTransitionMutex: Mutex,
    service: InitialBackupAdoptionService,
    profileId: String,
    signedIn: AuthSession.SignedIn,
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
    profileSnapshot: (DesktopAppContainer, AuthSession?) -> DesktopProfileSessionState,
): Triple<
    InitialBackupAdoptionResult,
    AuthSession?,
    DesktopProfileSessionState,
> = profileTransitionMutex.withLock {
    val result = service.adopt(profileId, signedIn.accountId)
    // Kept nullable: the Triple and profileSnapshot get null when there is no session, while only
    // reconcileSession gets SignedOut in its place.
    val currentSession = authModel.state.value.session
    container.accountProfileSessionService.reconcileSession(
        currentSession ?: AuthSession.SignedOut,
    )
    Triple(
        result,
        currentSession,
        profileSnapshot(container, currentSession),
    )
}
