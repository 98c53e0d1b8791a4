/*
 * Draws the account-sync part of the desktop profile screen from state passed in by the caller,
 * and writes only into the MutableState holders it is given. The automatic-sync choices go through
 * selectFrequency or selectFrequencyFromRadio, together with the settings store and the error
 * flag. That error flag then decides whether a save-error line appears. Below the choices come, in
 * a fixed vertical order, the sync-now button, the status message, the difference counts and the
 * two review buttons, each gated on running flags or on the current message. The review buttons
 * only set showPreferenceReview or showInitialLibraryReview to true, and no review dialog is drawn
 * here.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.app.DesktopAccountDeletionUiState
import com.torririo.seriesorganizer.desktop.app.DesktopAccountSyncMessage
import com.torririo.seriesorganizer.desktop.app.DesktopAccountSyncUiState
import com.torririo.seriesorganizer.desktop.app.DesktopInitialBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopManualBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopRestoreUiState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_auto_title
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_auto_description
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_auto_off
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_auto_enabled
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_auto_save_error
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_current
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_round_done
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_more
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_limit_reached
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_capacity_help
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_backup_required
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_review
import com.torririo.seriesorganizer.desktop.resources.profile_preferences_sync_needed
import com.torririo.seriesorganizer.desktop.resources.profile_preferences_sync_review
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_review_saved
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_baseline_changed
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_paused
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_retry
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_failed
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_initialization_capacity
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_read_capacity
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_differences
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_initial_review_action
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoFrequency
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettings
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettingsStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCapacityStage
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReview
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialReview
import org.jetbrains.compose.resources.stringResource

// Account settings block of the desktop profile screen: the automatic sync choices, the sync
// status and capacity messages, the review buttons and the sync-now button.
@Composable
private fun AccountSettingsContent(
    state: DesktopAuthState,
    onSyncNow: () -> Unit,
    restoreUiState: DesktopRestoreUiState,
    initialBackupUiState: DesktopInitialBackupUiState,
    manualBackupUiState: DesktopManualBackupUiState,
    accountDeletionUiState: DesktopAccountDeletionUiState,
    accountSyncUiState: DesktopAccountSyncUiState,
    accountSyncAutoSettingsStore: AccountSyncAutoSettingsStore,
    autoSettings: MutableState<AccountSyncAutoSettings>,
    autoSettingsError: MutableState<Boolean>,
    preferenceReview: PreferenceSyncInitialReview?,
    initialLibraryReview: AccountSyncInitialLibraryReview?,
    showPreferenceReview: MutableState<Boolean>,
    showInitialLibraryReview: MutableState<Boolean>,
) {
    // The 8dp spacedBy arrangement puts an even gap between every child, so conditional lines that
    // appear or vanish keep the stack spacing consistent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Section heading for the automatic-sync choices, in the titleSmall style.
        Text(
            text = stringResource(Res.string.profile_account_sync_auto_title),
            style = MaterialTheme.typography.titleSmall,
        )
        // Explanatory text under the heading, muted with onSurfaceVariant so it reads as secondary
        // to the title.
        Text(
            text = stringResource(Res.string.profile_account_sync_auto_description),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // Each frequency is paired with its label resource and then chunked(2). With exactly these
        // two entries this yields a single Row holding both options side by side. A third entry
        // would start a second Row containing only that option.
        listOf(
            AccountSyncAutoFrequency.OFF to Res.string.profile_account_sync_auto_off,
            AccountSyncAutoFrequency.ENABLED to Res.string.profile_account_sync_auto_enabled,
        ).chunked(2).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                // Each option takes weight(1f), so the options in a row split its width equally.
                // The whole option row is clickable, not just the radio, and it calls
                // selectFrequency. The radio itself calls selectFrequencyFromRadio with the same
                // four arguments. Both paths are disabled while account deletion is running.
                row.forEach { (frequency, labelRes) ->
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(
                                enabled = !accountDeletionUiState.isRunning,
                                onClick = {
                                    selectFrequency(
                                        frequency,
                                        autoSettings,
                                        accountSyncAutoSettingsStore,
                                        autoSettingsError,
                                    )
                                },
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Selection is derived by comparing the stored frequency with this option.
                        // As long as the stored value is one of the two listed frequencies,
                        // exactly one radio shows as selected.
                        RadioButton(
                            selected = autoSettings.value.frequency == frequency,
                            onClick = {
                                selectFrequencyFromRadio(
                                    frequency,
                                    autoSettings,
                                    accountSyncAutoSettingsStore,
                                    autoSettingsError,
                                )
                            },
                            enabled = !accountDeletionUiState.isRunning,
                        )
                        // Option label resolved from the resource paired with this frequency
                        // above.
                        Text(stringResource(labelRes), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        // The save-error line appears whenever autoSettingsError holds true. This composable never
        // resets the flag; it only reads it here and hands it to the selection functions.
        if (autoSettingsError.value) {
            Text(
                text = stringResource(Res.string.profile_account_sync_auto_save_error),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Sync now is enabled only when state.canUseCloud is true and none of six running flags is
        // set. Those flags are the auth action, restore, initial backup, manual backup, account
        // deletion and an account sync already in progress.
        Button(
            onClick = onSyncNow,
            enabled = state.canUseCloud &&
                !state.isActionRunning &&
                !restoreUiState.isRunning &&
                !initialBackupUiState.isRunning &&
                !manualBackupUiState.isRunning &&
                !accountDeletionUiState.isRunning &&
                !accountSyncUiState.isRunning,
        ) {
            // The button's label is built by accountSettingsButtonContent, which receives the sync
            // state and the button's RowScope via this.
            accountSettingsButtonContent(accountSyncUiState, this)
        }
        // The status line is shown only when a message is present. Because the when is used as a
        // value and has no else branch, the compiler requires it to cover every message value, so
        // a new message needs a mapping here before this compiles.
        accountSyncUiState.message?.let { message ->
            val resource = when (message) {
                DesktopAccountSyncMessage.UP_TO_DATE -> Res.string.profile_account_sync_current
                DesktopAccountSyncMessage.ROUND_COMPLETE -> Res.string.profile_account_sync_round_done
                DesktopAccountSyncMessage.MORE_REMAIN -> Res.string.profile_account_sync_more
                DesktopAccountSyncMessage.LIMIT_REACHED -> Res.string.profile_account_sync_limit_reached
                DesktopAccountSyncMessage.CAPACITY_EXCEEDED -> Res.string.profile_account_sync_capacity_help
                DesktopAccountSyncMessage.BACKUP_REQUIRED -> Res.string.profile_account_sync_backup_required
                DesktopAccountSyncMessage.REVIEW_REQUIRED -> Res.string.profile_account_sync_review
                // This message maps to the profile_preferences_sync_needed text, not to the review
                // action label used by the preference review button further down.
                DesktopAccountSyncMessage.PREFERENCES_REVIEW_REQUIRED -> Res.string.profile_preferences_sync_needed
                DesktopAccountSyncMessage.REVIEW_SAVED -> Res.string.profile_account_sync_review_saved
                DesktopAccountSyncMessage.BASELINE_CHANGED -> Res.string.profile_account_sync_baseline_changed
                DesktopAccountSyncMessage.PAUSED -> Res.string.profile_account_sync_paused
                DesktopAccountSyncMessage.RETRY -> Res.string.profile_account_sync_retry
                DesktopAccountSyncMessage.FAILED -> Res.string.profile_account_sync_failed
            }
            // The record count and limit replace the generic text only for a capacity refusal.
            val capacity = accountSyncUiState.capacity?.takeIf {
                // For any other message a present capacity is ignored. If capacity is null even
                // for CAPACITY_EXCEEDED, the generic capacity_help text is shown instead.
                message == DesktopAccountSyncMessage.CAPACITY_EXCEEDED
            }
            val capacityText = capacity?.let {
                // Only the INITIALIZATION stage selects the initialization wording; every other
                // stage falls through to the read-capacity wording.
                val capacityResource = if (it.stage == AccountSyncCapacityStage.INITIALIZATION) {
                    Res.string.profile_account_sync_initialization_capacity
                } else {
                    Res.string.profile_account_sync_read_capacity
                }
                // Both numbers are passed as strings in the order count, then limit. For example,
                // recordCount 1200 and recordLimit 1000 become the format arguments "1200" and
                // "1000".
                stringResource(
                    capacityResource,
                    it.recordCount.toString(),
                    it.recordLimit.toString(),
                )
            }
            // The detailed capacity text wins whenever it was built, otherwise the mapped resource
            // is used. Only UP_TO_DATE and ROUND_COMPLETE get the primary colour, and every other
            // message is drawn muted.
            Text(
                text = capacityText ?: stringResource(resource),
                color = if (message == DesktopAccountSyncMessage.UP_TO_DATE || message == DesktopAccountSyncMessage.ROUND_COMPLETE) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Difference counts show only when differences are present and the current message is
        // REVIEW_REQUIRED. Differences left over while another message is showing stay hidden.
        accountSyncUiState.differences?.takeIf {
            accountSyncUiState.message == DesktopAccountSyncMessage.REVIEW_REQUIRED
        }?.let { differences ->
            Text(
                text = stringResource(
                    Res.string.profile_account_sync_differences,
                    differences.localOnlyRecords,
                    differences.cloudOnlyRecords,
                    differences.changedRecords,
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The preference review button needs a non-null review and no running account sync. It
        // disappears during a sync and returns afterwards. Clicking it only sets
        // showPreferenceReview to true.
        preferenceReview?.takeIf { !accountSyncUiState.isRunning }?.let {
            OutlinedButton(onClick = { showPreferenceReview.value = true }) {
                Text(stringResource(Res.string.profile_preferences_sync_review))
            }
        }
        // The library review button follows the same rule with its own review object and flag.
        // When both reviews exist, both buttons appear, with the preference button first.
        initialLibraryReview?.takeIf { !accountSyncUiState.isRunning }?.let {
            OutlinedButton(onClick = { showInitialLibraryReview.value = true }) {
                Text(stringResource(Res.string.profile_account_sync_initial_review_action))
            }
        }
    }
}
