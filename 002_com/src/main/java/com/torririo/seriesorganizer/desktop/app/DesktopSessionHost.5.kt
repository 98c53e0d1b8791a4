package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.InitialBackupAdoptionResult
import com.torririo.seriesorganizer.domain.backup.InitialBackupAdoptionService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Cloud availability assumed for profile reconciliation right after a first backup attempt. */
private data class DesktopEffectiveCloudAvailability(
    val state: DesktopCloudSessionState,
    val compatibilityState: DesktopCompatibilityState,
    val crossDeviceSyncEnabled: Boolean,
    val failure: DesktopRemoteFailure? = null
) {
    /**
     * True only when the cloud is available and compatibility is confirmed. Any other state pair
     * is unverified.
     */
    val compatibilityVerified: Boolean
        get() = state == DesktopCloudSessionState.CLOUD_AVAILABLE &&
            compatibilityState == DesktopCompatibilityState.COMPATIBLE
}

/**
 * Runs adoption, session refresh and profile reconciliation under one lock, so no other profile
 * transition can interleave between them.
 */
private suspend fun runInitialBackupAdoption(
    profileTransitionMutex: Mutex,
    service: InitialBackupAdoptionService,
    profileId: String,
    signedIn: AuthSession.SignedIn,
    authModel: DesktopAuthModel,
    container: DesktopAppContainer
): Triple<InitialBackupAdoptionResult, AuthSession, DesktopProfileSessionState> = profileTransitionMutex.withLock {
    val result = service.adoptLocalPlaybackData(profileId, signedIn)
    // The session is refreshed after adoption, inside the same lock, because the account may have
    // changed while the backup ran. The caller compares the two sessions to detect that.
    val currentSession = authModel.refreshVerifiedSession()
    val failureClass = (result as? InitialBackupAdoptionResult.Failure)?.failureClass
    val reconciledState = reconcileSignedInProfileUninterruptedLocked(
        profileId = profileId,
        reconcileServices = profileReconcileServices(container, currentSession)
            .copy(
                observeCloudAvailability = { null },
                effectiveCloudAvailability = {
                    if (failureClass == BackupFailureClass.BACKEND_SERVICE_UNAVAILABLE) {
                        DesktopEffectiveCloudAvailability(
                            state = DesktopCloudSessionState.SERVICE_UNAVAILABLE,
                            compatibilityState = DesktopCompatibilityState.COMPATIBLE,
                            crossDeviceSyncEnabled = false
                        )
                    } else {
                        DesktopEffectiveCloudAvailability(
                            state = DesktopCloudSessionState.CLOUD_AVAILABLE,
                            compatibilityState = DesktopCompatibilityState.COMPATIBLE,
                            crossDeviceSyncEnabled = true
                        )
                    }
                }
            )
    )
    Triple(result, currentSession, reconciledState)
}

private suspend fun reconcileProfileAfterBackupFailure(
    profileTransitionMutex: Mutex,
    authModel: DesktopAuthModel,
    container: DesktopAppContainer
): DesktopProfileSessionState = profileTransitionMutex.withLock {
    val currentSession = authModel.refreshVerifiedSession()
    reconcileProfile(
        session = currentSession,
        reconcileServices = profileReconcileServices(container, currentSession)
    )
}

