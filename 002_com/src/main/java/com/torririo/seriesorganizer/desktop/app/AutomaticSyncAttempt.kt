/*
 * Runs one automatic account sync for a profile and then decides what the sync UI state should
 * show. It records the current auth revision and runs automaticSyncLocked on the IO dispatcher. If
 * a result comes back while the same session still owns the profile, it shows that result. If the
 * run was skipped or ownership changed while a running state is shown, it puts back the snapshot
 * saved in previousUiState.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoTrigger
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncManualResult
import com.torririo.seriesorganizer.domain.auth.AuthSession
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal suspend fun automaticSyncAttempt(
    authRevision: Ref.LongRef,
    authModel: DesktopAuthModel,
    previousUiState: Ref.ObjectRef<DesktopAccountSyncUiState?>,
    profileId: String,
    profileTransitionMutex: Mutex,
    container: DesktopAppContainer,
    signedIn: AuthSession.SignedIn,
    canAutoRun: State<() -> Boolean>,
    accountSyncUiState: MutableState<DesktopAccountSyncUiState>,
    profileState: MutableState<DesktopProfileSessionState>,
    trigger: AccountSyncAutoTrigger,
): AccountSyncManualResult? {
    // automaticSyncFailure reads this revision later and passes it to recoverAfterCloudFailure.
    authRevision.element = authModel.revision
    // The locked sync, including the wait for the mutex, runs on the IO dispatcher.
    val result = withContext(Dispatchers.IO) {
        automaticSyncLocked(
            profileTransitionMutex = profileTransitionMutex,
            container = container,
            signedIn = signedIn,
            trigger = trigger,
            canAutoRun = canAutoRun,
            authModel = authModel,
            profileId = profileId,
            previousUiState = previousUiState,
            accountSyncUiState = accountSyncUiState,
        )
    }
    when {
        // Ownership is checked again after the IO work, because the session or the profile may
        // have changed while the sync was waiting or running.
        result != null && currentOwner(authModel, signedIn, container, profileId) -> {
            DesktopAppLog.i(
                tag = "SYNC",
                message = "Automatic account sync ended trigger=$trigger result=${result::class.simpleName}",
            )
            accountSyncUiState.value = desktopAccountSyncUiState(result)
        }
        // Sync was skipped or ownership changed: restore the state shown before the run started.
        previousUiState.element != null && profileState.value.profileId == profileId &&
            accountSyncUiState.value.isRunning -> {
            // The profile-id check stops a snapshot from another profile from being shown here.
            accountSyncUiState.value = previousUiState.element!!
        }
    }
    // Clearing the snapshot on every normal return keeps a later attempt from restoring stale
    // state.
    previousUiState.element = null
    // A null result means the run was skipped inside the lock.
    return result
}
