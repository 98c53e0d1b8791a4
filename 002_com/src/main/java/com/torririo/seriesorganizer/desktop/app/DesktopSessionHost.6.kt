package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.CloudBackupConflictReview
import com.torririo.seriesorganizer.domain.backup.CloudBackupRestoreCancellationResult
import com.torririo.seriesorganizer.domain.backup.ManualCloudBackupResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

private fun runManualBackup(
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
    scope: CoroutineScope,
    manualBackupUiState: MutableState<DesktopManualBackupUiState>,
    restoreUiState: MutableState<DesktopRestoreUiState>,
    initialBackupUiState: MutableState<DesktopInitialBackupUiState>,
    accountSyncUiState: MutableState<DesktopAccountSyncUiState>,
    accountDeletionUiState: MutableState<DesktopAccountDeletionUiState>,
    profileState: MutableState<DesktopProfileSessionState>,
    profileTransitionMutex: Mutex,
    review: CloudBackupConflictReview?,
) {
    val signedIn = authModel.state.value.session as? AuthSession.SignedIn ?: return
    val service =
        container.manualCloudBackupService
            ?: return
    // A backup starts only when no other cloud operation is running and the profile is linked and
    // reconciled for exactly this signed-in session.
    if (
        readManualBackupUiState(manualBackupUiState).isRunning ||
        readRestoreUiState(restoreUiState).isRunning ||
        readInitialBackupUiState(initialBackupUiState).isRunning ||
        readAccountSyncUiState(accountSyncUiState).isRunning ||
        readAccountDeletionUiState(accountDeletionUiState).isRunning ||
        authModel.state.value.isActionRunning ||
        !authModel.state.value.canUseCloud ||
        !readProfileSessionState(profileState).linked ||
        readProfileSessionState(profileState).reconciledSession != signedIn ||
        readProfileSessionState(profileState).reconciliationFailed
    ) {
        return
    }
    // Read before launch; compared later with the active profile so a result for a profile that is
    // no longer active is dropped.
    val profileId = readProfileSessionState(profileState).profileId
    // The running flag is set before launching, so a second call made before the coroutine starts
    // already fails the guard above and does nothing.
    writeManualBackupUiState(manualBackupUiState, DesktopManualBackupUiState(isRunning = true))
    // Captured before launch so failure recovery sees the auth revision from when the backup
    // began, not from when it failed.
    val authRevision = authModel.revision
    DesktopAppLog.i("BACKUP", "Manual cloud backup started")
    scope.launch {
        try {
            val result =
                withContext(Dispatchers.IO) {
                    performManualCloudBackup(
                        profileTransitionMutex,
                        review,
                        service,
                        profileId,
                        signedIn,
                    )
                }
            // The result is dropped when the session or active profile changed meanwhile.
            if (authModel.state.value.session != signedIn ||
                container.activeProfileManager.currentProfileId() != profileId
            ) {
                // Back to the default state, so the running flag is cleared and no outcome is
                // shown for stale work.
                writeManualBackupUiState(manualBackupUiState, DesktopManualBackupUiState())
                return@launch
            }
            val next = when (result) {
                is ManualCloudBackupResult.Completed -> {
                    // Only Completed and NoChanges clear the initial-backup flag; CloudChanged and
                    // LocalLinkConflict leave it unchanged.
                    writeInitialBackupUiState(
                        initialBackupUiState,
                        readInitialBackupUiState(initialBackupUiState).copy(isRunning = false),
                    )
                    DesktopAppLog.i(
                        "BACKUP",
                        "Manual cloud backup confirmed newerLocalChanges=${result.newerLocalChangesRemain}",
                    )
                    DesktopManualBackupUiState(
                        outcome = DesktopManualBackupOutcome.COMPLETED,
                        newerLocalChangesRemain = result.newerLocalChangesRemain,
                    )
                }
                ManualCloudBackupResult.NoChanges -> {
                    writeInitialBackupUiState(
                        initialBackupUiState,
                        readInitialBackupUiState(initialBackupUiState).copy(isRunning = false),
                    )
                    DesktopAppLog.i("BACKUP", "Manual cloud backup skipped: local snapshot unchanged")
                    DesktopManualBackupUiState(outcome = DesktopManualBackupOutcome.NO_CHANGES)
                }
                is ManualCloudBackupResult.CloudChanged -> {
                    DesktopAppLog.w(
                        "BACKUP",
                        "Manual cloud backup stopped: cloud baseline changed reason=${result.reason}",
                    )
                    // When a review comes back, outcome stays null so the review is shown in place
                    // of a plain CLOUD_CHANGED result.
                    DesktopManualBackupUiState(
                        outcome = if (result.review == null) DesktopManualBackupOutcome.CLOUD_CHANGED else null,
                        review = result.review,
                    )
                }
                ManualCloudBackupResult.LocalLinkConflict -> DesktopManualBackupUiState(
                    outcome = DesktopManualBackupOutcome.LINK_CONFLICT,
                )
            }
            writeManualBackupUiState(manualBackupUiState, next)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // Only the error class name is logged, not its message.
            DesktopAppLog.w("BACKUP", "Manual cloud backup failed error=${error::class.simpleName}")
            authModel.recoverAfterCloudFailure(error, signedIn, authRevision)
            writeManualBackupUiState(
                manualBackupUiState,
                DesktopManualBackupUiState(outcome = DesktopManualBackupOutcome.FAILED),
            )
        }
    }
}
/**
 * Backs out of a pending cloud restore. Unlike a backup, this needs neither cloud access nor a
 * linked profile, only a pending restore reconciled for this session.
 */