private fun createInitialBackup(
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
    scope: CoroutineScope,
    initialBackupUiState: MutableState<DesktopInitialBackupUiState>,
    manualBackupUiState: MutableState<DesktopManualBackupUiState>,
    accountSyncUiState: MutableState<DesktopAccountSyncUiState>,
    accountDeletionUiState: MutableState<DesktopAccountDeletionUiState>,
    restoreUiState: MutableState<DesktopRestoreUiState>,
    profileState: MutableState<DesktopProfileSessionState>,
    profileTransitionMutex: Mutex
) {
    val signedIn = authModel.state.value.session as? AuthSession.SignedIn ?: return
    val service = container.initialBackupAdoptionService ?: return
    // Only one cloud operation may run at a time. The profile must also be unlinked and already
    // reconciled for this exact signed-in session, or the call does nothing.
    if (initialBackupUiState.value.isRunning ||
        manualBackupUiState.value.isRunning ||
        accountSyncUiState.value.isRunning ||
        accountDeletionUiState.value.isRunning ||
        restoreUiState.value.isRunning ||
        profileState.value.restorePending ||
        authModel.state.value.isActionRunning ||
        !authModel.state.value.canUseCloud ||
        profileState.value.linked ||
        profileState.value.reconciledSession != signedIn
    ) {
        return
    }
    // The profile id is captured now, so the backup targets the profile that passed the checks
    // above even if profileState changes later.
    val profileId = profileState.value.profileId
    // This is set before launching so that a second call made before the coroutine starts already
    // sees isRunning and returns.
    initialBackupUiState.value = DesktopInitialBackupUiState(isRunning = true)
    scope.launch {
        try {
            val (result, currentSession, reconciledState) = withContext(Dispatchers.IO) {
                runInitialBackupAdoption(
                    profileTransitionMutex = profileTransitionMutex,
                    service = service,
                    profileId = profileId,
                    signedIn = signedIn,
                    authModel = authModel,
                    container = container
                )
            }
            profileState.value = reconciledState
            val completed = result as? InitialBackupAdoptionResult.Completed
            // AlreadyLinked is reported as completed too. Only a Completed result can carry
            // hasNewerLocalChanges.
            initialBackupUiState.value = DesktopInitialBackupUiState(
                isCompleted = result is InitialBackupAdoptionResult.Completed ||
                    result == InitialBackupAdoptionResult.AlreadyLinked,
                hasNewerLocalChanges = completed?.newerLocalChangesRemain == true,
                error = when {
                    result == InitialBackupAdoptionResult.AccountAlreadyHasBackup ->
                        DesktopInitialBackupError.ACCOUNT_CHANGED
                    result == InitialBackupAdoptionResult.LocalLinkConflict ->
                        DesktopInitialBackupError.CONFLICT
                    else -> null
                }
            )
            if (result is InitialBackupAdoptionResult.Completed) {
                DesktopAppLog.i("BACKUP", "First cloud backup confirmed and local profile linked")
            } else if (result == InitialBackupAdoptionResult.AccountAlreadyHasBackup) {
                DesktopAppLog.w("BACKUP", "First cloud backup rejected because account already has data")
            }
            if (currentSession != signedIn) {
                DesktopAppLog.w("BACKUP", "Account changed during first backup; session reconciled")
            }
        } catch (expected: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the catch-all below and
            // logged as a backup failure.
            throw expected
        } catch (throwable: Throwable) {
            DesktopAppLog.w(
                "BACKUP",
                "First cloud backup failed; local data remains available error=${throwable::class.simpleName}"
            )
            initialBackupUiState.value = DesktopInitialBackupUiState(
                error = DesktopInitialBackupError.FAILED
            )
            // A failed first backup still refreshes the signed-in identity and profile state.
            try {
                val reconciledState = withContext(Dispatchers.IO) {
                    reconcileProfileAfterBackupFailure(
                        profileTransitionMutex = profileTransitionMutex,
                        authModel = authModel,
                        container = container
                    )
                }
                profileState.value = reconciledState
            } catch (expected: CancellationException) {
                throw expected
            } catch (reconcileThrowable: Throwable) {
                // Setting restorePending makes the guard at the top reject further first-backup
                // attempts until the profile is reconciled again.
                profileState.value = profileState.value.copy(restorePending = true)
                DesktopAppLog.w(
                    "PROFILE",
                    "Profile state could not be reconciled after backup failure error=${reconcileThrowable::class.simpleName}"
                )
            }
        }
    }
}
