package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncScheduledRunner
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialChoice
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialReview
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncResult
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Applies the user's choice for the initial settings review and, once it was saved,
// starts a follow-up sync. Results are dropped if the session or profile changed meanwhile.
private fun resolvePreferenceReview(
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
    scope: CoroutineScope,
    accountSyncUiStateDelegate: MutableState<DesktopAccountSyncUiState>,
    restoreUiStateDelegate: MutableState<DesktopRestoreUiState>,
    initialBackupUiStateDelegate: MutableState<DesktopInitialBackupUiState>,
    accountDeletionUiStateDelegate: MutableState<DesktopAccountDeletionUiState>,
    manualBackupUiStateDelegate: MutableState<DesktopManualBackupUiState>,
    profileStateDelegate: MutableState<DesktopProfileSessionState>,
    profileTransitionMutex: Mutex,
    review: PreferenceSyncInitialReview,
    choice: PreferenceSyncInitialChoice,
) {
    val session =
        authModel.state.value.session as? AuthSession.SignedIn ?: return
    val service = container.preferenceSyncService ?: return
    val runner = container.accountSyncScheduledRunner ?: return
    // Only one cloud operation may run at a time. The review shown must be the one being resolved,
    // and the profile must be linked and reconciled for this exact session.
    if (accountSyncState(accountSyncUiStateDelegate).isRunning ||
        accountSyncState(accountSyncUiStateDelegate).preferenceReview != review ||
        restoreState(restoreUiStateDelegate).isRunning ||
        initialBackupState(initialBackupUiStateDelegate).isRunning ||
        accountDeletionState(accountDeletionUiStateDelegate).isRunning ||
        manualBackupState(manualBackupUiStateDelegate).isRunning ||
        authModel.state.value.isActionRunning ||
        !authModel.state.value.canUseCloud ||
        !profileSessionState(profileStateDelegate).linked ||
        profileSessionState(profileStateDelegate).reconciledSession != session ||
        profileSessionState(profileStateDelegate).reconciliationFailed
    ) {
        return
    }
    val capturedProfileId = profileSessionState(profileStateDelegate).profileId
    // The revision lets recovery ignore a failure if auth state has moved on since launch.
    val authRevision = authModel.revision
    // Marking the sync as running before launching makes a second click fail the isRunning check
    // above.
    setAccountSyncState(
        accountSyncUiStateDelegate,
        accountSyncState(accountSyncUiStateDelegate).copy(
            isRunning = true,
            message = null,
        ),
    )
    scope.launch {
        var syncAfter = false
        try {
            val result =
                withContext(Dispatchers.IO) {
                    // Holding the profile transition mutex keeps the active profile from switching
                    // while the review is written.
                    profileTransitionMutex.withLock {
                        runner.resolveInitialPreferenceReview(service, review, choice)
                    }
                }
            // The session or profile changed during the IO call, so the result belongs to another
            // account and the UI returns to the default state.
            if (authModel.state.value.session != session ||
                container.activeProfileManager.currentProfileId() != capturedProfileId
            ) {
                setAccountSyncState(accountSyncUiStateDelegate, DesktopAccountSyncUiState())
                return@launch
            }
            setAccountSyncState(
                accountSyncUiStateDelegate,
                when (result) {
                    PreferenceSyncResult.ReviewChanged ->
                        DesktopAccountSyncUiState(
                            message = DesktopAccountSyncMessage.RETRY,
                        )
                    is PreferenceSyncResult.NeedsChoice ->
                        DesktopAccountSyncUiState(
                            message = DesktopAccountSyncMessage.PREFERENCES_REVIEW_REQUIRED,
                            preferenceReview = result.review,
                        )
                    is PreferenceSyncResult.Synced -> {
                        syncAfter = true
                        DesktopAccountSyncUiState(
                            message = DesktopAccountSyncMessage.REVIEW_SAVED,
                        )
                    }
                },
            )
        } catch (throwable: CancellationException) {
            // Cancellation is rethrown so that cancelling the scope is not logged, fed to
            // cloud-failure recovery or shown as a failed review.
            throw throwable
        } catch (throwable: Throwable) {
            // Only the exception class is logged, not its message.
            DesktopAppLog.w("SYNC", "Settings review failed error=${throwable::class.simpleName}")
            authModel.recoverAfterCloudFailure(throwable, session, authRevision)
            setAccountSyncState(
                accountSyncUiStateDelegate,
                if (authModel.state.value.session == session &&
                    container.activeProfileManager.currentProfileId() == capturedProfileId
                ) {
                    accountSyncState(accountSyncUiStateDelegate).copy(
                        isRunning = false,
                        message = DesktopAccountSyncMessage.FAILED,
                    )
                } else {
                    DesktopAccountSyncUiState()
                },
            )
        }
        // This runs outside the try, and only after Synced. The result state has already replaced
        // the running state by then.
        if (syncAfter) {
            syncNow(
                authModel,
                container,
                scope,
                accountSyncUiStateDelegate,
                restoreUiStateDelegate,
                initialBackupUiStateDelegate,
                accountDeletionUiStateDelegate,
                manualBackupUiStateDelegate,
                profileStateDelegate,
                profileTransitionMutex,
            )
        }
    }
}
