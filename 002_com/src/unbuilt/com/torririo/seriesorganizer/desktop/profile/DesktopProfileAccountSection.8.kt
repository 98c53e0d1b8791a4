/*
 * Renders the desktop account settings area: a status section with sign-in and sign-out actions,
 * then, once signed in, a cloud backup panel, plus dialogs for account deletion, the first-sync
 * preference review and the initial library review. AccountSettings does no work of its own. It
 * passes caller-supplied state, stores and callbacks down to child composables. It keeps two local
 * flags, one for the delete confirmation and one for the preference review. It hands setters for
 * those flags to the backup panel, which decides when to open each dialog, while the dialogs
 * themselves are drawn here. AccountActionAreaPanel picks the single auth button from the auth
 * state and from whether a server client id is available.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.app.DesktopAccountDeletionUiState
import com.torririo.seriesorganizer.desktop.app.DesktopAccountSyncUiState
import com.torririo.seriesorganizer.desktop.app.DesktopInitialBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopManualBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopRestoreUiState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.account_title
import com.torririo.seriesorganizer.desktop.resources.active_user_label
import com.torririo.seriesorganizer.desktop.resources.bootstrap_google_subtitle
import com.torririo.seriesorganizer.desktop.resources.cloud_backup_signout
import com.torririo.seriesorganizer.desktop.resources.navigation_back_action
import com.torririo.seriesorganizer.desktop.resources.preference_review_keep_device
import com.torririo.seriesorganizer.desktop.resources.preference_review_later
import com.torririo.seriesorganizer.desktop.resources.preference_review_use_cloud
import com.torririo.seriesorganizer.desktop.resources.project_label
import com.torririo.seriesorganizer.desktop.resources.project_with_id
import com.torririo.seriesorganizer.desktop.resources.sign_in_button
import com.torririo.seriesorganizer.desktop.resources.status_label
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettingsStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReview
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialChoice
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialReview
import com.torririo.seriesorganizer.domain.repository.CloudBackupPresenceRepository
import com.torririo.seriesorganizer.domain.repository.TitleMetadataStore
import org.jetbrains.compose.resources.stringResource

/**
 * Stateless apart from two remembered flags. Every user action is forwarded to a lambda parameter,
 * and what appears on screen is driven only by the passed-in UI states and those flags.
 */
