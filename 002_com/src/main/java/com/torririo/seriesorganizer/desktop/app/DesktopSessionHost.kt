/*
 * Hosts the signed-in desktop session. It keeps the active local profile in Compose state, applies
 * that profile's theme, and coordinates sign-in, cloud restore, first and manual backups, manual
 * and automatic account sync, the preference and library reviews, and account deletion.
 * DesktopSessionHost seeds a profile state holder, DesktopSessionHostBody wraps it in the
 * profile's appearance, and DesktopSessionCoordinator reconciles that state on the IO dispatcher
 * whenever the auth session changes. The action functions check a set of running flags and profile
 * conditions, mark their own state running before launching, and hand one Mutex to their cloud
 * work, the same Mutex that reconciliation and the automatic loop receive. The
 * AccountSyncManualResult mappers at the end turn sync outcomes into the messages, reviews and
 * capacity the UI shows.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.desktop.common.DesktopScreenSurface
import com.torririo.seriesorganizer.desktop.common.LocalDesktopDeviceRegion
import com.torririo.seriesorganizer.desktop.profile.DesktopBackupComparisonContent
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.action_cancel
import com.torririo.seriesorganizer.desktop.resources.desktop_account_profile_unavailable
import com.torririo.seriesorganizer.desktop.resources.desktop_backup_conflict_title
import com.torririo.seriesorganizer.desktop.resources.desktop_confirm_backup_and_replace
import com.torririo.seriesorganizer.desktop.resources.desktop_confirm_restore_exact_backup
import com.torririo.seriesorganizer.desktop.resources.desktop_restore_exact_backup_message
import com.torririo.seriesorganizer.desktop.resources.desktop_restore_exact_backup_title
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncActivationResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoFrequency
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettings
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSignals
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBaselineActivationResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBootstrapAssessment
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBootstrapResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCapacityException
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryResolutionResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncManualResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPullPageResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRoundResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncScheduledRunner
import com.torririo.seriesorganizer.domain.accountsync.baselineStopCode
import com.torririo.seriesorganizer.domain.accountsync.capacityExceededOrNull
import com.torririo.seriesorganizer.domain.accountsync.runAccountSyncAutoLoop
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.BackupAdoptionRecommendation
import com.torririo.seriesorganizer.domain.backup.CloudBackupConflictReview
import com.torririo.seriesorganizer.domain.backup.CloudBackupRestoreCancellationResult
import com.torririo.seriesorganizer.domain.backup.CloudBackupRestoreResult
import com.torririo.seriesorganizer.domain.backup.InitialBackupAdoptionResult
import com.torririo.seriesorganizer.domain.backup.InitialBackupAdoptionService
import com.torririo.seriesorganizer.domain.backup.ManualCloudBackupResult
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialChoice
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialReview
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncResult
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncService
import com.torririo.seriesorganizer.domain.profile.ProfileSessionTransition
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.profile.resolveWatchRegion
import com.torririo.seriesorganizer.domain.repository.UserPreferencesRepository
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource

/**
 * Holds the shared profile transition Mutex for the whole manual run. The run therefore cannot
 * overlap reconciliation or any other operation that locks the same Mutex. syncNow calls it on the
 * IO dispatcher.
 */
private suspend fun runManualSync(
    profileTransitionMutex: Mutex,
    runner: AccountSyncScheduledRunner,
    profileId: String,
    signedIn: AuthSession.SignedIn,
): AccountSyncManualResult = profileTransitionMutex.withLock {
    runner.runManual(profileId, signedIn.accountId)
}

/**
 * Entry composable. It remembers one profile state holder per container and provides the resolved
 * device region to everything below it.
 */
@Composable
internal fun DesktopSessionHost(
    container: DesktopAppContainer,
    windowFocused: Boolean,
    deviceRegion: String,
    content: @Composable (DesktopSessionContentState) -> Unit,
) {
    // Seeded from the container's active profile and its link flag. Linked content stays behind
    // the progress indicator until the coordinator's reconciliation stores a matching session.
    val profileSessionState = remember(container) {
        mutableStateOf(
            DesktopProfileSessionState(
                profileId = container.activeProfileId,
                linked = container.activeProfileIsLinked(),
            ),
        )
    }
    CompositionLocalProvider(
        LocalDesktopDeviceRegion provides resolveWatchRegion(null, deviceRegion),
    ) {
        // The mutable holder itself is passed down. Writing a new profile id to it recomposes
        // the appearance in the body with that profile's preferences.
        DesktopSessionHostBody(
            container = container,
            windowFocused = windowFocused,
            profileSessionState = profileSessionState,
            content = content,
        )
    }
}

/**
 * Collects the given profile's preferences, applies their theme id and action presentation around
 * the content, and passes the same preferences object down.
 */
@Composable
fun DesktopSessionAppearance(
    profileId: String,
    repository: UserPreferencesRepository,
    content: @Composable (UserPreferences) -> Unit,
) {
    // Only the preference collection is keyed by profile; the theme is applied outside the key group.
    val preferences = key(profileId) {
        // remember is keyed on repository and profileId, so one flow is created per pair.
        // collectAsState starts from UserPreferences(), so a newly selected profile renders with
        // default preferences until its flow first emits.
        val current by remember(repository, profileId) {
            repository.observe(profileId)
        }.collectAsState(initial = UserPreferences())
        current
    }

    SeriesOrganizerDesktopTheme(
        themeId = preferences.themeId,
        actionPresentation = preferences.actionPresentation,
    ) {
        content(preferences)
    }
}

