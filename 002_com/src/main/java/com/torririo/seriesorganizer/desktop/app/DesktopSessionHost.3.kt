package com.torririo.seriesorganizer.desktop.app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.action_cancel
import com.torririo.seriesorganizer.desktop.resources.desktop_account_profile_unavailable
import com.torririo.seriesorganizer.desktop.resources.desktop_backup_conflict_title
import com.torririo.seriesorganizer.desktop.resources.desktop_confirm_backup_and_replace
import com.torririo.seriesorganizer.desktop.resources.desktop_confirm_restore_exact_backup
import com.torririo.seriesorganizer.desktop.resources.desktop_restore_exact_backup_message
import com.torririo.seriesorganizer.desktop.resources.desktop_restore_exact_backup_title
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoFrequency
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettings
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSignals
import com.torririo.seriesorganizer.domain.accountsync.runAccountSyncAutoLoop
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.BackupAdoptionRecommendation
import com.torririo.seriesorganizer.domain.profile.ProfileSessionTransition
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import org.jetbrains.compose.resources.stringResource

// Wires the sign-in, restore, backup, account sync and profile state together and shows their dialogs.
@Composable
private fun DesktopSessionCoordinator(
    container: DesktopAppContainer,
    windowFocused: Boolean,
    profileSessionState: MutableState<DesktopProfileSessionState>,
    preferences: UserPreferences,
    content: @Composable (DesktopSessionContentState) -> Unit,
) {
    // When the gate returns true, the coordinator returns before any state below is remembered.
    // Once the gate returns false, all of that state is created fresh.
    container.accountDeletionService?.let { deletionService ->
        if (desktopAccountDeletionCleanupGate(deletionService)) {
            return
        }
    }
    val authModel = remember(container) {
        DesktopAuthModel(container.authRepository)
    }
    val authState = authModel.state.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // One mutex is shared by every session action, reconciliation and automatic sync, so at most
    // one of them runs at a time.
    val sessionActionMutex = remember(container) {
        Mutex()
    }
    // Only the sign-in action sets this. It is cleared on an auth error, when the decision
    // consumes it, when no readiness service exists, and after every cloud check.
    val offerRestoreAfterSignIn = remember(container) {
        mutableStateOf(false)
    }
    val showRestorePrompt = remember(container) {
        mutableStateOf(false)
    }
    val restoreUiState = remember(container) {
        mutableStateOf(DesktopRestoreUiState())
    }
    val initialBackupUiState = remember(container) {
        mutableStateOf(DesktopInitialBackupUiState())
    }
    val manualBackupUiState = remember(container) {
        mutableStateOf(DesktopManualBackupUiState())
    }
    val accountSyncUiState = remember(container) {
        mutableStateOf(DesktopAccountSyncUiState())
    }
    val accountDeletionUiState = remember(container) {
        mutableStateOf(DesktopAccountDeletionUiState())
    }
    val refreshAfterRestoreProfileId = remember(container) {
        mutableStateOf<String?>(null)
    }

    // The auth model is closed when the container changes or the coordinator leaves composition.
    DisposableEffect(authModel) {
        onDispose {
            authModel.close()
        }
    }

    val session = authState.value.session
    LaunchedEffect(
        container,
        session,
    ) {
        // A null session changes nothing. The session is read at launch time, so it matches the
        // key this effect was started for.
        val currentSession = authState.value.session ?: return@LaunchedEffect
        if (currentSession == AuthSession.SignedOut) {
            // On sign-out, prompts and idle operation states are reset. States of operations still
            // running are kept, so their completion writes the final state.
            showRestorePrompt.value = false
            refreshAfterRestoreProfileId.value = null
            if (!restoreUiState.value.isRunning) {
                restoreUiState.value = DesktopRestoreUiState()
            }
            if (!initialBackupUiState.value.isRunning) {
                initialBackupUiState.value = DesktopInitialBackupUiState()
            }
            if (!manualBackupUiState.value.isRunning) {
                manualBackupUiState.value = DesktopManualBackupUiState()
            }
            if (!accountSyncUiState.value.isRunning) {
                accountSyncUiState.value = DesktopAccountSyncUiState()
            }
        }

        // The reconciled session is cleared before reconciling, so linkedProfileIsSafe stays false
        // and a linked profile shows the progress indicator until this exact session has been
        // applied.
        profileSessionState.value = profileSessionState.value.copy(
            reconciledSession = null,
            reconciliationFailed = false,
        )
        try {
            // This runs under the shared session mutex, so reconciliation waits for any backup,
            // restore, sync or deletion that is still holding it.
            val (transition, reconciledProfileState) = withContext(Dispatchers.IO) {
                sessionActionMutex.applyAuthenticatedSession(
                    container = container,
                    session = currentSession,
                )
            }
            profileSessionState.value = reconciledProfileState
            if (
                transition == ProfileSessionTransition.ACTIVE_PROFILE_CHANGED
            ) {
                DesktopAppLog.i(
                    tag = "PROFILE",
                    message = "Authenticated session changed the active local profile",
                )
            }
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so that a relaunch for a newer session is not recorded as a
            // reconciliation failure.
            throw cancellation
        } catch (failure: Throwable) {
            // Only the failure flag is set and reconciledSession stays null, so a linked profile
            // shows the unavailable message below instead of its content.
            profileSessionState.value = profileSessionState.value.copy(
                reconciliationFailed = true,
            )
            DesktopAppLog.w(
                tag = "PROFILE",
                message = "Account profile transition failed " +
                    "error=${failure::class.simpleName}",
            )
        }
    }
    // An auth error drops the pending offer, so a later successful session does not show the
    // restore prompt unasked.
    LaunchedEffect(authState.value.error) {
        if (authState.value.error != null) {
            offerRestoreAfterSignIn.value = false
        }
    }

    // This effect is keyed on the whole profile session state, so it runs again when
    // reconciliation completes. WAIT covers the time before that.
    LaunchedEffect(
        authState.value.session,
        authState.value.canUseCloud,
        profileSessionState.value,
        offerRestoreAfterSignIn.value,
    ) {
        if (!authState.value.canUseCloud) return@LaunchedEffect
        val signedIn = authState.value.session as? AuthSession.SignedIn ?: return@LaunchedEffect
        when (
            postSignInRestoreOfferDecision(
                offerRestoreAfterSignIn.value,
                signedIn,
                profileSessionState.value.reconciledSession,
                profileSessionState.value.linked,
            )
        ) {
            PostSignInRestoreOfferDecision.WAIT -> return@LaunchedEffect
            PostSignInRestoreOfferDecision.CONSUME -> {
                offerRestoreAfterSignIn.value = false
                return@LaunchedEffect
            }
            PostSignInRestoreOfferDecision.CHECK_CLOUD -> {
                val readinessService = container.backupReadinessService
                if (readinessService == null) {
                    offerRestoreAfterSignIn.value = false
                    return@LaunchedEffect
                }

                try {
                    val assessment = withContext(Dispatchers.IO) {
                        assessBackupAdoption(readinessService, profileSessionState)
                    }
                    // The session is checked again after the IO work, so signing out or switching
                    // accounts during the assessment shows no prompt.
                    if (
                        authModel.state.value.session == signedIn &&
                        assessment.recommendation ==
                        BackupAdoptionRecommendation.RESTORE_CLOUD_DATA
                    ) {
                        showRestorePrompt.value = true
                        DesktopAppLog.i(
                            tag = "BACKUP",
                            message = "Cloud restore prompt offered after sign-in",
                        )
                    }
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (failure: Throwable) {
                    DesktopAppLog.w(
                        tag = "BACKUP",
                        message = "Cloud restore prompt check failed " +
                            "error=${failure::class.simpleName}",
                    )
                } finally {
                    // Clearing the offer in finally means the cloud check is made at most once per
                    // sign-in, even when it fails.
                    offerRestoreAfterSignIn.value = false
                }
            }
        }
    }

    // A failing settings source is retried every 60 seconds. Cancellation is rethrown so that
    // leaving composition stops the retries.
    val autoSettingsSource = remember(container) {
        container.accountSyncAutoSettingsStore.observe()
            .retryWhen { failure, _ ->
                if (failure is CancellationException) throw failure
                DesktopAppLog.w(
                    tag = "SYNC",
                    message = "Automatic settings unavailable: ${failure::class.simpleName}",
                )
                delay(60_000)
                true
            }
            .flowOn(Dispatchers.IO)
    }
    // Until the first value arrives, the frequency counts as OFF, so automatic sync does not start
    // before the settings have been read.
    val autoSettings by autoSettingsSource.collectAsState(
        initial = AccountSyncAutoSettings(AccountSyncAutoFrequency.OFF),
    )
    val autoEnabled = autoSettings.frequency != AccountSyncAutoFrequency.OFF
    val autoProfileId = profileSessionState.value.profileId
    val autoAccountId = (session as? AuthSession.SignedIn)?.accountId
    // New signals are made for each container, profile and account combination, so signals raised
    // for a previous owner cannot trigger a run.
    val autoSignals = remember(container, autoProfileId, autoAccountId) {
        AccountSyncAutoSignals()
    }

    val currentProfileState = profileSessionState.value
    val reconciledSession = session
    // Example: signed in as account A while reconciledSession is still null, this is false. It
    // becomes true only once the reconciled session equals the current one, no failure is recorded
    // and the profile service allows the active profile.
    val linkedProfileIsSafe = currentProfileState.linked &&
        reconciledSession != null &&
        currentProfileState.reconciledSession == reconciledSession &&
        !currentProfileState.reconciliationFailed &&
        container.accountProfileSessionService.activeProfileAllowedFor(reconciledSession)
    // rememberUpdatedState lets the long-running sync loop read the latest predicate without
    // restarting. The lambda reads the state values when called, but linkedProfileIsSafe is the
    // value from the last composition.
    val canAutoRun = rememberUpdatedState<() -> Boolean>({
        linkedProfileIsSafe &&
            authState.value.canUseCloud &&
            authState.value.error == null &&
            !showRestorePrompt.value &&
            !profileSessionState.value.restorePending &&
            !profileSessionState.value.adoptionPending &&
            !restoreUiState.value.isRunning &&
            !initialBackupUiState.value.isRunning &&
            !manualBackupUiState.value.isRunning &&
            !accountSyncUiState.value.isRunning &&
            accountSyncUiState.value.libraryReview == null &&
            accountSyncUiState.value.preferenceReview == null &&
            !accountDeletionUiState.value.isRunning &&
            !authState.value.isActionRunning
    })

    // The foreground signal is sent only when automatic sync is enabled and the window gains
    // focus.
    LaunchedEffect(autoSignals, windowFocused, autoEnabled) {
        if (windowFocused && autoEnabled) {
            autoSignals.foreground()
        }
    }

    // The loop restarts whenever the session, the active profile or the enabled setting changes.
    // The previous loop is cancelled first.
    LaunchedEffect(container, session, profileSessionState.value.profileId, autoEnabled) {
        val signedIn = authState.value.session as? AuthSession.SignedIn ?: return@LaunchedEffect
        if (!autoEnabled) return@LaunchedEffect
        val automaticProfileId = profileSessionState.value.profileId
        // Both the attempt callback and the observer callback get this holder. The finally block
        // below reads it to put back the status from before an automatic run.
        val previousStatus = Ref.ObjectRef<DesktopAccountSyncUiState?>()
        // Both callbacks get this snapshot of authModel.revision, taken once when the loop starts.
        val authOrdinal = Ref.LongRef().apply { element = authModel.revision }

        // The signed-in session and the active local profile must still be the ones this loop started for.
        fun currentOwner(): Boolean =
            authModel.state.value.session == signedIn &&
                container.activeProfileManager.currentProfileId() == automaticProfileId

        try {
            runAccountSyncAutoLoop(
                autoSignals,
                container.observeAccountSyncLocalChanges(
                    automaticProfileId,
                    signedIn.accountId,
                ),
                {
                    // Each attempt needs the idle predicate to pass and this loop to still own the
                    // session and profile. Both are checked per attempt because either can change
                    // while the loop runs.
                    canAutoRun.value.invoke() && currentOwner()
                },
                authModel.autoSyncAttempt(
                    authOrdinal = authOrdinal,
                    previousStatus = previousStatus,
                    owningProfileId = automaticProfileId,
                    mutex = sessionActionMutex,
                    container = container,
                    signedIn = signedIn,
                    canAutoRun = canAutoRun,
                    accountSyncUiState = accountSyncUiState,
                    profileSessionState = profileSessionState,
                ),
                authModel.autoSyncObserved(
                    signedIn = signedIn,
                    authOrdinal = authOrdinal,
                    previousStatus = previousStatus,
                    container = container,
                    owningProfileId = automaticProfileId,
                    accountSyncUiState = accountSyncUiState,
                ),
                { failure ->
                    DesktopAppLog.w(
                        tag = "SYNC",
                        message = "Automatic local edit observation failed: " +
                            failure::class.simpleName,
                    )
                },
            )
        } finally {
            // When the loop ends with an automatic run still marked as running for this same
            // profile, the saved status is put back, so the UI is not left showing a run that no
            // longer exists.
            if (
                profileSessionState.value.profileId == automaticProfileId &&
                previousStatus.element != null &&
                accountSyncUiState.value.isRunning
            ) {
                accountSyncUiState.value = previousStatus.element!!
            }
        }
    }

    // A linked profile whose session is not yet safe never shows its content. It shows an error
    // when reconciliation or auth failed, otherwise a progress indicator.
    if (currentProfileState.linked && !linkedProfileIsSafe) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            if (currentProfileState.reconciliationFailed || authState.value.error != null) {
                Text(
                    text = stringResource(Res.string.desktop_account_profile_unavailable),
                    color = MaterialTheme.colorScheme.error,
                )
            } else {
                CircularProgressIndicator()
            }
        }
    } else {
        // Keying on the profile id discards the content's remembered state when the active profile
        // changes.
        key(currentProfileState.profileId) {
            val activeProfileId = currentProfileState.profileId
            val contentState = DesktopSessionContentState(
                activeProfileId,
                preferences,
                authState.value,
                !authState.value.isLoading &&
                    !authState.value.isActionRunning &&
                    !restoreUiState.value.isRunning &&
                    !initialBackupUiState.value.isRunning &&
                    !accountDeletionUiState.value.isRunning &&
                    !accountSyncUiState.value.isRunning &&
                    !offerRestoreAfterSignIn.value &&
                    !showRestorePrompt.value &&
                    (
                        session == null ||
                            session is AuthSession.SignedOut ||
                            profileSessionState.value.reconciledSession == session
                        ),
                {
                    // The offer is set before sign-in starts, so the post-sign-in effect sees it
                    // when the session arrives.
                    offerRestoreAfterSignIn.value = true
                    authModel.signIn()
                },
                {
                    // Sign-out is ignored while a restore, backup, sync or deletion is running.
                    if (
                        !restoreUiState.value.isRunning &&
                        !initialBackupUiState.value.isRunning &&
                        !accountDeletionUiState.value.isRunning &&
                        !manualBackupUiState.value.isRunning &&
                        !accountSyncUiState.value.isRunning
                    ) {
                        offerRestoreAfterSignIn.value = false
                        showRestorePrompt.value = false
                        authModel.signOut()
                    }
                },
                restoreUiState.value,
                initialBackupUiState.value,
                manualBackupUiState.value,
                {
                    backUpNow(
                        authModel,
                        container,
                        coroutineScope,
                        manualBackupUiState,
                        restoreUiState,
                        initialBackupUiState,
                        accountSyncUiState,
                        accountDeletionUiState,
                        profileSessionState,
                        sessionActionMutex,
                    )
                },
                accountDeletionUiState.value,
                { confirmed ->
                    deleteAccount(
                        authModel,
                        container,
                        coroutineScope,
                        accountDeletionUiState,
                        restoreUiState,
                        initialBackupUiState,
                        manualBackupUiState,
                        accountSyncUiState,
                        profileSessionState,
                        sessionActionMutex,
                        offerRestoreAfterSignIn,
                        showRestorePrompt,
                        confirmed,
                    )
                },
                accountSyncUiState.value,
                {
                    syncNow(
                        authModel,
                        container,
                        coroutineScope,
                        accountSyncUiState,
                        restoreUiState,
                        initialBackupUiState,
                        accountDeletionUiState,
                        manualBackupUiState,
                        profileSessionState,
                        sessionActionMutex,
                    )
                },
                { review, choice ->
                    resolvePreferenceReview(
                        authModel,
                        container,
                        coroutineScope,
                        accountSyncUiState,
                        restoreUiState,
                        initialBackupUiState,
                        accountDeletionUiState,
                        manualBackupUiState,
                        profileSessionState,
                        sessionActionMutex,
                        review,
                        choice,
                    )
                },
                { review, choices ->
                    resolveInitialLibraryReview(
                        authModel,
                        container,
                        coroutineScope,
                        accountSyncUiState,
                        profileSessionState,
                        sessionActionMutex,
                        review,
                        choices,
                    )
                },
                currentProfileState.linked,
                currentProfileState.restorePending,
                currentProfileState.adoptionPending,
                {
                    restoreCloudBackup(
                        authModel,
                        container,
                        coroutineScope,
                        restoreUiState,
                        manualBackupUiState,
                        accountSyncUiState,
                        accountDeletionUiState,
                        initialBackupUiState,
                        profileSessionState,
                        showRestorePrompt,
                        sessionActionMutex,
                        refreshAfterRestoreProfileId,
                    )
                },
                { profileId ->
                    restoreCloudBackup(
                        authModel,
                        container,
                        coroutineScope,
                        restoreUiState,
                        manualBackupUiState,
                        accountSyncUiState,
                        accountDeletionUiState,
                        initialBackupUiState,
                        profileSessionState,
                        showRestorePrompt,
                        sessionActionMutex,
                        refreshAfterRestoreProfileId,
                        profileId,
                    )
                },
                {
                    cancelCloudRestore(
                        authModel,
                        container,
                        coroutineScope,
                        profileSessionState,
                        restoreUiState,
                        manualBackupUiState,
                        accountSyncUiState,
                        accountDeletionUiState,
                        initialBackupUiState,
                        sessionActionMutex,
                    )
                },
                {
                    createInitialBackup(
                        authModel,
                        container,
                        coroutineScope,
                        initialBackupUiState,
                        manualBackupUiState,
                        accountSyncUiState,
                        accountDeletionUiState,
                        restoreUiState,
                        profileSessionState,
                        sessionActionMutex,
                    )
                },
                refreshAfterRestoreProfileId.value,
                {
                    refreshAfterRestoreProfileId.value = null
                },
            )
            content(contentState)
        }
    }

    // The prompt is hidden while a restore runs or when no one is signed in. With an empty dismiss
    // handler, only Cancel closes it.
    if (
        showRestorePrompt.value &&
        !restoreUiState.value.isRunning &&
        authState.value.session is AuthSession.SignedIn
    ) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = {
                        restoreCloudBackup(
                            authModel,
                            container,
                            coroutineScope,
                            restoreUiState,
                            manualBackupUiState,
                            accountSyncUiState,
                            accountDeletionUiState,
                            initialBackupUiState,
                            profileSessionState,
                            showRestorePrompt,
                            sessionActionMutex,
                            refreshAfterRestoreProfileId,
                        )
                    },
                ) {
                    Text(stringResource(Res.string.desktop_confirm_restore_exact_backup))
                }
            },
            dismissButton = {
                TextButton(onClick = { showRestorePrompt.value = false }) {
                    Text(stringResource(Res.string.action_cancel))
                }
            },
            title = {
                Text(stringResource(Res.string.desktop_restore_exact_backup_title))
            },
            text = {
                Text(stringResource(Res.string.desktop_restore_exact_backup_message))
            },
        )
    }

    // Dismissing or cancelling resets the whole manual backup state. Confirming reruns the backup
    // with this conflict review.
    manualBackupUiState.value.conflictReview
        ?.takeIf {
            !manualBackupUiState.value.isRunning &&
                authState.value.session is AuthSession.SignedIn
        }
        ?.let { conflictReview ->
            AlertDialog(
                onDismissRequest = {
                    manualBackupUiState.value = DesktopManualBackupUiState()
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            backUpNow(
                                authModel,
                                container,
                                coroutineScope,
                                manualBackupUiState,
                                restoreUiState,
                                initialBackupUiState,
                                accountSyncUiState,
                                accountDeletionUiState,
                                profileSessionState,
                                sessionActionMutex,
                                conflictReview,
                            )
                        },
                    ) {
                        Text(stringResource(Res.string.desktop_confirm_backup_and_replace))
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            manualBackupUiState.value = DesktopManualBackupUiState()
                        },
                    ) {
                        Text(stringResource(Res.string.action_cancel))
                    }
                },
                title = {
                    Text(stringResource(Res.string.desktop_backup_conflict_title))
                },
                text = {
                    conflictReview.ConflictDetails()
                },
            )
        }

}
