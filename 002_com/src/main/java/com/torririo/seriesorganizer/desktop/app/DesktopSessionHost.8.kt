package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCapacityException
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryResolutionResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice
import com.torririo.seriesorganizer.domain.auth.AuthSession
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

// Session actions: the initial library review, cloud account deletion and the
// sign-in, sign-out and backup restore actions.
private fun resolveInitialLibraryReview(
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
    scope: CoroutineScope,
    accountSyncState: MutableState<DesktopAccountSyncUiState>,
    profileState: MutableState<DesktopProfileSessionState>,
    profileTransitionMutex: Mutex,
    review: AccountSyncInitialLibraryReview,
    choices: List<AccountSyncResolutionChoice>,
) {
    val session = authModel.state.value.session as? AuthSession.SignedIn ?: return
    val service = container.accountSyncInitialLibraryReviewService ?: return
    // A review is applied only when no sync is running, the review passed in is still the one on
    // screen, and the profile is linked and reconciled for this exact session. Otherwise the call
    // does nothing.
    if (
        accountSyncUiStateOf(accountSyncState).isRunning ||
        accountSyncUiStateOf(accountSyncState).libraryReview != review ||
        !profileStateOf(profileState).linked ||
        profileStateOf(profileState).reconciledSession != session
    ) {
        return
    }
    // Captured before launching so the later comparison can tell whether the active profile
    // changed.
    val profileId = profileStateOf(profileState).profileId
    // isRunning is set before launching, so a second call made before the coroutine starts fails
    // the guard above. Any earlier capacity figure is cleared.
    setAccountSyncUiState(
        accountSyncState,
        accountSyncUiStateOf(accountSyncState).copy(
            isRunning = true,
            capacity = null,
        ),
    )
    scope.launch {
        try {
            // The profile transition mutex is passed as the gate, so applying the review is
            // serialised with other profile transitions.
            val result = withContext(Dispatchers.IO) {
                applyInitialLibraryReview(
                    gate = profileTransitionMutex,
                    service = service,
                    profileId = profileId,
                    session = session,
                    review = review,
                    choices = choices,
                )
            }
            // The session or active profile may have changed while the review ran on IO. The
            // result then belongs to a profile no longer shown, so the state is reset rather than
            // reporting it.
            if (
                authModel.state.value.session != session ||
                container.activeProfileManager.currentProfileId() != profileId
            ) {
                setAccountSyncUiState(accountSyncState, DesktopAccountSyncUiState())
                return@launch
            }
            // Success replaces the whole state. This drops the review, isRunning and capacity. Any
            // result other than ReadyToSync asks the user to retry.
            setAccountSyncUiState(
                accountSyncState,
                if (result is AccountSyncInitialLibraryResolutionResult.ReadyToSync) {
                    DesktopAppLog.i(
                        "SYNC",
                        "Initial Library review applied kept=${result.keptOnDevice} usedCloud=${result.usedCloud}",
                    )
                    DesktopAccountSyncUiState(message = DesktopAccountSyncMessage.REVIEW_SAVED)
                } else {
                    DesktopAccountSyncUiState(message = DesktopAccountSyncMessage.RETRY)
                },
            )
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being logged and
            // shown as a failed review.
            throw cancellation
        } catch (error: Throwable) {
            DesktopAppLog.w(
                "SYNC",
                "Initial Library review failed error=${error::class.simpleName}",
            )
            // Copies the current state, so the review stays in place for another attempt. capacity
            // is filled only for a capacity error and is null otherwise.
            setAccountSyncUiState(
                accountSyncState,
                accountSyncUiStateOf(accountSyncState).copy(
                    isRunning = false,
                    message = if (error is AccountSyncCapacityException) {
                        DesktopAccountSyncMessage.CAPACITY_EXCEEDED
                    } else {
                        DesktopAccountSyncMessage.FAILED
                    },
                    capacity = (error as? AccountSyncCapacityException)?.capacity,
                ),
            )
        }
    }
}