@Composable
internal fun AccountSettings(
    state: DesktopAuthState,
    available: Boolean,
    backupReadiness: DesktopBackupReadinessState,
    onRetryBackupReadiness: () -> Unit,
    cloudBackupPresenceRepository: CloudBackupPresenceRepository,
    restoreUiState: DesktopRestoreUiState,
    initialBackupUiState: DesktopInitialBackupUiState,
    manualBackupUiState: DesktopManualBackupUiState,
    onBackUpNow: () -> Unit,
    accountDeletionUiState: DesktopAccountDeletionUiState,
    onDeleteAccount: (String) -> Unit,
    accountSyncUiState: DesktopAccountSyncUiState,
    onSyncNow: () -> Unit,
    onResolvePreferenceReview: (PreferenceSyncInitialReview, PreferenceSyncInitialChoice) -> Unit,
    onResolveInitialLibraryReview: (AccountSyncInitialLibraryReview, List<AccountSyncConflictChoice.AccountSyncTitleConflict>) -> Unit,
    titleMetadataStore: TitleMetadataStore,
    accountSyncAutoSettingsStore: AccountSyncAutoSettingsStore,
    isProfileLinked: Boolean,
    restorePending: Boolean,
    adoptionPending: Boolean,
    onRestoreCloudBackup: () -> Unit,
    onRestoreSelectedCloudBackup: (String) -> Unit,
    onCancelCloudRestore: () -> Unit,
    onCreateInitialBackup: () -> Unit,
    onSignIn: () -> Unit,
    onSignOut: () -> Unit,
    onBack: () -> Unit,
) {
    Column {
    // These flags live in composition, so they survive recomposition but reset to false when this
    // composable leaves and re-enters. Only the backup panel's callbacks set them to true.
    var showDeleteAccountConfirmation by remember { mutableStateOf(false) }
    var showPreferenceReview by remember { mutableStateOf(false) }
    StatusOnlySettingsSection(
        title = stringResource(Res.string.account_title),
        subtitle = stringResource(Res.string.bootstrap_google_subtitle),
        accent = SettingsGroupKind.Security.accent(),
        groupKind = SettingsGroupKind.Security,
    ) {
        // Status and user label are always shown, whatever the auth state.
        SettingsStatusRow(stringResource(Res.string.status_label), state.status)
        SettingsStatusRow(stringResource(Res.string.active_user_label), state.activeUserLabel)
        // The project row is omitted entirely when projectId is null, rather than showing an empty
        // value.
        state.projectId?.let { projectId ->
            SettingsStatusRow(
                stringResource(Res.string.project_label),
                stringResource(Res.string.project_with_id, projectId),
            )
        }
        Text(
            text = state.message,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // Sign-in, sign-out and back live in a separate panel so that button choice depends only
        // on state and the availability flag.
        AccountActionAreaPanel(
            state = state,
            googleServerClientIdAvailable = available,
            onSignIn = onSignIn,
            onSignOut = onSignOut,
            onBack = onBack,
        )
    }
    // The backup panel needs a signed-in session. While signed out, only the status section and
    // any open dialogs appear.
    if (state.isSignedIn) {
        Spacer(Modifier.height(12.dp))
        // activeUserUid is non-null only when state is actually a DesktopAuthState.SignedIn
        // instance. Any other state for which isSignedIn is true passes null. The
        // preference-review callback is wrapped so that resolving from inside the panel also
        // clears the local dialog flag.
        DesktopAccountCloudBackupPanel(
            state = backupReadiness,
            activeUserUid = (state as? DesktopAuthState.SignedIn)?.uid,
            onRetry = onRetryBackupReadiness,
            cloudBackupPresenceRepository = cloudBackupPresenceRepository,
            restoreUiState = restoreUiState,
            initialBackupUiState = initialBackupUiState,
            manualBackupUiState = manualBackupUiState,
            onBackUpNow = onBackUpNow,
            deletionUiState = accountDeletionUiState,
            onDeleteAccount = onDeleteAccount,
            accountSyncUiState = accountSyncUiState,
            onSyncNow = onSyncNow,
            onResolvePreferenceReview = { review, choice ->
                onResolvePreferenceReview(review, choice)
                showPreferenceReview = false
            },
            onResolveInitialLibraryReview = onResolveInitialLibraryReview,
            titleMetadataStore = titleMetadataStore,
            accountSyncAutoSettingsStore = accountSyncAutoSettingsStore,
            isProfileLinked = isProfileLinked,
            isRestorePending = restorePending,
            isAdoptionPending = adoptionPending,
            onRestoreRemote = onRestoreCloudBackup,
            onRestoreSelected = onRestoreSelectedCloudBackup,
            showPreferenceReview = showPreferenceReview,
            onShowPreferenceReview = { showPreferenceReview = it },
            onShowDeleteConfirmation = { showDeleteAccountConfirmation = true },
            onCancelRestore = onCancelCloudRestore,
            onCreateInitial = onCreateInitialBackup,
        )
    }
    // This dialog is not gated on isSignedIn. Once the flag is set it stays up until onDismiss
    // clears it, even if the auth state changes.
    if (showDeleteAccountConfirmation) {
        DesktopDeleteAccountConfirmationDialog(
            state = accountDeletionUiState,
            onDismiss = { showDeleteAccountConfirmation = false },
            onDeleteAccount = onDeleteAccount,
        )
    }
    // Lets the user pick whether this device's or the cloud's preferences win on first sync.
    val preferenceReview = accountSyncUiState.preferenceReview
    // Both the flag and a non-null review are required. If the review becomes null while the flag
    // is still true, the dialog disappears but the flag stays set, so a later non-null review
    // shows the dialog again without the panel reopening it.
    if (showPreferenceReview && preferenceReview != null) {
        // Read once per composition. While a sync is running, both choice buttons are disabled,
        // but an outside click still closes the dialog through onDismissRequest.
        val canChoose = !accountSyncUiState.isRunning
        AlertDialog(
            onDismissRequest = { showPreferenceReview = false },
            confirmButton = {
                Column {
                    // This calls the caller's handler directly, not the wrapper passed to the
                    // panel. Each choice then clears the flag, as dismissing or "Later" does.
                    TextButton(
                        onClick = {
                            onResolvePreferenceReview(preferenceReview, PreferenceSyncInitialChoice.DEVICE)
                            showPreferenceReview = false
                        },
                        enabled = canChoose,
                    ) {
                        // Resolves the review in favour of this device's preferences.
                        Text(stringResource(Res.string.preference_review_keep_device))
                    }
                    TextButton(
                        onClick = {
                            onResolvePreferenceReview(preferenceReview, PreferenceSyncInitialChoice.CLOUD)
                            showPreferenceReview = false
                        },
                        enabled = canChoose,
                    ) {
                        // Resolves the review in favour of the cloud's preferences.
                        Text(stringResource(Res.string.preference_review_use_cloud))
                    }
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { showPreferenceReview = false },
                    enabled = !accountSyncUiState.isRunning,
                ) {
                    // Closes the dialog without resolving. The review stays in accountSyncUiState,
                    // so it can be shown again later.
                    Text(stringResource(Res.string.preference_review_later))
                }
            },
        )
    }
    // No local flag gates this dialog. It shows whenever the sync state carries an initial library
    // review, and it only goes away once that state clears it. The lambda captures the current
    // review so that the resolution is matched to the review it came from.
    accountSyncUiState.initialLibraryReview?.let { initialLibraryReview ->
        DesktopInitialLibraryReviewDialog(
            review = initialLibraryReview,
            titleMetadataStore = titleMetadataStore,
            onResolve = { onResolveInitialLibraryReview(initialLibraryReview, it) },
        )
    }
    }
}

/**
 * Lays out the auth button on the left and Back on the right. The auth button is one of sign-out,
 * sign-in or nothing at all.
 */
@Composable
private fun AccountActionAreaPanel(
    state: DesktopAuthState,
    googleServerClientIdAvailable: Boolean,
    onSignIn: () -> Unit,
    onSignOut: () -> Unit,
    onBack: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The branches are tested in order, so a missing server client id hides both buttons
            // even for a signed-in user. Example: available = false with a signed-in state shows
            // only Back, leaving sign-out unreachable from this panel.
            when {
                !googleServerClientIdAvailable -> Unit
                // Any state reporting isSignedIn gets sign-out, whatever its concrete type.
                state.isSignedIn -> OutlinedButton(onClick = onSignOut) {
                    Text(stringResource(Res.string.cloud_backup_signout))
                }
                else -> Button(
                    onClick = onSignIn,
                    enabled = state !is DesktopAuthState.SigningIn,
                ) {
                    Text(stringResource(Res.string.sign_in_button))
                }
            }
        }
        // The weighted spacer takes all the remaining width, pushing Back to the far end even when
        // no auth button is drawn.
        Spacer(modifier = Modifier.weight(1f))
        // Back is always available, independent of auth state and the availability flag.
        TextButton(onClick = onBack) {
            Text(stringResource(Res.string.navigation_back_action))
        }
    }
}