// Wires the sign-in, restore, backup, account sync and profile state together and shows their dialogs.
@Composable
private fun DesktopSessionCoordinator(
    container: DesktopAppContainer,
    windowFocused: Boolean,
    profileSessionState: MutableState<DesktopProfileSessionState>,
    preferences: UserPreferences,
    content: @Composable (DesktopSessionContentState) -> Unit,
) {
    // When the deletion cleanup gate returns true, the coordinator returns before composing
    // anything else. No auth model, effects, content or dialogs exist in that composition.
    container.accountDeletionService?.let { deletionService ->
        if (desktopAccountDeletionCleanupGate(deletionService)) {
            return
        }
    }
    // One auth model per container. The DisposableEffect below closes it when the container
    // changes or the coordinator leaves composition.
    val authModel = remember(container) {
        DesktopAuthModel(container.authRepository)
    }
    val authState = authModel.state.collectAsState()
    // This scope is tied to the coordinator's composition, so action coroutines launched on it are
    // cancelled when the coordinator leaves.
    val coroutineScope = rememberCoroutineScope()
    // Single Mutex passed as profileTransitionMutex to reconciliation, to every locked cloud
    // operation and to the automatic loop, so those steps run one at a time.
    val sessionActionMutex = remember(container) {
        Mutex()
    }
    // Set by the sign-in action and consumed by the restore-offer effect once the new session is
    // reconciled. It is cleared on auth errors, on sign-out and after account deletion.
    val offerRestoreAfterSignIn = remember(container) {
        mutableStateOf(false)
    }
    // Drives the restore dialog below. Only the restore-offer check sets it. The dialog's cancel
    // button, the start of a restore, sign-out, the signed-out reset and account deletion clear
    // it.
    val showRestorePrompt = remember(container) {
        mutableStateOf(false)
    }
    // Each operation has its own UI state with an isRunning flag. Most action guards and the
    // auto-run gate read all of these flags, so a second cloud operation does not start while one
    // is running.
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
    // Profile id whose data should be refreshed after a completed restore. It is handed to the
    // content and cleared through its callback.
    val refreshAfterRestoreProfileId = remember(container) {
        mutableStateOf<String?>(null)
    }

    DisposableEffect(authModel) {
        onDispose {
            authModel.close()
        }
    }

    val session = authState.value.session
    // Reruns on every session change and cancels an unfinished reconciliation for the previous
    // session.
    LaunchedEffect(
        container,
        session,
    ) {
        // A null session gets no reconciliation, and the profile state keeps whatever it held.
        val currentSession = authState.value.session ?: return@LaunchedEffect
        // On sign-out, operations that are still running keep their state, so their own coroutine
        // writes the final result. Idle states are reset to their defaults.
        if (currentSession == AuthSession.SignedOut) {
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

        // Clearing reconciledSession first has three effects until this reconciliation finishes:
        // linkedProfileIsSafe becomes false, the restore offer decision becomes WAIT, and every
        // action guard that compares reconciledSession returns early.
        profileSessionState.value = profileSessionState.value.copy(
            reconciledSession = null,
            reconciliationFailed = false,
        )
        try {
            // Runs on the IO dispatcher with the shared Mutex. It returns both the transition kind
            // and a new profile state, which replaces the holder's value as a whole.
            val (transition, reconciledProfileState) = withContext(Dispatchers.IO) {
                reconcileProfileSession(
                    profileTransitionMutex = sessionActionMutex,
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
            // Cancellation is rethrown so that a superseded reconciliation is not recorded as a
            // failure.
            throw cancellation
        } catch (failure: Throwable) {
            // Marking the failure leaves reconciledSession null. A linked profile then shows the
            // unavailable message, and the backup, sync and deletion guards refuse to run.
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
    // Any auth error drops a pending restore offer, so a failed sign-in never leads to a later
    // cloud check.
    LaunchedEffect(authState.value.error) {
        if (authState.value.error != null) {
            offerRestoreAfterSignIn.value = false
        }
    }

    // Also keyed on the profile state, so it reruns when reconciliation stores the new session.
    // The decision can then move from WAIT to CONSUME or CHECK_CLOUD.
    LaunchedEffect(
        authState.value.session,
        authState.value.canUseCloud,
        profileSessionState.value,
        offerRestoreAfterSignIn.value,
    ) {
        if (!authState.value.canUseCloud) return@LaunchedEffect
        // Only a signed-in session with usable cloud access can lead to a restore prompt.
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
            // A linked profile needs no restore, so the offer is consumed without contacting the
            // cloud.
            PostSignInRestoreOfferDecision.CONSUME -> {
                offerRestoreAfterSignIn.value = false
                return@LaunchedEffect
            }
            PostSignInRestoreOfferDecision.CHECK_CLOUD -> {
                val readinessService = container.backupReadinessService
                // Without a readiness service, the offer is simply dropped.
                if (readinessService == null) {
                    offerRestoreAfterSignIn.value = false
                    return@LaunchedEffect
                }

                try {
                    val assessment = withContext(Dispatchers.IO) {
                        assessBackupAdoption(readinessService, profileSessionState)
                    }
                    // The session is read again after the IO call. If the user signed out or
                    // switched accounts meanwhile, no prompt is shown for the old account.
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
                    // The offer is cleared in every outcome, including cancellation by a rerun, so
                    // the cloud check does not repeat for the same offer.
                    offerRestoreAfterSignIn.value = false
                }
            }
        }
    }

    // Remembered per container, so recompositions reuse one flow. A failing store is logged and
    // retried every 60 seconds with no limit, while cancellation passes through. flowOn moves the
    // observation and the retry delay to the IO dispatcher.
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
    // Until the first value arrives the frequency is OFF. Automatic sync stays disabled while the
    // settings load or keep failing.
    val autoSettings by autoSettingsSource.collectAsState(
        initial = AccountSyncAutoSettings(AccountSyncAutoFrequency.OFF),
    )
    val autoEnabled = autoSettings.frequency != AccountSyncAutoFrequency.OFF
    val autoProfileId = profileSessionState.value.profileId
    // A signed-out or unknown session gives a null account id, which still keys the signals object
    // below.
    val autoAccountId = (session as? AuthSession.SignedIn)?.accountId
    // A fresh signals object is created for each combination of container, profile and account, so
    // signals from one owner do not carry over to the next.
    val autoSignals = remember(container, autoProfileId, autoAccountId) {
        AccountSyncAutoSignals()
    }

    val currentProfileState = profileSessionState.value
    val reconciledSession = session
    // A linked profile counts as safe only when all of these hold: a session exists, it is the
    // session that reconciliation stored, reconciliation did not fail, and the profile service
    // allows the active profile for it. Right after a new sign-in the stored session still
    // differs, so this is false and a linked profile shows the progress indicator.
    val linkedProfileIsSafe = currentProfileState.linked &&
        reconciledSession != null &&
        currentProfileState.reconciledSession == reconciledSession &&
        !currentProfileState.reconciliationFailed &&
        container.accountProfileSessionService.activeProfileAllowedFor(reconciledSession)
    // rememberUpdatedState lets the long-running loop read the newest gate without restarting. The
    // lambda reads the state holders when it is invoked, but linkedProfileIsSafe is the value
    // captured at the last recomposition.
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

    // Reports window focus to the current signals object while automatic sync is enabled. Losing
    // focus sends nothing.
    LaunchedEffect(autoSignals, windowFocused, autoEnabled) {
        if (windowFocused && autoEnabled) {
            autoSignals.foreground()
        }
    }

    // Restarts the automatic loop whenever the container, the session, the active profile id or
    // the enabled flag changes. The previous loop is cancelled and its finally block runs.
    LaunchedEffect(container, session, profileSessionState.value.profileId, autoEnabled) {
        val signedIn = authState.value.session as? AuthSession.SignedIn ?: return@LaunchedEffect
        if (!autoEnabled) return@LaunchedEffect
        val automaticProfileId = profileSessionState.value.profileId
        // Mutable boxes shared with the attempt and failure helpers. previousStatus may hold a
        // state to put back later. authOrdinal starts at the auth revision seen when this loop
        // began.
        val previousStatus = Ref.ObjectRef<DesktopAccountSyncUiState?>()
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
                    // The gate combines the latest canAutoRun lambda with the ownership check
                    // captured for this loop's session and profile.
                    canAutoRun.value.invoke() && currentOwner()
                },
                { trigger ->
                    automaticSyncAttempt(
                        authRevision = authOrdinal,
                        authModel = authModel,
                        previousUiState = previousStatus,
                        profileId = automaticProfileId,
                        profileTransitionMutex = sessionActionMutex,
                        container = container,
                        signedIn = signedIn,
                        canAutoRun = canAutoRun,
                        accountSyncUiState = accountSyncUiState,
                        profileState = profileSessionState,
                        trigger = trigger,
                    )
                },
                { failure ->
                    automaticSyncFailure(
                        failure = failure,
                        authModel = authModel,
                        signedIn = signedIn,
                        authRevision = authOrdinal,
                        previousUiState = previousStatus,
                        container = container,
                        profileId = automaticProfileId,
                        accountSyncUiState = accountSyncUiState,
                    )
                },
                { failure ->
                    DesktopAppLog.w(
                        tag = "SYNC",
                        message = "Automatic local edit observation failed: " +
                            failure::class.simpleName,
                    )
                },
            )
        } finally {
            // If the loop ends while the sync state still shows a run and the profile has not
            // changed, the saved earlier state is put back so the running flag does not stay
            // stuck.
            if (
                profileSessionState.value.profileId == automaticProfileId &&
                previousStatus.element != null &&
                accountSyncUiState.value.isRunning
            ) {
                accountSyncUiState.value = previousStatus.element!!
            }
        }
    }

    // A linked profile that is not yet safe hides the content. It shows an error text after a
    // failed reconciliation or an auth error, and otherwise a spinner while reconciliation is
    // pending.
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
        // Keyed by profile id, so state remembered inside the content is discarded when the active
        // profile changes.
        key(currentProfileState.profileId) {
            val activeProfileId = currentProfileState.profileId
            // The Boolean argument enables the content's actions only under these conditions:
            // nothing is loading, no auth action, restore, first backup, deletion or sync is
            // running, no restore offer or prompt is pending, and the session is absent, signed
            // out or already reconciled.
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
                    // The offer is set before signing in, so the restore-offer effect can check
                    // the cloud once the new session is reconciled.
                    offerRestoreAfterSignIn.value = true
                    authModel.signInWithGoogle()
                },
                {
                    // Sign-out is ignored while any restore, backup, deletion or sync runs.
                    // Otherwise the offer and the prompt are cleared before signing out.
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
                    // Manual backup with no conflict review. A CloudChanged result that carries a
                    // review opens the conflict dialog below.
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
                    // Restores with no selected backup id. The next callback forwards its String
                    // argument as selectedBackupId.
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
                    // Only has an effect while a restore is pending, because cancelCloudRestore
                    // returns early otherwise.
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
                    // Clearing the id lets a later restore of the same profile be observed again.
                    // Writing an equal value to the state holder would not notify readers.
                    refreshAfterRestoreProfileId.value = null
                },
            )
            content(contentState)
        }
    }

    // The prompt shows only while signed in and while no restore runs. restoreCloudBackup clears
    // the flag itself when it starts.
    if (
        showRestorePrompt.value &&
        !restoreUiState.value.isRunning &&
        authState.value.session is AuthSession.SignedIn
    ) {
        // onDismissRequest does nothing, so the dialog closes only through its buttons.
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

    // The conflict dialog appears once a manual backup has stopped with a review and no backup is
    // running. Confirming reruns the backup with that review. Dismissing or cancelling resets the
    // manual backup state.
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
                            runManualBackup(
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
                    DesktopBackupComparisonContent(
                        device = conflictReview.deviceTotals,
                        cloud = conflictReview.cloudTotals,
                        cloudCreatedAtIso = conflictReview.cloudCreatedAtIso,
                    )
                },
            )
        }

}

