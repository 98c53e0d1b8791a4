/*
 * Renders the cloud section of the desktop settings screen: an account group, a sync group for
 * linked profiles, a backup group and an account-data group, followed by the dialogs those rows
 * open. The caller supplies every auth, backup, restore, sync and deletion state plus the
 * callbacks that start the work. This composable holds only local UI state: dialog flags, the
 * chosen backup id, the automatic sync settings it reads from and writes to its store, and the
 * backup history loaded in a LaunchedEffect through recentBackups. Most actions are enabled only
 * while the cloud is usable and none of the other flows reports isRunning. AutomaticSyncRow draws
 * the frequency radio options for the sync group.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.data.auth.isAuthenticationRejected
import com.torririo.seriesorganizer.desktop.app.AccountSyncGroupedReviewDialog
import com.torririo.seriesorganizer.desktop.app.DesktopAccountDeletionUiState
import com.torririo.seriesorganizer.desktop.app.DesktopAccountSyncMessage
import com.torririo.seriesorganizer.desktop.app.DesktopAccountSyncUiState
import com.torririo.seriesorganizer.desktop.app.DesktopInitialBackupError
import com.torririo.seriesorganizer.desktop.app.DesktopInitialBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopManualBackupOutcome
import com.torririo.seriesorganizer.desktop.app.DesktopManualBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopRestoreUiState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthError
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.account_delete_confirm
import com.torririo.seriesorganizer.desktop.resources.account_delete_confirm_linked_keep_local_message
import com.torririo.seriesorganizer.desktop.resources.account_delete_confirm_linked_message
import com.torririo.seriesorganizer.desktop.resources.account_delete_confirm_message
import com.torririo.seriesorganizer.desktop.resources.account_delete_confirm_title
import com.torririo.seriesorganizer.desktop.resources.account_delete_continue
import com.torririo.seriesorganizer.desktop.resources.account_delete_detail
import com.torririo.seriesorganizer.desktop.resources.account_delete_dialog_title
import com.torririo.seriesorganizer.desktop.resources.account_delete_keep_local
import com.torririo.seriesorganizer.desktop.resources.account_delete_linked_message
import com.torririo.seriesorganizer.desktop.resources.account_delete_message
import com.torririo.seriesorganizer.desktop.resources.account_delete_title
import com.torririo.seriesorganizer.desktop.resources.account_sync_auth_required
import com.torririo.seriesorganizer.desktop.resources.account_sync_auth_required_title
import com.torririo.seriesorganizer.desktop.resources.account_sync_checking
import com.torririo.seriesorganizer.desktop.resources.account_sync_conflict_failed
import com.torririo.seriesorganizer.desktop.resources.account_sync_failed
import com.torririo.seriesorganizer.desktop.resources.account_sync_failed_title
import com.torririo.seriesorganizer.desktop.resources.account_sync_review_detail
import com.torririo.seriesorganizer.desktop.resources.account_sync_review_title
import com.torririo.seriesorganizer.desktop.resources.account_sync_subtitle
import com.torririo.seriesorganizer.desktop.resources.account_sync_sync_now
import com.torririo.seriesorganizer.desktop.resources.account_sync_syncing
import com.torririo.seriesorganizer.desktop.resources.account_sync_up_to_date
import com.torririo.seriesorganizer.desktop.resources.account_sync_up_to_date_detail
import com.torririo.seriesorganizer.desktop.resources.backup_last_success_failed
import com.torririo.seriesorganizer.desktop.resources.backup_last_success_missing
import com.torririo.seriesorganizer.desktop.resources.backup_last_success_saved
import com.torririo.seriesorganizer.desktop.resources.backup_last_success_unknown
import com.torririo.seriesorganizer.desktop.resources.backup_readiness_unavailable_detail
import com.torririo.seriesorganizer.desktop.resources.backup_readiness_unavailable_title
import com.torririo.seriesorganizer.desktop.resources.backup_status_backed_up
import com.torririo.seriesorganizer.desktop.resources.backup_status_failed
import com.torririo.seriesorganizer.desktop.resources.backup_status_needs_setup
import com.torririo.seriesorganizer.desktop.resources.backup_status_ready
import com.torririo.seriesorganizer.desktop.resources.backup_status_refreshing
import com.torririo.seriesorganizer.desktop.resources.cancel
import com.torririo.seriesorganizer.desktop.resources.import_sign_in
import com.torririo.seriesorganizer.desktop.resources.import_sign_in_detail
import com.torririo.seriesorganizer.desktop.resources.modifier_applying
import com.torririo.seriesorganizer.desktop.resources.profile_account
import com.torririo.seriesorganizer.desktop.resources.profile_account_change_confirm
import com.torririo.seriesorganizer.desktop.resources.profile_account_change_detail
import com.torririo.seriesorganizer.desktop.resources.profile_account_change_message
import com.torririo.seriesorganizer.desktop.resources.profile_account_change_title
import com.torririo.seriesorganizer.desktop.resources.profile_account_data
import com.torririo.seriesorganizer.desktop.resources.profile_account_delete_error
import com.torririo.seriesorganizer.desktop.resources.profile_account_session_error
import com.torririo.seriesorganizer.desktop.resources.profile_account_session_unavailable
import com.torririo.seriesorganizer.desktop.resources.profile_account_sign_in_error
import com.torririo.seriesorganizer.desktop.resources.profile_account_sign_in_required
import com.torririo.seriesorganizer.desktop.resources.profile_account_sign_out_error
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_auto_description
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_auto_enabled
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_auto_off
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_auto_save_error
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_auto_title
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_close
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_preferences_detail
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_preferences_keep_computer
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_preferences_title
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_preferences_use_account
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_title
import com.torririo.seriesorganizer.desktop.resources.profile_action_change_account
import com.torririo.seriesorganizer.desktop.resources.profile_backup_invalidated
import com.torririo.seriesorganizer.desktop.resources.profile_backup_title
import com.torririo.seriesorganizer.desktop.resources.profile_cloud_group
import com.torririo.seriesorganizer.desktop.resources.profile_initial_backup_confirm
import com.torririo.seriesorganizer.desktop.resources.profile_initial_backup_message
import com.torririo.seriesorganizer.desktop.resources.profile_initial_backup_title
import com.torririo.seriesorganizer.desktop.resources.profile_session_recovering
import com.torririo.seriesorganizer.desktop.resources.profile_session_recovering_detail
import com.torririo.seriesorganizer.desktop.resources.profile_signed_in
import com.torririo.seriesorganizer.desktop.resources.restore_confirm_action
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_restore_confirm_message
import com.torririo.seriesorganizer.desktop.resources.restore_confirm_title
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoFrequency
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettings
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettingsStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.CloudBackupStatus
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialChoice
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialReview
import com.torririo.seriesorganizer.domain.repository.CloudBackupPresenceRepository
import com.torririo.seriesorganizer.domain.repository.TitleMetadataStore
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_current
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_round_done
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_more
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_limit_reached
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_capacity_help
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_backup_required
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_review
import com.torririo.seriesorganizer.desktop.resources.profile_preferences_sync_needed
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_review_saved
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_baseline_changed
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_paused
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_retry
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_failed
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_initialization_capacity
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_read_capacity
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_differences
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_show
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCapacityStage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource

/**
 * Dialogs are declared before the groups, and each one shows only while its own flag or selection
 * is set. Every group except the account group also requires a SignedIn session. The
 * account-dependent local state is keyed on the account id, so signing in to another account, or
 * signing out, resets the history dialog, the chosen backup and the keep-local switch.
 */
