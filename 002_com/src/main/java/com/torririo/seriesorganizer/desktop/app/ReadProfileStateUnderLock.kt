/*
 * Reconciles the profile session with the auth model's current session and returns a snapshot,
 * holding the profile transition mutex so this read does not interleave with other work that holds
 * the same mutex.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.domain.auth.AuthSession
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// profileSnapshot is the coordinator's local snapshot function.
internal suspend fun readProfileStateUnderLock(
    profileTransitionMutex: Mutex,
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
    profileSnapshot: (DesktopAppContainer, AuthSession?) -> DesktopProfileSessionState,
): DesktopProfileSessionState = profileTransitionMutex.withLock {
    val currentSession = authModel.state.value.session
    container.accountProfileSessionService.reconcileSession(
        currentSession ?: AuthSession.SignedOut,
    )
    // Gets the raw nullable session, not the SignedOut fallback used for reconciliation.
    profileSnapshot(container, currentSession)
}
