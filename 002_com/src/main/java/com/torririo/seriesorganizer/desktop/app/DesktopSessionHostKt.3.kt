package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.accountsync.baselineStopCode
import com.torririo.seriesorganizer.domain.accountsync.capacityExceededOrNull
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncManualResult
import com.torririo.seriesorganizer.domain.auth.AuthSession
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex

// Starts a manual account sync when the signed-in profile is linked and reconciled
// and no other cloud or profile operation is running.
private fun syncNow(
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
    scope: CoroutineScope,
    accountSyncUiState: MutableState<DesktopAccountSyncUiState>,
    restoreUiState: MutableState<DesktopRestoreUiState>,
    initialBackupUiState: MutableState<DesktopInitialBackupUiState>,
    accountDeletionUiState: MutableState<DesktopAccountDeletionUiState>,
    manualBackupUiState: MutableState<DesktopManualBackupUiState>,
    profileState: MutableState<DesktopProfileSessionState>,
    profileTransitionMutex: Mutex,
) {
    val signedIn = (authModel.state.value.session as? AuthSession.SignedIn) ?: return
    val runner = container.accountSyncScheduledRunner ?: return
    if (readAccountSyncUiState(accountSyncUiState).isRunning) return
    if (readRestoreUiState(restoreUiState).isRunning) return
    if (readInitialBackupUiState(initialBackupUiState).isRunning) return
    if (readAccountDeletionUiState(accountDeletionUiState).isRunning) return
    if (readManualBackupUiState(manualBackupUiState).isRunning) return
    if (authModel.state.value.isActionRunning) return
    if (!authModel.state.value.canUseCloud) return
    // The profile must be reconciled against this exact signed-in session; a reconciliation left
    // over from another session, or a failed one, blocks the sync.
    if (!readProfileState(profileState).linked ||
        readProfileState(profileState).reconciledSession != signedIn ||
        readProfileState(profileState).reconciliationFailed
    ) return

    val profileId = readProfileState(profileState).profileId
    // Marked running before the coroutine starts, so a second call made meanwhile returns at the
    // isRunning check instead of starting a parallel sync.
    writeAccountSyncUiState(accountSyncUiState, DesktopAccountSyncUiState(isRunning = true))
    // Captured before launch so the failure handler gets the auth revision that was current when
    // the sync began.
    val authRevision = authModel.revision
    DesktopAppLog.i("SYNC", "Manual account sync started")
    scope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                runManualAccountSync(
                    transitionMutex = profileTransitionMutex,
                    runner = runner,
                    expectedProfileId = profileId,
                    expectedSession = signedIn,
                )
            }
            // The session or active profile may have changed while the sync ran; the result is
            // shown only if both still match what the sync started with.
            val currentMatches = authModel.state.value.session == signedIn &&
                container.activeProfileManager.currentProfileId() == profileId
            if (currentMatches) {
                val uiState = desktopAccountSyncUiState(result)
                writeAccountSyncUiState(accountSyncUiState, uiState)
                uiState.differences?.let { diff ->
                    DesktopAppLog.i(
                        "SYNC",
                        "Account sync baseline differs deviceOnly=${diff.localOnlyRecords} " +
                            "cloudOnly=${diff.cloudOnlyRecords} changed=${diff.changedRecords}"
                    )
                }
                // Results other than RoundFinished are logged as rounds=0 and capped=false.
                val roundSync = result as? AccountSyncManualResult.RoundFinished
                DesktopAppLog.i(
                    "SYNC",
                    "Manual account sync ended result=${uiState.message} " +
                        "baselineStop=${baselineStopCode(result) ?: "NONE"} " +
                        "capacity=${capacityExceededOrNull(result) ?: "NONE"} " +
                        "rounds=${roundSync?.roundsRun ?: 0} capped=${roundSync?.limitReached ?: false}"
                )
            } else {
                // Reset to the idle default so another session or profile never sees this sync's
                // outcome.
                writeAccountSyncUiState(accountSyncUiState, DesktopAccountSyncUiState())
            }
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so it propagates and is never reported as a sync failure or
            // passed to cloud-failure recovery.
            throw cancelled
        } catch (failure: Throwable) {
            DesktopAppLog.w("SYNC", "Manual account sync failed ${accountSyncFailureSummary(failure)}")
            authModel.recoverAfterCloudFailure(failure, signedIn, authRevision)
            // Checked again after recovery, which runs before this check, using the same session
            // and profile test.
            val stillCurrent = authModel.state.value.session == signedIn &&
                container.activeProfileManager.currentProfileId() == profileId
            writeAccountSyncUiState(
                accountSyncUiState,
                if (stillCurrent) {
                    DesktopAccountSyncUiState(
                        message = DesktopAccountSyncMessage.FAILED,
                    )
                } else {
                    DesktopAccountSyncUiState()
                },
            )
        }
    }
}
