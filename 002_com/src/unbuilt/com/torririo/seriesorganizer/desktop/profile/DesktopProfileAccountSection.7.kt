/*
 * Renders the account-deletion part of the desktop profile screen from auth and operation states
 * supplied by the caller. It reads seven state objects but writes only the two MutableState flags
 * it is given, so the delete options and the deletion itself are left to whatever observes those
 * flags. The button is gated on cloud access and on no other account operation running, so the
 * options cannot be opened while a restore, backup, sync or deletion is in progress.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.app.DesktopAccountDeletionUiState
import com.torririo.seriesorganizer.desktop.app.DesktopAccountSyncUiState
import com.torririo.seriesorganizer.desktop.app.DesktopInitialBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopManualBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopRestoreUiState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.profile_account_delete_action
import com.torririo.seriesorganizer.desktop.resources.profile_account_delete_error
import com.torririo.seriesorganizer.desktop.resources.profile_account_delete_summary
import com.torririo.seriesorganizer.desktop.resources.profile_account_deleting
import org.jetbrains.compose.resources.stringResource

// Account-deletion block of the account settings: summary, delete button and error message.
@Composable
private fun AccountSettingsContent(
    keepLocalDataOnDelete: MutableState<Boolean>,
    state: DesktopAuthState,
    restoreUiState: DesktopRestoreUiState,
    initialBackupUiState: DesktopInitialBackupUiState,
    manualBackupUiState: DesktopManualBackupUiState,
    accountSyncUiState: DesktopAccountSyncUiState,
    accountDeletionUiState: DesktopAccountDeletionUiState,
    showDeleteOptions: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(Res.string.profile_account_delete_summary),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Every term must hold for the button to be enabled; for example, canUseCloud true with a
        // manual backup running yields false and disables it. Any new long-running account
        // operation needs its own term here to block deletion during it.
        val accountActionsEnabled = state.canUseCloud &&
            !state.isActionRunning &&
            !restoreUiState.isRunning &&
            !initialBackupUiState.isRunning &&
            !manualBackupUiState.isRunning &&
            !accountSyncUiState.isRunning &&
            !accountDeletionUiState.isRunning
        // The error-coloured border and label mark this as a destructive action; clicking changes
        // only hoisted state and starts nothing directly.
        OutlinedButton(
            // Opens the delete options with "keep local data" preselected.
            onClick = {
                keepLocalDataOnDelete.value = true
                showDeleteOptions.value = true
            },
            enabled = accountActionsEnabled,
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.error),
        ) {
            // accountActionsEnabled is false whenever deletion is running, so the spinner only
            // ever appears on a disabled button, giving progress feedback without allowing a
            // second click.
            if (accountDeletionUiState.isRunning) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The label is chosen by the same isRunning flag as the spinner, so the two always
            // switch together.
            Text(
                text = stringResource(
                    if (accountDeletionUiState.isRunning) {
                        Res.string.profile_account_deleting
                    } else {
                        Res.string.profile_account_delete_action
                    }
                ),
                color = MaterialTheme.colorScheme.error,
            )
        }
        // The error line does not depend on isRunning, so it stays visible under the button until
        // the deletion state clears its error flag, even while a retry is running.
        if (accountDeletionUiState.error) {
            Text(
                text = stringResource(Res.string.profile_account_delete_error),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
