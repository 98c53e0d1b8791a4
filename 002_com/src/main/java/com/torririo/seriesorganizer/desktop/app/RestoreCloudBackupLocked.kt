/*
 * Restores a cloud backup for the signed-in account while holding the profile transition mutex,
 * then reconciles profile state with the current auth session. It returns the restore result, that
 * session and a fresh profile snapshot together, all taken under one lock.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.CloudBackupRestoreResult
import com.torririo.seriesorganizer.domain.backup.CloudBackupRestoreService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun DesktopAppContainer.restoreCloudBackupLocked(
    profileTransitionMutex: Mutex,
    selectedBackupId: String?,
    service: CloudBackupRestoreService,
    signedIn: AuthSession.SignedIn,
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
): Triple<CloudBackupRestoreResult, AuthSession?, DesktopProfileSessionState> =
    profileTransitionMutex.withLock {
        // A null backup id restores the latest backup; any other id restores that specific backup.
        val result = when (selectedBackupId) {
            null -> service.restoreLatest(signedIn.accountId)
            else -> service.restoreSelected(
                accountId = signedIn.accountId,
                backupId = selectedBackupId,
            )
        }
        // The session is read from the auth model after the restore instead of from signedIn, and
        // a null session is reconciled as signed out.
        val currentSession = authModel.state.value.session
        container.accountProfileSessionService.reconcileSession(currentSession ?: AuthSession.SignedOut)
        Triple(result, currentSession, container.profileSnapshot(currentSession))
    }