// Restores a cloud backup in the background and reconciles the profile state afterwards.
// Does nothing unless signed in, cloud use is allowed and no other backup, sync or profile work is running.
private fun restoreCloudBackup(
    authModel: DesktopAuthModel,
    container: DesktopAppContainer,
    scope: kotlinx.coroutines.CoroutineScope,
    restoreUiState: MutableState<DesktopRestoreUiState>,
    manualBackupUiState: MutableState<DesktopManualBackupUiState>,
    accountSyncUiState: MutableState<DesktopAccountSyncUiState>,
    accountDeletionUiState: MutableState<DesktopAccountDeletionUiState>,
    initialBackupUiState: MutableState<DesktopInitialBackupUiState>,
    profileState: MutableState<DesktopProfileSessionState>,
    showRestorePrompt: MutableState<Boolean>,
    profileTransitionMutex: Mutex,
    refreshAfterRestoreProfileId: MutableState<String?>,
    selectedBackupId: String? = null,
) {
    // Returns without any effect when there is no signed-in session or no restore service.
    val signedIn = (authModel.state.value.session as? AuthSession.SignedIn) ?: return
    val restoreService = container.cloudBackupRestoreService ?: return
    // A restore only targets an unlinked profile whose reconciled session is the current one. No
    // adoption may be pending, and no other operation or auth action may be running.
    if (
        readRestoreUiState(restoreUiState).isRunning ||
        readManualBackupUiState(manualBackupUiState).isRunning ||
        readAccountSyncUiState(accountSyncUiState).isRunning ||
        readAccountDeletionUiState(accountDeletionUiState).isRunning ||
        readInitialBackupUiState(initialBackupUiState).isRunning ||
        readProfileState(profileState).adoptionPending ||
        authModel.state.value.isActionRunning ||
        !authModel.state.value.canUseCloud ||
        readProfileState(profileState).linked ||
        readProfileState(profileState).reconciledSession != signedIn
    ) {
        return
    }
    // Both writes happen before launching. A second call therefore sees isRunning and returns, and
    // the prompt cannot start a second restore.
    writeShowRestorePrompt(showRestorePrompt, value = false)
    writeRestoreUiState(restoreUiState, DesktopRestoreUiState(isRunning = true))
    scope.launch {
        try {
            val (restoreResult, currentSession, newProfileState) = withContext(Dispatchers.IO) {
                // Runs with the shared Mutex on the IO dispatcher. It returns the restore result,
                // the session seen at the end of the locked work, and the profile state to store.
                container.restoreCloudBackupLocked(
                    profileTransitionMutex = profileTransitionMutex,
                    selectedBackupId = selectedBackupId,
                    service = restoreService,
                    signedIn = signedIn,
                    authModel = authModel,
                    container = container,
                )
            }
            // The returned profile state is stored whatever the result.
            writeProfileState(profileState, newProfileState)
            // Only the three listed results map to errors. Completed, ExistingProfileActivated and
            // any other result leave error null. All of them replace the running state with a
            // state built without isRunning set to true.
            writeRestoreUiState(
                restoreUiState,
                DesktopRestoreUiState(
                    error = when (restoreResult) {
                        CloudBackupRestoreResult.NoCloudBackup -> DesktopRestoreError.MISSING
                        CloudBackupRestoreResult.ReservedBackupUnavailable -> DesktopRestoreError.SNAPSHOT_UNAVAILABLE
                        CloudBackupRestoreResult.LocalLinkConflict -> DesktopRestoreError.CONFLICT
                        else -> null
                    },
                ),
            )
            when (val result = restoreResult) {
                is CloudBackupRestoreResult.Completed -> {
                    DesktopAppLog.i(
                        tag = "BACKUP",
                        message = "Cloud restore completed movies=${result.restored.libraryMovieCount} tvShows=${result.restored.libraryTvShowCount} episodeTracking=${result.restored.episodeTrackingCount}",
                    )
                    // A refresh is requested only if the restored profile is the active, linked
                    // one and the session was unchanged both at the end of the locked work and at
                    // this point.
                    if (
                        newProfileState.profileId == result.profileId &&
                        newProfileState.linked &&
                        currentSession == signedIn &&
                        authModel.state.value.session == signedIn
                    ) {
                        writeRefreshAfterRestoreProfileId(refreshAfterRestoreProfileId, result.profileId)
                    }
                }
                CloudBackupRestoreResult.ExistingProfileActivated ->
                    DesktopAppLog.i(
                        tag = "BACKUP",
                        message = "Existing linked profile activated",
                    )
                else -> Unit
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (error: Throwable) {
            DesktopAppLog.w(
                tag = "BACKUP",
                message = "Cloud restore failed; local profiles remain available error=${error::class.simpleName}",
            )
            // The failure is shown first. The profile state is then read again with the shared
            // Mutex, so the UI reflects whatever the failed attempt left behind.
            writeRestoreUiState(
                restoreUiState,
                DesktopRestoreUiState(error = DesktopRestoreError.FAILED),
            )
            try {
                val reconciledState = withContext(Dispatchers.IO) {
                    container.restoreCloudBackupSnapshot(profileTransitionMutex, authModel, container)
                }
                writeProfileState(profileState, reconciledState)
            } catch (ce: CancellationException) {
                throw ce
            } catch (stateError: Throwable) {
                // If even that read fails, the state is marked linked with an adoption pending.
                // The restore and first-backup guards then refuse to run until a later
                // reconciliation replaces this state.
                writeProfileState(
                    profileState,
                    readProfileState(profileState).copy(adoptionPending = true, linked = true),
                )
                DesktopAppLog.w(
                    tag = "PROFILE",
                    message = "Profile state could not be reconciled after restore failure error=${stateError::class.simpleName}",
                )
            }
        }
    }
}

/**
 * Creates the first cloud backup for an unlinked, reconciled profile. It does nothing while
 * another operation, a pending restore or an auth action is running, or when cloud use is not
 * allowed.
 */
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
    // The profile id is captured before launching, so the work targets the profile that was active
    // when the action was triggered.
    val profileId = profileState.value.profileId
    initialBackupUiState.value = DesktopInitialBackupUiState(isRunning = true)
    scope.launch {
        try {
            val (result, currentSession, reconciledState) = withContext(Dispatchers.IO) {
                // Receives profileSnapshot as a function reference, so it can build the returned
                // profile state itself.
                createInitialBackupUnderLock(
                    profileTransitionMutex = profileTransitionMutex,
                    service = service,
                    profileId = profileId,
                    signedIn = signedIn,
                    authModel = authModel,
                    container = container,
                    profileSnapshot = ::profileSnapshot,
                )
            }
            profileState.value = reconciledState
            val completed = result as? InitialBackupAdoptionResult.Completed
            // Completed and AlreadyLinked both count as done. AccountAlreadyHasBackup gives
            // completed false with ACCOUNT_CHANGED, and LocalLinkConflict gives CONFLICT.
            // newerLocalChangesRemain is true only for a Completed result that reports it.
            initialBackupUiState.value = DesktopInitialBackupUiState(
                completed = result is InitialBackupAdoptionResult.Completed ||
                    result == InitialBackupAdoptionResult.AlreadyLinked,
                newerLocalChangesRemain = completed?.newerLocalChangesRemain == true,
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
            // A different session at the end is only logged. The reconciled state stored above is
            // kept.
            if (currentSession != signedIn) {
                DesktopAppLog.w("BACKUP", "Account changed during first backup; session reconciled")
            }
        } catch (expected: CancellationException) {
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
                    readProfileStateUnderLock(
                        profileTransitionMutex = profileTransitionMutex,
                        authModel = authModel,
                        container = container,
                        profileSnapshot = ::profileSnapshot,
                    )
                }
                profileState.value = reconciledState
            } catch (expected: CancellationException) {
                throw expected
            } catch (reconcileThrowable: Throwable) {
                // If the second read fails, restorePending is set. That blocks another first
                // backup, account deletion and automatic sync until a later reconciliation
                // replaces the state.
                profileState.value = profileState.value.copy(restorePending = true)
                DesktopAppLog.w(
                    "PROFILE",
                    "Profile state could not be reconciled after backup failure error=${reconcileThrowable::class.simpleName}"
                )
            }
        }
    }
}