private fun cancelCloudRestore(
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
    scope: CoroutineScope,
    profileState: MutableState<DesktopProfileSessionState>,
    restoreUiState: MutableState<DesktopRestoreUiState>,
    manualBackupUiState: MutableState<DesktopManualBackupUiState>,
    accountSyncUiState: MutableState<DesktopAccountSyncUiState>,
    accountDeletionUiState: MutableState<DesktopAccountDeletionUiState>,
    initialBackupUiState: MutableState<DesktopInitialBackupUiState>,
    profileTransitionMutex: Mutex,
) {
    val signedIn = authModel.state.value.session as? AuthSession.SignedIn ?: return
    val service =
        container.cloudBackupRestoreService
            ?: return
    if (
        !readProfileSessionState(profileState).restorePending ||
        readRestoreUiState(restoreUiState).isRunning ||
        readManualBackupUiState(manualBackupUiState).isRunning ||
        readAccountSyncUiState(accountSyncUiState).isRunning ||
        readAccountDeletionUiState(accountDeletionUiState).isRunning ||
        readInitialBackupUiState(initialBackupUiState).isRunning ||
        authModel.state.value.isActionRunning ||
        readProfileSessionState(profileState).reconciledSession != signedIn
    ) {
        return
    }
    // Set before launching so repeated calls are refused by the guard while cancellation runs.
    writeRestoreUiState(restoreUiState, DesktopRestoreUiState(isRunning = true))
    scope.launch {
        try {
            val (result, nextProfileState) =
                withContext(Dispatchers.IO) {
                    cancelCloudRestoreOnIo(
                        profileTransitionMutex,
                        service,
                        signedIn,
                        authModel,
                        container,
                    )
                }
            // The profile state is written before the restore state, so the restore outcome is
            // never shown against the old profile state.
            writeProfileSessionState(profileState, nextProfileState)
            writeRestoreUiState(
                restoreUiState,
                DesktopRestoreUiState(
                    error = if (result == CloudBackupRestoreCancellationResult.LOCAL_CONFLICT) {
                        DesktopRestoreError.CONFLICT
                    } else {
                        null
                    },
                    cancelled = result != CloudBackupRestoreCancellationResult.LOCAL_CONFLICT,
                ),
            )
            if (readRestoreUiState(restoreUiState).cancelled) {
                DesktopAppLog.i(
                    "BACKUP",
                    "Unfinished cloud restore cancelled; guest data retained",
                )
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            writeRestoreUiState(
                restoreUiState,
                DesktopRestoreUiState(error = DesktopRestoreError.CANCEL_FAILED),
            )
            DesktopAppLog.w(
                "BACKUP",
                "Restore cancellation failed; reservation retained " +
                    "error=${error::class.simpleName}",
            )
        }
    }
}
/**
 * Starts a fresh backup with no conflict review attached.
 */
private fun backUpNow(
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
    scope: CoroutineScope,
    manualBackupUiState: MutableState<DesktopManualBackupUiState>,
    restoreUiState: MutableState<DesktopRestoreUiState>,
    initialBackupUiState: MutableState<DesktopInitialBackupUiState>,
    accountSyncUiState: MutableState<DesktopAccountSyncUiState>,
    accountDeletionUiState: MutableState<DesktopAccountDeletionUiState>,
    profileState: MutableState<DesktopProfileSessionState>,
    profileTransitionMutex: Mutex,
) = runManualBackup(
    authModel,
    container,
    scope,
    manualBackupUiState,
    restoreUiState,
    initialBackupUiState,
    accountSyncUiState,
    accountDeletionUiState,
    profileState,
    profileTransitionMutex,
    review = null,
)
