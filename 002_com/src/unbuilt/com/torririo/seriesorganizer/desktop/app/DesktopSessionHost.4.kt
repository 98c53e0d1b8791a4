package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.CloudBackupRestoreResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Unbuilt copy: its locked section is written against a profile store, device identity store and
// restore API that the first commit does not have. The built restoreCloudBackup in
// DesktopSessionHost.kt runs restoreCloudBackupLocked and restoreCloudBackupSnapshot instead.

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
    // The session captured here is compared against later reads to detect a change of account
    // while the restore runs.
    val signedIn = (authModel.state.value.session as? AuthSession.SignedIn) ?: return
    val restoreService = container.cloudBackupRestoreService ?: return
    // The restore runs only once the profile state has been reconciled for this exact session and
    // is not yet linked.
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
    // Both states are set before launching, so a second call made before the coroutine runs sees
    // isRunning and returns at the guard.
    writeShowRestorePrompt(showRestorePrompt, value = false)
    writeRestoreUiState(restoreUiState, DesktopRestoreUiState(isRunning = true))
    scope.launch {
        try {
            val (restoreResult, currentSession, newProfileState) = withContext(Dispatchers.IO) {
                val profileStore = container.profileStore
                // The mutex serialises profile transitions. Reading the current profile,
                // activating it and restoring into it must see the same profile.
                profileTransitionMutex.withLock {
                    val currentProfile = profileStore.getCurrentProfile()
                    if (currentProfile != null) {
                        val markerPending = profileStore.isLibraryAdoptionPending(currentProfile.id)
                        // A pending adoption marker means a linked profile only needs activating.
                        // No snapshot is restored, and the state is rebuilt from the store.
                        if (markerPending) {
                            activateLinkedProfileAfterSignIn(profileStore, container, signedIn, currentProfile.id)
                            return@withLock Triple(
                                CloudBackupRestoreResult.ExistingProfileActivated,
                                authModel.state.value.session,
                                getFreshProfileSessionState(
                                    state = authModel.state,
                                    profileStore = profileStore,
                                    reconciledSession = signedIn,
                                ),
                            )
                        }
                    }
                    // With no current profile, a guest profile is created to receive the restore,
                    // without requesting a restart.
                    val targetProfile = currentProfile ?: createGuestProfile(
                        profileStore = profileStore,
                        container = container,
                        restartRequested = false,
                    )
                    activateTargetProfile(container, targetProfile)
                    val restoreResult = restoreService.restoreLatestSnapshotAfterSignIn(
                        signedInSession = signedIn,
                        deviceId = container.deviceIdentityStore.getOrCreateDeviceId(),
                        profileId = targetProfile.id,
                        selectedBackupId = selectedBackupId,
                    )
                    // The service asked for a fresh guest profile instead of a restore. This one
                    // requests a restart, and the state is read back from the store.
                    if (restoreResult is CloudBackupRestoreResult.ShouldCreateGuestProfile) {
                        createGuestProfile(
                            profileStore = profileStore,
                            container = container,
                            restartRequested = true,
                        )
                        return@withLock Triple(
                            restoreResult,
                            authModel.state.value.session,
                            getFreshProfileSessionState(
                                state = authModel.state,
                                profileStore = profileStore,
                                reconciledSession = signedIn,
                            ),
                        )
                    }
                    val shouldRefreshRestoredLibrary = restoreResult is CloudBackupRestoreResult.Completed &&
                        restoreResult.shouldRefreshAppAfterRestore
                    if (shouldRefreshRestoredLibrary) {
                        // The profile is read again from the store, because the restore may have
                        // changed it since it was first activated.
                        activateTargetProfile(container, profileStore.requireProfile(targetProfile.id))
                    }
                    // Only a missing backup with no adoption marker leaves the profile unlinked.
                    // Every other result, including conflicts and unavailable snapshots, ends up
                    // linked with adoption pending.
                    if (restoreResult == CloudBackupRestoreResult.NoCloudBackup && !profileStore.isLibraryAdoptionPending(targetProfile.id)) {
                        return@withLock Triple(
                            restoreResult,
                            authModel.state.value.session,
                            DesktopProfileSessionState(
                                profileId = targetProfile.id,
                                adoptionPending = false,
                                linked = false,
                                reconciledSession = signedIn,
                            ),
                        )
                    }
                    Triple(
                        restoreResult,
                        authModel.state.value.session,
                        DesktopProfileSessionState(
                            profileId = targetProfile.id,
                            adoptionPending = true,
                            linked = true,
                            reconciledSession = signedIn,
                        ),
                    )
                }
            }
            writeProfileState(profileState, newProfileState)
            writeRestoreUiState(
                restoreUiState,
                DesktopRestoreUiState(
                    error = when (restoreResult) {
                        // Results not listed here clear the error; this also replaces the running
                        // state set before launch.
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
                    // The refresh is requested only if the restored profile is the one now in the
                    // state, it is linked, and the session is unchanged both when read under the
                    // lock and now. A sign-out or account switch during the restore skips it.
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
            // Cancellation is rethrown so that a cancelled scope is not logged or shown as a
            // failed restore.
            throw ce
        } catch (error: Throwable) {
            DesktopAppLog.w(
                tag = "BACKUP",
                message = "Cloud restore failed; local profiles remain available error=${error::class.simpleName}",
            )
            // The failure is shown before reconciling, so it stays visible even if reconciliation
            // also fails.
            writeRestoreUiState(
                restoreUiState,
                DesktopRestoreUiState(error = DesktopRestoreError.FAILED),
            )
            try {
                val reconciledState = withContext(Dispatchers.IO) {
                    val profileStore = container.profileStore
                    profileTransitionMutex.withLock {
                        val currentProfile = profileStore.getCurrentProfile()
                        // A null current profile yields false rather than null.
                        val adoptionPending = currentProfile?.let { profileStore.isLibraryAdoptionPending(it.id) } == true
                        DesktopProfileSessionState(
                            profileId = currentProfile?.id,
                            adoptionPending = adoptionPending,
                            linked = if (adoptionPending) false else profileStore.currentIsLinked(),
                            reconciledSession = authModel.state.value.session,
                        )
                    }
                }
                writeProfileState(profileState, reconciledState)
            } catch (ce: CancellationException) {
                throw ce
            } catch (stateError: Throwable) {
                // If the store cannot be read, the state is marked adoption-pending and linked,
                // which makes the guard at the top return early, so no further restore starts
                // until the state is reconciled again.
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