/**
 * Uploads a manual backup of the linked, reconciled profile. review is null for a plain backup.
 * After the user confirms replacement in the conflict dialog, it carries that conflict review.
 */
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
    if (
        readManualBackupUiState(manualBackupUiState).isRunning ||
        readRestoreUiState(restoreUiState).isRunning ||
        readInitialBackupUiState(initialBackupUiState).isRunning ||
        readAccountSyncUiState(accountSyncUiState).isRunning ||
        readAccountDeletionUiState(accountDeletionUiState).isRunning ||
        authModel.state.value.isActionRunning ||
        !authModel.state.value.canUseCloud ||
        !readProfileState(profileState).linked ||
        readProfileState(profileState).reconciledSession != signedIn ||
        readProfileState(profileState).reconciliationFailed
    ) {
        return
    }
    val profileId = readProfileState(profileState).profileId
    writeManualBackupUiState(manualBackupUiState, DesktopManualBackupUiState(isRunning = true))
    val authRevision = authModel.revision
    DesktopAppLog.i("BACKUP", "Manual cloud backup started")
    scope.launch {
        try {
            val result =
                withContext(Dispatchers.IO) {
                    container.runManualBackupResult(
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
                writeManualBackupUiState(manualBackupUiState, DesktopManualBackupUiState())
                return@launch
            }
            // Completed and NoChanges also clear the first-backup running flag. CloudChanged with
            // a review fills conflictReview and leaves result null, which opens the conflict
            // dialog. Without a review it reports CLOUD_CHANGED.
            val next = when (result) {
                is ManualCloudBackupResult.Completed -> {
                    writeInitialBackupUiState(
                        initialBackupUiState,
                        readInitialBackupUiState(initialBackupUiState).copy(isRunning = false),
                    )
                    DesktopAppLog.i(
                        "BACKUP",
                        "Manual cloud backup confirmed newerLocalChanges=${result.newerLocalChangesRemain}",
                    )
                    DesktopManualBackupUiState(
                        result = DesktopManualBackupOutcome.COMPLETED,
                        newerLocalChangesRemain = result.newerLocalChangesRemain,
                    )
                }
                ManualCloudBackupResult.NoChanges -> {
                    writeInitialBackupUiState(
                        initialBackupUiState,
                        readInitialBackupUiState(initialBackupUiState).copy(isRunning = false),
                    )
                    DesktopAppLog.i("BACKUP", "Manual cloud backup skipped: local snapshot unchanged")
                    DesktopManualBackupUiState(result = DesktopManualBackupOutcome.NO_CHANGES)
                }
                is ManualCloudBackupResult.CloudChanged -> {
                    DesktopAppLog.w(
                        "BACKUP",
                        "Manual cloud backup stopped: cloud baseline changed reason=${result.reason}",
                    )
                    DesktopManualBackupUiState(
                        result = if (result.review == null) DesktopManualBackupOutcome.CLOUD_CHANGED else null,
                        conflictReview = result.review,
                    )
                }
                ManualCloudBackupResult.LocalLinkConflict -> DesktopManualBackupUiState(
                    result = DesktopManualBackupOutcome.LINK_CONFLICT,
                )
            }
            writeManualBackupUiState(manualBackupUiState, next)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            DesktopAppLog.w("BACKUP", "Manual cloud backup failed error=${error::class.simpleName}")
            authModel.recoverAfterCloudFailure(error, signedIn, authRevision)
            writeManualBackupUiState(
                manualBackupUiState,
                DesktopManualBackupUiState(result = DesktopManualBackupOutcome.FAILED),
            )
        }
    }
}
/**
 * Cancels an unfinished cloud restore. It is allowed only while restorePending is set, the
 * reconciled session matches, and no other operation or auth action is running. It uses the
 * restore UI state for its running flag.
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
        !readProfileState(profileState).restorePending ||
        readRestoreUiState(restoreUiState).isRunning ||
        readManualBackupUiState(manualBackupUiState).isRunning ||
        readAccountSyncUiState(accountSyncUiState).isRunning ||
        readAccountDeletionUiState(accountDeletionUiState).isRunning ||
        readInitialBackupUiState(initialBackupUiState).isRunning ||
        authModel.state.value.isActionRunning ||
        readProfileState(profileState).reconciledSession != signedIn
    ) {
        return
    }
    writeRestoreUiState(restoreUiState, DesktopRestoreUiState(isRunning = true))
    scope.launch {
        try {
            val (result, nextProfileState) =
                withContext(Dispatchers.IO) {
                    cancelCloudRestoreUnderLock(
                        profileTransitionMutex,
                        service,
                        signedIn,
                        authModel,
                        container,
                        ::profileSnapshot,
                    )
                }
            writeProfileState(profileState, nextProfileState)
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
            // Reads back the state just written, so the log line appears exactly for results other
            // than LOCAL_CONFLICT.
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
 * Plain manual backup entry point for the content. It is runManualBackup with no conflict review.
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
    // The review must still be the one currently held in the sync state. A choice made for a
    // replaced or cleared review is ignored.
    if (readAccountSyncUiState(accountSyncUiStateDelegate).isRunning ||
        readAccountSyncUiState(accountSyncUiStateDelegate).preferenceReview != review ||
        readRestoreUiState(restoreUiStateDelegate).isRunning ||
        readInitialBackupUiState(initialBackupUiStateDelegate).isRunning ||
        readAccountDeletionUiState(accountDeletionUiStateDelegate).isRunning ||
        readManualBackupUiState(manualBackupUiStateDelegate).isRunning ||
        authModel.state.value.isActionRunning ||
        !authModel.state.value.canUseCloud ||
        !readProfileState(profileStateDelegate).linked ||
        readProfileState(profileStateDelegate).reconciledSession != session ||
        readProfileState(profileStateDelegate).reconciliationFailed
    ) {
        return
    }
    // The profile id and auth revision are captured before launching. The running write uses copy,
    // so the review stays in the state while the work runs.
    val capturedProfileId = readProfileState(profileStateDelegate).profileId
    val authRevision = authModel.revision
    writeAccountSyncUiState(
        accountSyncUiStateDelegate,
        readAccountSyncUiState(accountSyncUiStateDelegate).copy(
            isRunning = true,
            message = null,
        ),
    )
    scope.launch {
        var syncAfter = false
        try {
            val result =
                withContext(Dispatchers.IO) {
                    resolvePreferenceReviewResult(profileTransitionMutex, runner, service, review, choice)
                }
            if (authModel.state.value.session != session ||
                container.activeProfileManager.currentProfileId() != capturedProfileId
            ) {
                writeAccountSyncUiState(accountSyncUiStateDelegate, DesktopAccountSyncUiState())
                return@launch
            }
            writeAccountSyncUiState(
                accountSyncUiStateDelegate,
                when (result) {
                    // ReviewChanged asks for a retry. NeedsChoice replaces the review with the new
                    // one. Synced records REVIEW_SAVED and requests a follow-up sync.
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
            throw throwable
        } catch (throwable: Throwable) {
            DesktopAppLog.w("SYNC", "Settings review failed error=${throwable::class.simpleName}")
            authModel.recoverAfterCloudFailure(throwable, session, authRevision)
            // On failure, the review stays in the state with FAILED while the same session and
            // profile are active, so the user can choose again. Otherwise the state resets.
            writeAccountSyncUiState(
                accountSyncUiStateDelegate,
                if (authModel.state.value.session == session &&
                    container.activeProfileManager.currentProfileId() == capturedProfileId
                ) {
                    readAccountSyncUiState(accountSyncUiStateDelegate).copy(
                        isRunning = false,
                        message = DesktopAccountSyncMessage.FAILED,
                    )
                } else {
                    DesktopAccountSyncUiState()
                },
            )
        }
        // Runs after the state write in the same coroutine, so syncNow's guards check the
        // post-review state. syncNow then launches its own coroutine on the same scope.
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
    // Requires that the library review is still the one held in the sync state and that the
    // profile is linked and reconciled for the current session.
    val session = authModel.state.value.session as? AuthSession.SignedIn ?: return
    val service = container.accountSyncInitialLibraryReviewService ?: return
    if (
        readAccountSyncUiState(accountSyncState).isRunning ||
        readAccountSyncUiState(accountSyncState).libraryReview != review ||
        !readProfileState(profileState).linked ||
        readProfileState(profileState).reconciledSession != session
    ) {
        return
    }
    val profileId = readProfileState(profileState).profileId
    // capacity is cleared when the run starts, so an earlier capacity figure does not remain next
    // to the new result.
    writeAccountSyncUiState(
        accountSyncState,
        readAccountSyncUiState(accountSyncState).copy(
            isRunning = true,
            capacity = null,
        ),
    )
    scope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                resolveInitialLibraryReviewResult(
                    profileTransitionMutex = profileTransitionMutex,
                    service = service,
                    profileId = profileId,
                    signedIn = session,
                    review = review,
                    choices = choices,
                )
            }
            if (
                authModel.state.value.session != session ||
                container.activeProfileManager.currentProfileId() != profileId
            ) {
                writeAccountSyncUiState(accountSyncState, DesktopAccountSyncUiState())
                return@launch
            }
            // ReadyToSync records REVIEW_SAVED, and any other result asks for a retry. Unlike the
            // preference review, no sync is started afterwards.
            writeAccountSyncUiState(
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
            throw cancellation
        } catch (error: Throwable) {
            DesktopAppLog.w(
                "SYNC",
                "Initial Library review failed error=${error::class.simpleName}",
            )
            // A capacity exception reports CAPACITY_EXCEEDED with its capacity. Other failures
            // report FAILED with capacity null. The review stays in the state either way.
            writeAccountSyncUiState(
                accountSyncState,
                readAccountSyncUiState(accountSyncState).copy(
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

/**
 * Deletes the cloud account, keeping or dropping local data according to keepLocalData. It is
 * refused while any operation or auth action runs, while a restore or adoption is pending, or when
 * reconciliation failed or belongs to another session.
 */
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
    if (
        readAccountDeletionUiState(accountDeletionState).isRunning ||
        readRestoreUiState(restoreUiState).isRunning ||
        readInitialBackupUiState(initialBackupUiState).isRunning ||
        readManualBackupUiState(manualBackupUiState).isRunning ||
        readAccountSyncUiState(accountSyncState).isRunning ||
        authModel.state.value.isActionRunning ||
        !authModel.state.value.canUseCloud ||
        readProfileState(profileState).restorePending ||
        readProfileState(profileState).adoptionPending ||
        readProfileState(profileState).reconciledSession != session ||
        readProfileState(profileState).reconciliationFailed
    ) {
        return
    }

    writeAccountDeletionUiState(
        accountDeletionState,
        DesktopAccountDeletionUiState(isRunning = true),
    )
    DesktopAppLog.i("AUTH", "Cloud account deletion started")
    scope.launch {
        try {
            withContext(Dispatchers.IO) {
                deleteAccountTransition(
                    profileTransitionMutex = profileTransitionMutex,
                    service = service,
                    signedIn = session,
                    keepLocalData = keepLocalData,
                )
            }
            // After deletion, the restore offer and prompt are cleared and the profile state is
            // rebuilt for SignedOut. profileSnapshot then reports no pending restore or adoption.
            writeOfferRestoreAfterSignIn(offerRestoreAfterSignInState, false)
            writeShowRestorePrompt(showRestorePromptState, false)
            writeProfileState(profileState, profileSnapshot(container, AuthSession.SignedOut))
            writeAccountDeletionUiState(accountDeletionState, DesktopAccountDeletionUiState())
            DesktopAppLog.i("AUTH", "Cloud account deletion completed")
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            // On failure only the error flag is set, and the profile state is left as it was.
            writeAccountDeletionUiState(
                accountDeletionState,
                DesktopAccountDeletionUiState(error = true),
            )
            DesktopAppLog.w(
                "AUTH",
                "Cloud account deletion failed error=${error::class.simpleName}",
            )
        }
    }
}

