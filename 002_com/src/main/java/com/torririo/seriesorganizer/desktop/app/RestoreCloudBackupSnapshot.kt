/*
 * Reconciles the current auth session (null counts as signed out) and returns a profile snapshot,
 * under the same mutex that the restore paths use.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.domain.auth.AuthSession
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun DesktopAppContainer.restoreCloudBackupSnapshot(
    profileTransitionMutex: Mutex,
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
): DesktopProfileSessionState = profileTransitionMutex.withLock {
    val currentSession = authModel.state.value.session
    container.accountProfileSessionService.reconcileSession(currentSession ?: AuthSession.SignedOut)
    container.profileSnapshot(currentSession)
}