@Composable
internal fun AccountSettings(
    state: DesktopAuthState,
    available: Boolean,
    backupReadiness: DesktopBackupReadinessState,
    onRetryBackupReadiness: () -> Unit,
    cloudBackupPresenceRepository: CloudBackupPresenceRepository?,
    restoreUiState: DesktopRestoreUiState,
    initialBackupUiState: DesktopInitialBackupUiState,
    manualBackupUiState: DesktopManualBackupUiState,
    onBackUpNow: () -> Unit,
    accountDeletionUiState: DesktopAccountDeletionUiState,
    onDeleteAccount: (Boolean) -> Unit,
    accountSyncUiState: DesktopAccountSyncUiState,
    onSyncNow: () -> Unit,
    onResolvePreferenceReview: (PreferenceSyncInitialReview, PreferenceSyncInitialChoice) -> Unit,
    onResolveInitialLibraryReview: (
        AccountSyncInitialLibraryReview,
        List<AccountSyncResolutionChoice>,
    ) -> Unit,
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
    // Set by the change-account row. Confirming clears it and then calls onSignOut. Cancel and
    // outside dismiss only clear it. It has no key, so it is not reset when the account changes.
    val confirmChangeAccount = remember { mutableStateOf(false) }
    // The review comes from the sync state on every recomposition. The remembered flag below is
    // keyed on it, so a new review value starts a fresh flag.
    val preferenceReview = accountSyncUiState.preferenceReview
    // When the review changes to a value that is not equal to the old one, remember runs again and
    // the dialog opens on its own. Closing sets the flag to false for that same review until the
    // sync row is clicked again. A null review gives false.
    val showPreferenceReview = remember(preferenceReview) { mutableStateOf(preferenceReview != null) }
    val initialLibraryReview = accountSyncUiState.libraryReview
    // Follows the same rule as the preference flag: a new library review reopens the grouped
    // review dialog, and a null review keeps it closed.
    val showInitialLibraryReview = remember(initialLibraryReview) { mutableStateOf(initialLibraryReview != null) }
    // Raised by the backup content's initial-backup action only when no adoption is pending. With
    // an adoption pending, the backup starts without this confirmation.
    val confirmInitialBackup = remember { mutableStateOf(false) }
    val showDeleteOptions = remember { mutableStateOf(false) }
    val showDeleteFinal = remember { mutableStateOf(false) }
    // The store is read once per store instance, during composition. Any exception from read is
    // caught. Only its class name is logged, and the row falls back to automatic sync OFF, so a
    // broken store still shows a usable choice.
    val autoSettings =
        remember(accountSyncAutoSettingsStore) {
            mutableStateOf(
                runCatching(accountSyncAutoSettingsStore::read).getOrElse { error ->
                    DesktopAppLog.w(
                        "SYNC",
                        "Automatic sync settings read failed: ${error::class.simpleName}",
                    )
                    AccountSyncAutoSettings(AccountSyncAutoFrequency.OFF)
                },
            )
        }
    // Set when a write to the store fails and cleared by the next successful write. It is not
    // keyed, so it survives account changes.
    val autoSettingsError = remember { mutableStateOf(false) }
    // Any session that is not SignedIn gives null. Every signed-in dialog and group below tests
    // this value.
    val signedInUser = state.session as? AuthSession.SignedIn
    // Defaults to keeping local data. Besides the reset on account change, the delete row sets it
    // back to true each time the options dialog opens.
    val keepLocalData = remember(signedInUser?.accountId) { mutableStateOf(true) }
    // Runs on first composition and again on every change of account id, including a change to
    // null on sign-out. It closes both deletion dialogs, so a confirmation opened for one account
    // can never act after the session has moved on.
    LaunchedEffect(signedInUser?.accountId) {
        showDeleteOptions.value = false
        showDeleteFinal.value = false
    }
    val showBackupHistory = remember(signedInUser?.accountId) { mutableStateOf(false) }
    val selectedBackupId = remember(signedInUser?.accountId) { mutableStateOf<String?>(null) }
    // Counter used only as an effect key. Each retry from the history dialog increments it, which
    // restarts the load below with the other keys unchanged.
    val backupHistoryRetry = remember(signedInUser?.accountId) { mutableIntStateOf(0) }
    // Starts as Loading for each account, so a newly opened dialog never shows another account's
    // list.
    val backupHistoryState =
        remember(signedInUser?.accountId) {
            mutableStateOf<DesktopBackupHistoryState>(DesktopBackupHistoryState.Loading)
        }
    // Compose cancels the running coroutine and starts a new one whenever a key changes: opening
    // or closing the dialog, the account, cloud usability, a retry, or a different repository. A
    // load still in flight for old keys therefore never writes its result.
    LaunchedEffect(
        showBackupHistory.value,
        signedInUser?.accountId,
        state.canUseCloud,
        backupHistoryRetry.intValue,
        cloudBackupPresenceRepository,
    ) {
        // With the dialog closed, no user or no repository, nothing is fetched and the last
        // history state is left as it was.
        if (!showBackupHistory.value || signedInUser == null || cloudBackupPresenceRepository == null) {
            return@LaunchedEffect
        }
        // Cloud not usable: while the session is recovering the dialog keeps waiting in Loading,
        // otherwise it shows Error(true). Here true is the same flag that a failure's
        // isAuthenticationRejected supplies below.
        if (!state.canUseCloud) {
            backupHistoryState.value = if (state.isSessionRecovering) {
                DesktopBackupHistoryState.Loading
            } else {
                DesktopBackupHistoryState.Error(true)
            }
            return@LaunchedEffect
        }
        // Reset before each fetch, so a retry shows loading instead of the previous list or error.
        backupHistoryState.value = DesktopBackupHistoryState.Loading
        try {
            // recentBackups runs on the IO dispatcher, keeping the repository work off the UI
            // thread. Control comes back to the effect's context before the state is written.
            val backups = withContext(Dispatchers.IO) {
                cloudBackupPresenceRepository.recentBackups()
            }
            backupHistoryState.value = DesktopBackupHistoryState.Ready(backups)
            DesktopAppLog.i("BACKUP", "Cloud backup history loaded count=${backups.size}")
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Throwable) {
            backupHistoryState.value = DesktopBackupHistoryState.Error(failure.isAuthenticationRejected())
            DesktopAppLog.w(
                "BACKUP",
                "Cloud backup history check failed error=${failure::class.simpleName}",
            )
        }
    }

    // Confirmation before switching accounts. Changing account here means signing out through
    // onSignOut; this dialog starts nothing else.
    if (confirmChangeAccount.value) {
        AlertDialog(
            onDismissRequest = { confirmChangeAccount.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        confirmChangeAccount.value = false
                        onSignOut()
                    },
                ) { Text(stringResource(Res.string.profile_account_change_confirm)) }
            },
            dismissButton = {
                TextButton(
                    onClick = { confirmChangeAccount.value = false },
                ) { Text(stringResource(Res.string.cancel)) }
            },
            title = { Text(stringResource(Res.string.profile_account_change_title)) },
            text = { Text(stringResource(Res.string.profile_account_change_message)) },
        )
    }
    // Requires a signed-in user as well as the flag. If the session ends while the flag is set,
    // the dialog disappears, but the flag stays raised.
    if (confirmInitialBackup.value && signedInUser != null) {
        AlertDialog(
            onDismissRequest = { confirmInitialBackup.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        confirmInitialBackup.value = false
                        onCreateInitialBackup()
                    },
                ) { Text(stringResource(Res.string.profile_initial_backup_confirm)) }
            },
            dismissButton = {
                TextButton(
                    onClick = { confirmInitialBackup.value = false },
                ) { Text(stringResource(Res.string.cancel)) }
            },
            title = { Text(stringResource(Res.string.profile_initial_backup_title)) },
            text = { Text(stringResource(Res.string.profile_initial_backup_message)) },
        )
    }
    // First of the two deletion steps. Continue closes this dialog and opens the final one in the
    // same click, so the two are never shown together.
    if (showDeleteOptions.value && signedInUser != null) {
        AlertDialog(
            onDismissRequest = { showDeleteOptions.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDeleteOptions.value = false
                        showDeleteFinal.value = true
                    },
                ) { Text(stringResource(Res.string.account_delete_continue)) }
            },
            dismissButton = {
                TextButton(
                    onClick = { showDeleteOptions.value = false },
                ) { Text(stringResource(Res.string.cancel)) }
            },
            title = { Text(stringResource(Res.string.account_delete_dialog_title)) },
            text = {
                Column {
                    // The wording depends on whether the profile is linked to the account.
                    Text(
                        stringResource(
                            if (isProfileLinked) {
                                Res.string.account_delete_linked_message
                            } else {
                                Res.string.account_delete_message
                            },
                        ),
                    )
                    // The keep-local switch is offered only for linked profiles. For unlinked ones
                    // no local data belongs to the account, and the final step passes false.
                    if (isProfileLinked) {
                        Spacer(Modifier.height(16.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                stringResource(Res.string.account_delete_keep_local),
                                modifier = Modifier.weight(1f),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            // The switch writes straight to keepLocalData. The final dialog reads
                            // the same state, so its message and the value passed on follow the
                            // last switch position.
                            Switch(
                                checked = keepLocalData.value,
                                onCheckedChange = { keepLocalData.value = it },
                            )
                        }
                    }
                }
            },
        )
    }
    // Local data is kept only for a linked profile with keep-local on; otherwise the linked
    // profile's library is erased with the account.
    if (showDeleteFinal.value && signedInUser != null) {
        // The value passed is isProfileLinked && keepLocalData. For example, a linked profile with
        // the switch off passes false, and a linked profile with it on passes true. An unlinked
        // profile passes false even though keepLocalData was preset to true when the row was
        // clicked.
        AlertDialog(
            onDismissRequest = { showDeleteFinal.value = false },
            confirmButton = {
                Button(
                    onClick = {
                        showDeleteFinal.value = false
                        onDeleteAccount(isProfileLinked && keepLocalData.value)
                    },
                ) { Text(stringResource(Res.string.account_delete_confirm)) }
            },
            dismissButton = {
                TextButton(
                    onClick = { showDeleteFinal.value = false },
                ) { Text(stringResource(Res.string.cancel)) }
            },
            title = { Text(stringResource(Res.string.account_delete_confirm_title)) },
            text = {
                Text(
                    stringResource(
                        when {
                            // The order of the branches matters. The keep-local message must be
                            // tested before the plain linked one, because a linked profile with
                            // keep-local on matches both.
                            isProfileLinked && keepLocalData.value -> {
                                Res.string.account_delete_confirm_linked_keep_local_message
                            }
                            isProfileLinked -> Res.string.account_delete_confirm_linked_message
                            else -> Res.string.account_delete_confirm_message
                        },
                    ),
                )
            },
        )
    }
    // canRestore is false for linked profiles and while any account, backup, sync, deletion or
    // adoption work is active. Selecting a backup closes the history and stores its id, which
    // opens the restore confirmation below.
    if (showBackupHistory.value && signedInUser != null) {
        DesktopBackupHistoryDialog(
            state = backupHistoryState.value,
            isProfileLinked = isProfileLinked,
            canRestore = state.canUseCloud && !isProfileLinked && !state.isActionRunning &&
                !restoreUiState.isRunning && !initialBackupUiState.isRunning &&
                !manualBackupUiState.isRunning && !accountSyncUiState.isRunning &&
                !accountDeletionUiState.isRunning && !adoptionPending,
            onRetry = { backupHistoryRetry.intValue += 1 },
            onDismiss = { showBackupHistory.value = false },
            onSelect = {
                showBackupHistory.value = false
                selectedBackupId.value = it
            },
        )
    }
    // The choice is resolved against the current list only. If the state is not Ready, for example
    // Loading after a retry, or the reloaded list no longer holds the id, the confirmation is
    // hidden while selectedBackupId keeps its value.
    val selectedBackup = (backupHistoryState.value as? DesktopBackupHistoryState.Ready)
        ?.backups.orEmpty().firstOrNull { it.backupId == selectedBackupId.value }
    if (selectedBackup != null && signedInUser != null) {
        // The confirm click clears the selection first, which closes the dialog, and then restores
        // by the id of the backup captured for this composition. The message shows the backup's
        // creation time, formatted by formatCloudBackupTime.
        AlertDialog(
            onDismissRequest = { selectedBackupId.value = null },
            confirmButton = {
                Button(
                    enabled = state.canUseCloud && !isProfileLinked && !state.isActionRunning &&
                        !restoreUiState.isRunning && !initialBackupUiState.isRunning &&
                        !accountSyncUiState.isRunning && !adoptionPending && !accountDeletionUiState.isRunning,
                    onClick = {
                        val value = selectedBackupId
                        value.value = null
                        onRestoreSelectedCloudBackup(selectedBackup.backupId)
                    },
                ) { Text(stringResource(Res.string.restore_confirm_action)) }
            },
            dismissButton = { TextButton({ selectedBackupId.value = null }) { Text(stringResource(Res.string.cancel)) } },
            title = { Text(stringResource(Res.string.restore_confirm_title)) },
            text = {
                Text(
                    stringResource(
                        Res.string.profile_backup_history_restore_confirm_message,
                        formatCloudBackupTime(selectedBackup.createdAtIso),
                    ),
                )
            },
        )
    }
    // The header shows the cloud group title and takes onBack for leaving the screen.
    SettingsHeader(stringResource(Res.string.profile_cloud_group), onBack)
    Spacer(Modifier.height(24.dp))

    // The account group is always shown. Its rows depend on the sign-in state and on available.
    SettingsGroup(stringResource(Res.string.profile_account)) {
        if (signedInUser != null) {
            // A read-only row that shows the signed-in email, not clickable.
            DesktopSettingsItem(
                title = stringResource(Res.string.profile_signed_in),
                detail = signedInUser.email,
                detailType = DesktopSettingsDetailType.Info,
                trailing = DesktopSettingsTrailing.None,
                onClick = null,
                enabled = false,
            )
            // While the session recovers, the row turns into a disabled progress row with a
            // recovering title and no detail. Otherwise it offers the change, unless another auth,
            // backup, restore, sync or deletion action is running.
            if (available) {
                DesktopSettingsItem(
                    title = stringResource(
                        if (state.isSessionRecovering) {
                            Res.string.profile_session_recovering
                        } else {
                            Res.string.profile_action_change_account
                        },
                    ),
                    detail = if (state.isSessionRecovering) null else stringResource(Res.string.profile_account_change_detail),
                    trailing = if (state.isSessionRecovering) {
                        DesktopSettingsTrailing.Progress
                    } else {
                        DesktopSettingsTrailing.None
                    },
                    enabled = !state.isActionRunning && !state.isSessionRecovering &&
                        !restoreUiState.isRunning && !initialBackupUiState.isRunning &&
                        !manualBackupUiState.isRunning && !accountDeletionUiState.isRunning &&
                        !accountSyncUiState.isRunning,
                    onClick = { confirmChangeAccount.value = true },
                )
            }
        } else {
            // Signed out: sign-in is offered when available, with progress shown and the row
            // disabled while an auth action runs. Otherwise a disabled notice explains that the
            // service is unavailable.
            if (available) {
                DesktopSettingsItem(
                    title = stringResource(Res.string.import_sign_in),
                    detail = stringResource(Res.string.import_sign_in_detail),
                    trailing = if (state.isActionRunning) {
                        DesktopSettingsTrailing.Progress
                    } else {
                        DesktopSettingsTrailing.None
                    },
                    enabled = !state.isActionRunning,
                    onClick = onSignIn,
                )
            } else {
                DesktopSettingsItem(
                    title = stringResource(Res.string.backup_readiness_unavailable_title),
                    detail = stringResource(Res.string.backup_readiness_unavailable_detail),
                    detailType = DesktopSettingsDetailType.Info,
                    trailing = DesktopSettingsTrailing.None,
                    onClick = null,
                    enabled = false,
                )
            }
        }
        // The error line shows under whichever rows are active. The when has no else branch, so a
        // new DesktopAuthError value needs a string here before this compiles.
        state.error?.let { error ->
            Text(
                text = stringResource(
                    when (error) {
                        // Each auth error maps to its own account-group message, shown in the
                        // error color.
                        DesktopAuthError.SESSION -> Res.string.profile_account_session_error
                        DesktopAuthError.SESSION_UNAVAILABLE -> Res.string.profile_account_session_unavailable
                        DesktopAuthError.SIGN_IN_REQUIRED -> Res.string.profile_account_sign_in_required
                        DesktopAuthError.SIGN_IN -> Res.string.profile_account_sign_in_error
                        DesktopAuthError.SIGN_OUT -> Res.string.profile_account_sign_out_error
                    },
                ),
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    // Sync is offered only to a signed-in user whose profile is linked, and only when available is
    // true. Unlinked profiles see just the account, backup and data groups.
    if (signedInUser != null && isProfileLinked && available) {
        Spacer(Modifier.height(28.dp))
        SettingsGroup(stringResource(Res.string.profile_account_sync_title)) {
            // The first matching branch wins. A running sync shows "syncing" even if the last
            // message was FAILED, and FAILED outranks a pending sign-in requirement. A review
            // title appears for a REVIEW_REQUIRED message or for a pending library or preference
            // review.
            DesktopSettingsItem(
                title = stringResource(
                    when {
                        state.isSessionRecovering -> Res.string.profile_session_recovering
                        accountSyncUiState.isRunning -> Res.string.account_sync_syncing
                        accountSyncUiState.message == DesktopAccountSyncMessage.UP_TO_DATE -> Res.string.account_sync_up_to_date
                        accountSyncUiState.message == DesktopAccountSyncMessage.FAILED -> Res.string.account_sync_failed_title
                        state.error == DesktopAuthError.SIGN_IN_REQUIRED ->
                            Res.string.account_sync_auth_required_title
                        accountSyncUiState.message == DesktopAccountSyncMessage.REVIEW_REQUIRED ||
                            accountSyncUiState.libraryReview != null ||
                            preferenceReview != null -> Res.string.account_sync_review_title
                        else -> Res.string.account_sync_sync_now
                    },
                ),
                detail = stringResource(
                    when {
                        // Same order as the title, except that the review detail needs an actual
                        // library or preference review. A REVIEW_REQUIRED message with neither
                        // review falls through to the subtitle.
                        state.isSessionRecovering -> Res.string.profile_session_recovering_detail
                        accountSyncUiState.isRunning ->
                            Res.string.account_sync_checking
                        accountSyncUiState.message == DesktopAccountSyncMessage.UP_TO_DATE ->
                            Res.string.account_sync_up_to_date_detail
                        accountSyncUiState.message == DesktopAccountSyncMessage.FAILED ->
                            Res.string.account_sync_failed
                        state.error == DesktopAuthError.SIGN_IN_REQUIRED ->
                            Res.string.account_sync_auth_required
                        accountSyncUiState.libraryReview != null || preferenceReview != null ->
                            Res.string.account_sync_review_detail
                        else -> Res.string.account_sync_subtitle
                    },
                ),
                detailType = when {
                    // Error types are tested before progress, so a running sync whose last message
                    // is FAILED keeps the Error detail type while its title and detail show
                    // syncing.
                    accountSyncUiState.message == DesktopAccountSyncMessage.FAILED -> DesktopSettingsDetailType.Error
                    state.error == DesktopAuthError.SIGN_IN_REQUIRED -> {
                        DesktopSettingsDetailType.Error
                    }
                    accountSyncUiState.isRunning -> DesktopSettingsDetailType.Progress
                    accountSyncUiState.libraryReview != null || preferenceReview != null -> {
                        DesktopSettingsDetailType.Warning
                    }
                    else -> DesktopSettingsDetailType.Info
                },
                trailing = when {
                    // Progress is shown only while a sync is running.
                    accountSyncUiState.isRunning -> DesktopSettingsTrailing.Progress
                    accountSyncUiState.libraryReview != null ||
                        accountSyncUiState.message == DesktopAccountSyncMessage.REVIEW_REQUIRED ||
                        preferenceReview != null -> DesktopSettingsTrailing.None
                    else -> DesktopSettingsTrailing.None
                },
                enabled = state.canUseCloud && !state.isActionRunning && !accountSyncUiState.isRunning &&
                    !restoreUiState.isRunning && !initialBackupUiState.isRunning &&
                    !manualBackupUiState.isRunning && !accountDeletionUiState.isRunning,
                onClick = {
                    if (
                        accountSyncUiState.libraryReview != null ||
                        accountSyncUiState.message == DesktopAccountSyncMessage.REVIEW_REQUIRED ||
                        preferenceReview != null
                    ) {
                        // Each dialog reopens only if its review exists, so a review message with
                        // no review object opens nothing and does not start a sync either.
                        showInitialLibraryReview.value = accountSyncUiState.libraryReview != null
                        showPreferenceReview.value = preferenceReview != null
                    } else {
                        // With no review pending, the click starts a sync through the caller. The
                        // row is disabled while cloud use is blocked or any other flow is running.
                        onSyncNow()
                    }
                },
            )
            // Every state the sync reports gets its line under the row. A capacity refusal names
            // the record count and the limit, and a review names the counts of differences.
            accountSyncUiState.message?.let { message ->
                val capacity = accountSyncUiState.capacity?.takeIf {
                    message == DesktopAccountSyncMessage.CAPACITY_EXCEEDED
                }
                Text(
                    text = capacity?.let {
                        stringResource(
                            if (it.stage == AccountSyncCapacityStage.INITIALIZATION) {
                                Res.string.profile_account_sync_initialization_capacity
                            } else {
                                Res.string.profile_account_sync_read_capacity
                            },
                            it.recordCount.toString(),
                            it.recordLimit.toString(),
                        )
                    } ?: stringResource(
                        when (message) {
                            DesktopAccountSyncMessage.UP_TO_DATE -> Res.string.profile_account_sync_current
                            DesktopAccountSyncMessage.ROUND_COMPLETE -> Res.string.profile_account_sync_round_done
                            DesktopAccountSyncMessage.MORE_REMAIN -> Res.string.profile_account_sync_more
                            DesktopAccountSyncMessage.LIMIT_REACHED -> Res.string.profile_account_sync_limit_reached
                            DesktopAccountSyncMessage.CAPACITY_EXCEEDED -> Res.string.profile_account_sync_capacity_help
                            DesktopAccountSyncMessage.BACKUP_REQUIRED -> Res.string.profile_account_sync_backup_required
                            DesktopAccountSyncMessage.REVIEW_REQUIRED -> Res.string.profile_account_sync_review
                            DesktopAccountSyncMessage.PREFERENCES_REVIEW_REQUIRED -> Res.string.profile_preferences_sync_needed
                            DesktopAccountSyncMessage.REVIEW_SAVED -> Res.string.profile_account_sync_review_saved
                            DesktopAccountSyncMessage.BASELINE_CHANGED -> Res.string.profile_account_sync_baseline_changed
                            DesktopAccountSyncMessage.PAUSED -> Res.string.profile_account_sync_paused
                            DesktopAccountSyncMessage.RETRY -> Res.string.profile_account_sync_retry
                            DesktopAccountSyncMessage.FAILED -> Res.string.profile_account_sync_failed
                        },
                    ),
                    modifier = Modifier.padding(horizontal = 18.dp),
                    color = if (message == DesktopAccountSyncMessage.UP_TO_DATE || message == DesktopAccountSyncMessage.ROUND_COMPLETE) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    style = MaterialTheme.typography.bodySmall,
                )
                // The difference counts appear only under REVIEW_REQUIRED, in the order
                // local-only, cloud-only, changed.
                accountSyncUiState.differences?.takeIf { message == DesktopAccountSyncMessage.REVIEW_REQUIRED }?.let {
                    Text(
                        text = stringResource(
                            Res.string.profile_account_sync_differences,
                            it.localOnlyRecords,
                            it.cloudOnlyRecords,
                            it.changedRecords,
                        ),
                        modifier = Modifier.padding(horizontal = 18.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            // Frequency changes are blocked while the cloud cannot be used, an auth action or
            // session recovery is in progress, or a sync is running.
            AutomaticSyncRow(
                settings = autoSettings.value,
                failed = autoSettingsError.value,
                enabled = state.canUseCloud && !state.isActionRunning && !state.isSessionRecovering &&
                    !accountSyncUiState.isRunning,
                onFrequencySelected = { frequency ->
                    // Only the frequency changes; the other fields are kept from the current settings.
                    // A failed write leaves the last saved settings in place and only raises the
                    // error flag.
                    val settings = autoSettings.value.copy(frequency = frequency)
                    runCatching {
                        // The write runs synchronously inside the click handler. The shown
                        // settings change only after it returns, so on failure the radio stays on
                        // the previous frequency.
                        accountSyncAutoSettingsStore.write(settings)
                    }.onSuccess {
                        autoSettings.value = settings
                        autoSettingsError.value = false
                        DesktopAppLog.i("SYNC", "Automatic sync frequency set to ${settings.frequency.name}")
                    }.onFailure { error ->
                        autoSettingsError.value = true
                        DesktopAppLog.w(
                            "SYNC",
                            "Automatic sync settings save failed: ${error::class.simpleName}",
                        )
                    }
                },
            )
        }
    }

    // Backup and account-data need only a signed-in user, whether or not the profile is linked or
    // available is true.
    if (signedInUser != null) {
        Spacer(Modifier.height(28.dp))
        SettingsGroup(stringResource(Res.string.profile_backup_title)) {
            // The read-only check is ready and tells whether the account holds a backup.
            val cloudBackupExists = (backupReadiness as? DesktopBackupReadinessState.Ready)?.assessment?.cloudBackupExists
            // Only a Ready readiness state with a known backup counts. Loading, error and a null
            // assessment all count as not ready.
            val backupReady = cloudBackupExists == true
            // A backup that exists but whose initial backup needs review is shown as needing
            // setup.
            val backupInvalidated = backupReady &&
                initialBackupUiState.error == DesktopInitialBackupError.CONFLICT
            // The first match wins. A running manual backup shows refreshing even with no backup.
            // For example, a backup that exists without conflict, whose last manual result is
            // FAILED while sign-in is required, shows needs setup with the sign-in detail instead
            // of the generic failure.
            val (backupStatus, backupDetail, backupDetailType) = when {
                manualBackupUiState.isRunning -> Triple(
                    Res.string.backup_status_refreshing,
                    Res.string.modifier_applying,
                    DesktopSettingsDetailType.Progress,
                )
                !backupReady -> Triple(
                    Res.string.backup_status_needs_setup,
                    Res.string.backup_last_success_missing,
                    DesktopSettingsDetailType.Warning,
                )
                backupInvalidated -> Triple(
                    Res.string.backup_status_needs_setup,
                    Res.string.profile_backup_invalidated,
                    DesktopSettingsDetailType.Warning,
                )
                manualBackupUiState.result == DesktopManualBackupOutcome.COMPLETED ||
                    manualBackupUiState.result == DesktopManualBackupOutcome.NO_CHANGES -> Triple(
                    Res.string.backup_status_backed_up,
                    Res.string.backup_last_success_saved,
                    DesktopSettingsDetailType.Success,
                )
                manualBackupUiState.result == DesktopManualBackupOutcome.FAILED &&
                    state.error == DesktopAuthError.SIGN_IN_REQUIRED -> Triple(
                    Res.string.backup_status_needs_setup,
                    Res.string.account_sync_auth_required,
                    DesktopSettingsDetailType.Error,
                )
                manualBackupUiState.result == DesktopManualBackupOutcome.FAILED -> Triple(
                    Res.string.backup_status_failed,
                    Res.string.backup_last_success_failed,
                    DesktopSettingsDetailType.Error,
                )
                else -> Triple(
                    Res.string.backup_status_ready,
                    Res.string.backup_last_success_unknown,
                    DesktopSettingsDetailType.Neutral,
                )
            }
            // A status-only row: no click action and shown disabled.
            DesktopSettingsItem(
                title = stringResource(backupStatus),
                detail = stringResource(backupDetail),
                detailType = backupDetailType,
                onClick = null,
                enabled = false,
            )
            // The readiness content offers each backup action under its own state: Back up now for
            // a linked profile; for an unlinked one the first backup of this device's library, the
            // restore of the latest cloud backup, and resuming or cancelling a pending restore.
            // Without a pending adoption the first backup asks for confirmation first.
            BackupReadinessContent(
                state = backupReadiness,
                onRetry = onRetryBackupReadiness,
                restoreUiState = restoreUiState,
                initialBackupUiState = initialBackupUiState,
                manualBackupUiState = manualBackupUiState,
                accountActionRunning = !state.canUseCloud || state.isActionRunning ||
                    accountSyncUiState.isRunning || accountDeletionUiState.isRunning,
                onBackUpNow = onBackUpNow,
                isProfileLinked = isProfileLinked,
                restorePending = restorePending,
                adoptionPending = adoptionPending,
                onRestore = onRestoreCloudBackup,
                onCancelRestore = onCancelCloudRestore,
                onCreateInitialBackup = {
                    if (adoptionPending) onCreateInitialBackup() else confirmInitialBackup.value = true
                },
            )
            // The history, from which a chosen backup can be restored, is offered only with a
            // presence repository and a backup on the account, while no other cloud work runs.
            if (cloudBackupPresenceRepository != null && backupReady) {
                // The click only raises the flag; the LaunchedEffect above notices it and loads
                // the list.
                TextButton(
                    onClick = { showBackupHistory.value = true },
                    modifier = Modifier.padding(horizontal = 18.dp),
                    enabled = state.canUseCloud && !state.isActionRunning && !restoreUiState.isRunning &&
                        !initialBackupUiState.isRunning && !manualBackupUiState.isRunning &&
                        !accountDeletionUiState.isRunning && !accountSyncUiState.isRunning,
                ) { Text(stringResource(Res.string.profile_backup_history_show)) }
            }
        }

        Spacer(Modifier.height(28.dp))
        // Holds the account deletion row, shown for any signed-in user.
        SettingsGroup(stringResource(Res.string.profile_account_data)) {
            // Deletion starts with the options dialog, keep-local preset on each time, and is
            // disabled while any other account, backup or sync work is running.
            DesktopSettingsItem(
                title = stringResource(Res.string.account_delete_title),
                // While the error flag is set, the error replaces the detail.
                detail = stringResource(
                    if (accountDeletionUiState.error) Res.string.profile_account_delete_error else Res.string.account_delete_detail,
                ),
                detailType = if (accountDeletionUiState.error) DesktopSettingsDetailType.Error else DesktopSettingsDetailType.Neutral,
                icon = Icons.Default.Delete,
                trailing = if (accountDeletionUiState.isRunning) {
                    // The row shows progress while deletion runs. An error flag from the last
                    // deletion replaces the detail, and the row stays clickable once the work has
                    // finished.
                    DesktopSettingsTrailing.Progress
                } else {
                    DesktopSettingsTrailing.None
                },
                enabled = state.canUseCloud && !state.isActionRunning && !restoreUiState.isRunning &&
                    !initialBackupUiState.isRunning && !manualBackupUiState.isRunning &&
                    !accountSyncUiState.isRunning && !accountDeletionUiState.isRunning,
                onClick = {
                    keepLocalData.value = true
                    showDeleteOptions.value = true
                },
            )
        }
    }

    // Shown only while the flag is set and a review is present. The choice buttons do not close
    // the dialog themselves: it closes when the review becomes null, and a different review
    // reopens it through the keyed flag.
    if (showPreferenceReview.value && preferenceReview != null) {
        // The choices stay disabled while the cloud cannot be used or any other flow is running,
        // including a sync applying a previous choice.
        val preferenceReviewEnabled = state.canUseCloud && !state.isActionRunning &&
            !restoreUiState.isRunning && !initialBackupUiState.isRunning &&
            !manualBackupUiState.isRunning && !accountDeletionUiState.isRunning &&
            !accountSyncUiState.isRunning
        AlertDialog(
            onDismissRequest = { if (!accountSyncUiState.isRunning) showPreferenceReview.value = false },
            confirmButton = {
                Row {
                    // Keeps this computer's preferences, passing the review it resolves.
                    TextButton(
                        enabled = preferenceReviewEnabled,
                        onClick = {
                            onResolvePreferenceReview(preferenceReview, PreferenceSyncInitialChoice.DEVICE)
                        },
                    ) { Text(stringResource(Res.string.profile_account_sync_preferences_keep_computer)) }
                    // Takes the preferences stored on the account instead.
                    TextButton(
                        enabled = preferenceReviewEnabled,
                        onClick = {
                            onResolvePreferenceReview(preferenceReview, PreferenceSyncInitialChoice.CLOUD)
                        },
                    ) { Text(stringResource(Res.string.profile_account_sync_preferences_use_account)) }
                }
            },
            dismissButton = {
                TextButton(
                    enabled = !accountSyncUiState.isRunning,
                    onClick = { showPreferenceReview.value = false },
                ) { Text(stringResource(Res.string.profile_account_sync_close)) }
            },
            title = { Text(stringResource(Res.string.profile_account_sync_preferences_title)) },
            text = { Text(stringResource(Res.string.profile_account_sync_preferences_detail)) },
        )
    }

    // The grouped dialog gets the whole review as its key, the protected watch records, and an
    // error line only when the last sync message is FAILED. Titles are looked up by media type and
    // id, and a missing store entry gives null. Applying hands the review and the choices to the
    // caller, and closing only clears the flag.
    initialLibraryReview?.takeIf { showInitialLibraryReview.value }?.let { review ->
        AccountSyncGroupedReviewDialog(
            differences = review.differences,
            reviewKey = review,
            protectedWatchRecords = review.protectedWatchRecords,
            isApplying = accountSyncUiState.isRunning,
            errorText = accountSyncUiState.message
                ?.takeIf { it == DesktopAccountSyncMessage.FAILED }
                ?.let { stringResource(Res.string.account_sync_conflict_failed) },
            titleLookup = { movie, id ->
                val type = if (movie) MediaType.MOVIE else MediaType.TV_SHOW
                titleMetadataStore.get(type, id)?.title
            },
            onApply = { choices -> onResolveInitialLibraryReview(review, choices) },
            onDismiss = { showInitialLibraryReview.value = false },
        )
    }
}

/**
 * A thin suspend alias for recentBackupsForCurrentAccount. The history effect calls it inside
 * withContext on the IO dispatcher.
 */
internal suspend fun CloudBackupPresenceRepository.recentBackups(): List<CloudBackupStatus> =
    recentBackupsForCurrentAccount()

/**
 * The automatic sync choices of the sync group: title, description, one radio option per
 * frequency and, while failed is set, the save error.
 */
@Composable
private fun AutomaticSyncRow(
    settings: AccountSyncAutoSettings,
    failed: Boolean,
    enabled: Boolean,
    onFrequencySelected: (AccountSyncAutoFrequency) -> Unit,
) {
    // Title, description, the option rows and the optional error are stacked with 8 dp between
    // them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(Res.string.profile_account_sync_auto_title),
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            text = stringResource(Res.string.profile_account_sync_auto_description),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // The frequency-label pairs are split into rows of two, and each option takes an equal
        // weight. With the two frequencies here there is one row of two halves; a third pair would
        // begin a second row, where it alone would fill the width.
        listOf(
            AccountSyncAutoFrequency.OFF to Res.string.profile_account_sync_auto_off,
            AccountSyncAutoFrequency.ENABLED to Res.string.profile_account_sync_auto_enabled,
        ).chunked(2).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                // Both the whole row and the radio button select the option.
                row.forEach { (frequency, labelRes) ->
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(enabled = enabled, onClick = { onFrequencySelected(frequency) }),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The radio reads the current frequency from the settings, so the checked
                        // option follows any change to the stored settings.
                        RadioButton(
                            selected = settings.frequency == frequency,
                            onClick = { onFrequencySelected(frequency) },
                            enabled = enabled,
                        )
                        // The label sits next to its radio inside the clickable row, so clicking
                        // the text selects the option too.
                        Text(stringResource(labelRes), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        // The save error stays visible as long as the caller keeps failed set.
        if (failed) {
            Text(
                text = stringResource(Res.string.profile_account_sync_auto_save_error),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