/**
 * Same steps as the content's sign-in callback: set the offer, then sign in.
 */
private fun signInAction(
    authModel: DesktopAuthModel,
    offerRestoreAfterSignInState: MutableState<Boolean>,
) {
    writeOfferRestoreAfterSignIn(offerRestoreAfterSignInState, true)
    authModel.signInWithGoogle()
}

/**
 * Same guard and steps as the content's sign-out callback.
 */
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
    if (
        !readRestoreUiState(restoreUiState).isRunning &&
        !readInitialBackupUiState(initialBackupUiState).isRunning &&
        !readAccountDeletionUiState(accountDeletionState).isRunning &&
        !readManualBackupUiState(manualBackupUiState).isRunning &&
        !readAccountSyncUiState(accountSyncState).isRunning
    ) {
        writeOfferRestoreAfterSignIn(offerRestoreAfterSignInState, false)
        writeShowRestorePrompt(showRestorePromptState, false)
        authModel.signOut()
    }
}

/**
 * Restores one chosen backup by id through restoreCloudBackup and all of its guards.
 */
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
        accountSyncUiState = accountSyncState,
        accountDeletionUiState = accountDeletionState,
        initialBackupUiState = initialBackupUiState,
        profileState = profileState,
        showRestorePrompt = showRestorePromptState,
        profileTransitionMutex = profileTransitionMutex,
        refreshAfterRestoreProfileId = refreshAfterRestoreProfileId,
        selectedBackupId = backupId,
    )
}