private fun deleteAccount(
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
    scope: CoroutineScope,
    accountDeletionState: MutableState<DesktopAccountDeletionUiState>,
    restoreUiState: MutableState<DesktopRestoreUiState>,
    initialBackupUiState: MutableState<DesktopInitialBackupUiState>,
    manualBackupUiState: MutableState<DesktopManualBackupUiState>,
    accountSyncState: MutableState<DesktopAccountSyncUiState>,
    profileState: MutableState<DesktopProfileSessionState>,
    profileTransitionMutex: Mutex,
    offerRestoreAfterSignInState: MutableState<Boolean>,
    showRestorePromptState: MutableState<Boolean>,
    keepLocalData: Boolean,
) {
    val session = authModel.state.value.session as? AuthSession.SignedIn ?: return
    val service = container.accountDeletionService ?: return
    // Deletion is refused while any restore, backup, sync or auth action is running. It is also
    // refused when cloud use is off, a restore or adoption is pending, or the profile is not
    // reconciled for this session.
    if (
        accountDeletionUiStateOf(accountDeletionState).isRunning ||
        restoreUiStateOf(restoreUiState).isRunning ||
        initialBackupUiStateOf(initialBackupUiState).isRunning ||
        manualBackupUiStateOf(manualBackupUiState).isRunning ||
        accountSyncUiStateOf(accountSyncState).isRunning ||
        authModel.state.value.isActionRunning ||
        !authModel.state.value.canUseCloud ||
        profileStateOf(profileState).restorePending ||
        profileStateOf(profileState).adoptionPending ||
        profileStateOf(profileState).reconciledSession != session ||
        profileStateOf(profileState).reconciliationFailed
    ) {
        return
    }

    setAccountDeletionUiState(
        accountDeletionState,
        DesktopAccountDeletionUiState(isRunning = true),
    )
    DesktopAppLog.i("AUTH", "Cloud account deletion started")
    scope.launch {
        try {
            withContext(Dispatchers.IO) {
                deleteCloudAccount(
                    gate = profileTransitionMutex,
                    service = service,
                    session = session,
                    keepLocalData = keepLocalData,
                )
            }
            // After deletion, the restore offer and prompt are cleared and the profile state is
            // rebuilt as if signed out.
            setOfferRestoreAfterSignIn(offerRestoreAfterSignInState, false)
            setShowRestorePrompt(showRestorePromptState, false)
            setProfileState(profileState, profileSnapshot(container, AuthSession.SignedOut))
            setAccountDeletionUiState(accountDeletionState, DesktopAccountDeletionUiState())
            DesktopAppLog.i("AUTH", "Cloud account deletion completed")
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            // Replaces the state, so isRunning is false and only the failure flag remains.
            setAccountDeletionUiState(
                accountDeletionState,
                DesktopAccountDeletionUiState(failed = true),
            )
            DesktopAppLog.w(
                "AUTH",
                "Cloud account deletion failed error=${error::class.simpleName}",
            )
        }
    }
}

private fun signInAction(
    authModel: DesktopAuthModel,
    offerRestoreAfterSignInState: MutableState<Boolean>,
) {
    // Set before sign-in starts, so a completed sign-in can offer a restore.
    setOfferRestoreAfterSignIn(offerRestoreAfterSignInState, true)
    authModel.signInWithGoogle()
}

private fun signOutAction(
    authModel: DesktopAuthModel,
    restoreUiState: MutableState<DesktopRestoreUiState>,
    initialBackupUiState: MutableState<DesktopInitialBackupUiState>,
    accountDeletionState: MutableState<DesktopAccountDeletionUiState>,
    manualBackupUiState: MutableState<DesktopManualBackupUiState>,
    accountSyncState: MutableState<DesktopAccountSyncUiState>,
    offerRestoreAfterSignInState: MutableState<Boolean>,
    showRestorePromptState: MutableState<Boolean>,
) {
    // Sign-out is ignored while any backup, restore, deletion or sync runs. The restore flags are
    // cleared before signing out.
    if (
        !restoreUiStateOf(restoreUiState).isRunning &&
        !initialBackupUiStateOf(initialBackupUiState).isRunning &&
        !accountDeletionUiStateOf(accountDeletionState).isRunning &&
        !manualBackupUiStateOf(manualBackupUiState).isRunning &&
        !accountSyncUiStateOf(accountSyncState).isRunning
    ) {
        setOfferRestoreAfterSignIn(offerRestoreAfterSignInState, false)
        setShowRestorePrompt(showRestorePromptState, false)
        authModel.signOut()
    }
}

private fun restoreBackupAction(
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
    scope: CoroutineScope,
    restoreUiState: MutableState<DesktopRestoreUiState>,
    manualBackupUiState: MutableState<DesktopManualBackupUiState>,
    accountSyncState: MutableState<DesktopAccountSyncUiState>,
    accountDeletionState: MutableState<DesktopAccountDeletionUiState>,
    initialBackupUiState: MutableState<DesktopInitialBackupUiState>,
    profileState: MutableState<DesktopProfileSessionState>,
    showRestorePromptState: MutableState<Boolean>,
    profileTransitionMutex: Mutex,
    refreshAfterRestoreProfileId: MutableState<String?>,
    backupId: String,
) {
    restoreCloudBackup(
        authModel = authModel,
        container = container,
        scope = scope,
        restoreUiState = restoreUiState,
        manualBackupUiState = manualBackupUiState,
        accountSyncState = accountSyncState,
        accountDeletionState = accountDeletionState,
        initialBackupUiState = initialBackupUiState,
        profileState = profileState,
        showRestorePromptState = showRestorePromptState,
        profileTransitionMutex = profileTransitionMutex,
        refreshAfterRestoreProfileId = refreshAfterRestoreProfileId,
        backupId = backupId,
    )
}