/**
 * Builds the sync UI state from a manual result. Each part is null unless the result carries it.
 * preferenceReview is set only for PreferencesStopped whose reason is NeedsChoice.
 */
internal fun desktopAccountSyncUiState(result: AccountSyncManualResult): DesktopAccountSyncUiState =
    DesktopAccountSyncUiState(
        message = result.toDesktopAccountSyncMessage(),
        differences = result.accountSyncDifferences(),
        capacity = result.capacityExceededOrNull(),
        libraryReview = result.initialLibraryReviewOrNull(),
        preferenceReview = (
            (result as? AccountSyncManualResult.PreferencesStopped)?.reason
                as? PreferenceSyncResult.NeedsChoice
            )?.review,
    )

/**
 * Only ActivationStopped with PreparationStopped whose reason is NeedsReview yields a library
 * review. Every other result gives null.
 */
private fun AccountSyncManualResult.initialLibraryReviewOrNull(): AccountSyncInitialLibraryReview? =
    ((this as? AccountSyncManualResult.ActivationStopped)?.reason
        as? AccountSyncActivationResult.PreparationStopped)
        ?.reason
        ?.let { it as? AccountSyncBootstrapResult.NeedsReview }
        ?.libraryReview

/**
 * Differences come either from a bootstrap NeedsReview during preparation or from a baseline
 * NeedsReview during installation. Any other result has none.
 */
private fun AccountSyncManualResult.accountSyncDifferences(): AccountSyncBootstrapAssessment.NeedsReview? =
    when (val activation = (this as? AccountSyncManualResult.ActivationStopped)?.reason) {
        is AccountSyncActivationResult.PreparationStopped ->
            (activation.reason as? AccountSyncBootstrapResult.NeedsReview)?.assessment
        is AccountSyncActivationResult.InstallationStopped ->
            (activation.reason as? AccountSyncBaselineActivationResult.NeedsReview)?.assessment
        else -> null
    }

/**
 * Within a finished round, preferencesPending takes precedence over limitReached, and only after
 * both is the round itself inspected. For example, Submitted without conflicts whose postPull is
 * Applied with hasMore true gives MORE_REMAIN. NoPendingChanges with pulledEventCount 3 gives
 * ROUND_COMPLETE, and with 0 gives UP_TO_DATE.
 */
private fun AccountSyncManualResult.toDesktopAccountSyncMessage(): DesktopAccountSyncMessage =
    when (this) {
        is AccountSyncManualResult.PreferencesStopped ->
            when (reason) {
                is PreferenceSyncResult.NeedsChoice ->
                    DesktopAccountSyncMessage.PREFERENCES_REVIEW_REQUIRED
                else -> DesktopAccountSyncMessage.RETRY
            }
        is AccountSyncManualResult.ActivationStopped ->
            when (val activation = reason) {
                is AccountSyncActivationResult.PreparationStopped ->
                    when (val bootstrap = activation.reason) {
                        // NoCloudBackup asks for a backup first. The three baseline-change results
                        // share BASELINE_CHANGED, and the two verified states fall back to RETRY.
                        AccountSyncBootstrapResult.NoCloudBackup ->
                            DesktopAccountSyncMessage.BACKUP_REQUIRED
                        is AccountSyncBootstrapResult.CapacityExceeded ->
                            DesktopAccountSyncMessage.CAPACITY_EXCEEDED
                        is AccountSyncBootstrapResult.NeedsReview ->
                            DesktopAccountSyncMessage.REVIEW_REQUIRED
                        is AccountSyncBootstrapResult.BackupChanged,
                        is AccountSyncBootstrapResult.DifferentBaseline,
                        is AccountSyncBootstrapResult.PreexistingChanges,
                        -> DesktopAccountSyncMessage.BASELINE_CHANGED
                        is AccountSyncBootstrapResult.BaselineVerified,
                        is AccountSyncBootstrapResult.CurrentStateVerified,
                        -> DesktopAccountSyncMessage.RETRY
                    }
                is AccountSyncActivationResult.InstallationStopped ->
                    when (val baseline = activation.reason) {
                        is AccountSyncBaselineActivationResult.NeedsReview,
                        AccountSyncBaselineActivationResult.PendingLocalOperations,
                        -> DesktopAccountSyncMessage.REVIEW_REQUIRED
                        else -> DesktopAccountSyncMessage.RETRY
                    }
                AccountSyncActivationResult.NotLinked,
                is AccountSyncActivationResult.Active,
                -> DesktopAccountSyncMessage.RETRY
            }
        is AccountSyncManualResult.RoundFinished ->
            when {
                preferencesPending -> DesktopAccountSyncMessage.MORE_REMAIN
                limitReached -> DesktopAccountSyncMessage.LIMIT_REACHED
                else -> when (val finishedRound = round) {
                    is AccountSyncRoundResult.NoPendingChanges -> when {
                        finishedRound.pulledEventCount > 0 -> DesktopAccountSyncMessage.ROUND_COMPLETE
                        else -> DesktopAccountSyncMessage.UP_TO_DATE
                    }
                    is AccountSyncRoundResult.NotActiveAfterPull ->
                        DesktopAccountSyncMessage.RETRY
                    is AccountSyncRoundResult.PullStopped -> finishedRound.result.toDesktopAccountSyncMessage()
                    is AccountSyncRoundResult.Submitted ->
                        if (finishedRound.hasConflicts) {
                            // Conflicts in a submitted round pause sync whatever the pull that
                            // followed.
                            DesktopAccountSyncMessage.PAUSED
                        } else {
                            // A CaughtUp pull after a submission reports ROUND_COMPLETE, whereas
                            // the pull-page mapper below would say UP_TO_DATE. Other pull results
                            // use that mapper.
                            when (val pull = finishedRound.postPull) {
                                is AccountSyncPullPageResult.CaughtUp -> DesktopAccountSyncMessage.ROUND_COMPLETE
                                is AccountSyncPullPageResult.Applied -> when {
                                    pull.hasMore -> DesktopAccountSyncMessage.MORE_REMAIN
                                    else -> DesktopAccountSyncMessage.ROUND_COMPLETE
                                }
                                else -> pull.toDesktopAccountSyncMessage()
                            }
                        }
                }
            }
    }

/**
 * Maps one pull page. More pages give MORE_REMAIN, a block gives PAUSED, catching up gives
 * UP_TO_DATE, and NotActive or RestartRequired ask for a retry.
 */
private fun AccountSyncPullPageResult.toDesktopAccountSyncMessage(): DesktopAccountSyncMessage =
    when (this) {
        is AccountSyncPullPageResult.Applied -> when {
            hasMore -> DesktopAccountSyncMessage.MORE_REMAIN
            else -> DesktopAccountSyncMessage.ROUND_COMPLETE
        }
        is AccountSyncPullPageResult.Blocked -> DesktopAccountSyncMessage.PAUSED
        is AccountSyncPullPageResult.CaughtUp -> DesktopAccountSyncMessage.UP_TO_DATE
        AccountSyncPullPageResult.NotActive,
        is AccountSyncPullPageResult.RestartRequired,
        -> DesktopAccountSyncMessage.RETRY
    }

/**
 * Waits unless the restore offer was made and the reconciled session matches
 * the signed-in session. Once they match, a linked account consumes the offer
 * and an unlinked one checks the cloud first.
 */
internal fun postSignInRestoreOfferDecision(
    offered: Boolean,
    session: AuthSession.SignedIn,
    reconciledSession: AuthSession?,
    linked: Boolean,
): PostSignInRestoreOfferDecision =
    if (!offered || reconciledSession != session) PostSignInRestoreOfferDecision.WAIT
    else if (linked) PostSignInRestoreOfferDecision.CONSUME
    else PostSignInRestoreOfferDecision.CHECK_CLOUD

/**
 * Places the coordinator inside the profile's appearance and a full-size screen surface, so the
 * content and dialogs use the active profile's theme and preferences.
 */
@Composable
private fun DesktopSessionHostBody(
    profileSessionState: MutableState<DesktopProfileSessionState>,
    container: DesktopAppContainer,
    windowFocused: Boolean,
    content: @Composable (DesktopSessionContentState) -> Unit,
) {
    DesktopSessionAppearance(profileSessionState.value.profileId, container.userPreferencesRepository) { preferences ->
    DesktopScreenSurface(Modifier.fillMaxSize()) {
        DesktopSessionCoordinator(
            container = container,
            windowFocused = windowFocused,
            profileSessionState = profileSessionState,
            preferences = preferences,
            content = content,
        )
    }}
}

/**
 * Thin accessors for the state holders used by the action functions. A read from a coroutine
 * returns the holder's current value, and a write recomposes whatever read that holder.
 */
private fun readAuthState(authState: State<DesktopAuthState>): DesktopAuthState {
    return authState.value;
}

private fun readOfferRestoreAfterSignIn(offerRestoreAfterSignIn: MutableState<Boolean>): Boolean {
    return offerRestoreAfterSignIn.value;
}

private fun writeOfferRestoreAfterSignIn(offerRestoreAfterSignIn: MutableState<Boolean>, value: Boolean) {
    offerRestoreAfterSignIn.value = value;
}

private fun readShowRestorePrompt(showRestorePrompt: MutableState<Boolean>): Boolean {
    return showRestorePrompt.value;
}

private fun writeShowRestorePrompt(showRestorePrompt: MutableState<Boolean>, value: Boolean) {
    showRestorePrompt.value = value;
}

private fun readRestoreUiState(restoreUiState: MutableState<DesktopRestoreUiState>): DesktopRestoreUiState {
    return restoreUiState.value;
}

private fun writeRestoreUiState(restoreUiState: MutableState<DesktopRestoreUiState>, state: DesktopRestoreUiState) {
    restoreUiState.value = state;
}

private fun readInitialBackupUiState(initialBackupUiState: MutableState<DesktopInitialBackupUiState>): DesktopInitialBackupUiState {
    return initialBackupUiState.value;
}

private fun writeInitialBackupUiState(initialBackupUiState: MutableState<DesktopInitialBackupUiState>, state: DesktopInitialBackupUiState) {
    initialBackupUiState.value = state;
}

private fun readManualBackupUiState(manualBackupUiState: MutableState<DesktopManualBackupUiState>): DesktopManualBackupUiState {
    return manualBackupUiState.value;
}

private fun writeManualBackupUiState(manualBackupUiState: MutableState<DesktopManualBackupUiState>, state: DesktopManualBackupUiState) {
    manualBackupUiState.value = state;
}

internal fun readAccountSyncUiState(accountSyncUiState: MutableState<DesktopAccountSyncUiState>): DesktopAccountSyncUiState {
    return accountSyncUiState.value;
}

internal fun writeAccountSyncUiState(accountSyncUiState: MutableState<DesktopAccountSyncUiState>, state: DesktopAccountSyncUiState) {
    accountSyncUiState.value = state;
}

private fun readAccountDeletionUiState(accountDeletionUiState: MutableState<DesktopAccountDeletionUiState>): DesktopAccountDeletionUiState {
    return accountDeletionUiState.value;
}

private fun writeAccountDeletionUiState(accountDeletionUiState: MutableState<DesktopAccountDeletionUiState>, state: DesktopAccountDeletionUiState) {
    accountDeletionUiState.value = state;
}

private fun readRefreshAfterRestoreProfileId(refreshAfterRestoreProfileId: MutableState<String?>): String? {
    return refreshAfterRestoreProfileId.value;
}

private fun writeRefreshAfterRestoreProfileId(refreshAfterRestoreProfileId: MutableState<String?>, profileId: String?) {
    refreshAfterRestoreProfileId.value = profileId;
}

internal fun readProfileState(profileState: MutableState<DesktopProfileSessionState>): DesktopProfileSessionState {
    return profileState.value;
}

private fun writeProfileState(profileState: MutableState<DesktopProfileSessionState>, state: DesktopProfileSessionState) {
    profileState.value = state;
}

// Pending restore/adoption only apply to a signed-in session; the fourth constructor argument keeps its default.
internal fun profileSnapshot(container: DesktopAppContainer, session: AuthSession?): DesktopProfileSessionState {
    // Built from the container's current values rather than from the state holder, so it reflects
    // the profile that is active when it is called.
    val profileId = container.activeProfileManager.currentProfileId();
    val activeProfileIsLinked = container.activeProfileIsLinked();
    val hasPendingRestore = if (session is AuthSession.SignedIn) container.hasPendingRestoreFor(session.accountId) else false;
    val hasPendingAdoption = if (session is AuthSession.SignedIn) container.hasPendingAdoptionFor(container.activeProfileManager.currentProfileId(), session.accountId) else false;
    return DesktopProfileSessionState(profileId, activeProfileIsLinked, session, restorePending = hasPendingRestore, adoptionPending = hasPendingAdoption);
}

/**
 * Same disposal as the coordinator's DisposableEffect: it closes the auth model when the effect
 * leaves composition.
 */
private fun disposeAuthModel(authModel: DesktopAuthModel, scope: DisposableEffectScope): DisposableEffectResult {
    return scope.onDispose {
        authModel.close()
    }
}

private fun readAutoSettings(autoSettings: State<AccountSyncAutoSettings>): AccountSyncAutoSettings {
    return autoSettings.value;
}

/**
 * Returns the latest gate lambda stored in the rememberUpdatedState holder.
 */
internal fun readCanAutoRun(canAutoRun: State<() -> Boolean>): () -> Boolean {
    return canAutoRun.value;
}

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
    if (!readProfileState(profileState).linked ||
        readProfileState(profileState).reconciledSession != signedIn ||
        readProfileState(profileState).reconciliationFailed
    ) return

    val profileId = readProfileState(profileState).profileId
    // The running state is written synchronously before launching, so a repeated call returns at
    // the isRunning guard.
    writeAccountSyncUiState(accountSyncUiState, DesktopAccountSyncUiState(isRunning = true))
    val authRevision = authModel.revision
    DesktopAppLog.i("SYNC", "Manual account sync started")
    scope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                runManualSync(
                    profileTransitionMutex = profileTransitionMutex,
                    runner = runner,
                    profileId = profileId,
                    signedIn = signedIn,
                )
            }
            // The result is shown only if the session and the active profile are unchanged.
            // Otherwise the state resets to defaults.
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
                // Round figures come only from RoundFinished. Other results log rounds=0
                // capped=false.
                val roundSync = result as? AccountSyncManualResult.RoundFinished
                DesktopAppLog.i(
                    "SYNC",
                    "Manual account sync ended result=${uiState.message} " +
                        "baselineStop=${result.baselineStopCode() ?: "NONE"} " +
                        "capacity=${result.capacityExceededOrNull() ?: "NONE"} " +
                        "rounds=${roundSync?.roundsRun ?: 0} capped=${roundSync?.limitReached ?: false}"
                )
            } else {
                writeAccountSyncUiState(accountSyncUiState, DesktopAccountSyncUiState())
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Throwable) {
            DesktopAppLog.w("SYNC", "Manual account sync failed ${accountSyncFailureSummary(failure)}")
            authModel.recoverAfterCloudFailure(failure, signedIn, authRevision)
            // After recovery, FAILED is shown only if the same session and profile are still
            // active. Otherwise the state resets.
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

// The signed-in session and the active local profile must still be the ones an automatic run
// started for.
internal fun currentOwner(
    authModel: DesktopAuthModel,
    signedIn: AuthSession.SignedIn,
    container: DesktopAppContainer,
    profileId: String,
): Boolean =
    authModel.state.value.session == signedIn &&
        container.activeProfileManager.currentProfileId() == profileId
