/*
 * Helpers for the account deletion and cloud backup restore confirmations. They read and write
 * MutableState flags owned by the caller: keepLocalData and showDeleteFinal for deletion, and
 * showBackupHistory and selectedBackupId for restore. Choosing a backup closes the history and
 * stores its id. Confirming or cancelling the restore sets the id back to null. The deletion
 * button and the final message both test the same linked-and-keep condition, so the text shown
 * matches the flag that is passed on.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.app.DesktopAccountDeletionUiState
import com.torririo.seriesorganizer.desktop.app.DesktopAccountSyncUiState
import com.torririo.seriesorganizer.desktop.app.DesktopInitialBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopRestoreUiState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.common_cancel
import com.torririo.seriesorganizer.desktop.resources.profile_account_delete_cancel
import com.torririo.seriesorganizer.desktop.resources.profile_account_delete_confirm
import com.torririo.seriesorganizer.desktop.resources.profile_account_delete_final_all
import com.torririo.seriesorganizer.desktop.resources.profile_account_delete_final_keep
import com.torririo.seriesorganizer.desktop.resources.profile_account_delete_final_unlinked
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_restore_confirm
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_restore_confirm_message
import com.torririo.seriesorganizer.domain.backup.CloudBackupStatus
import org.jetbrains.compose.resources.stringResource

// Parts of the AccountSettings section of the desktop profile screen:
// the account deletion and cloud backup restore buttons, their confirmation actions and messages.
private fun onKeepLocalDataChanged(keepLocalData: MutableState<Boolean>, checked: Boolean) {
    keepLocalData.value = checked
}

@Composable
private fun deleteAccountButton(
    onDeleteAccount: (Boolean) -> Unit,
    isProfileLinked: Boolean,
    keepLocalData: MutableState<Boolean>,
    showDeleteFinal: MutableState<Boolean>,
) {
    // The final dialog flag is cleared before the callback runs. For example, with an unlinked
    // profile and keepLocalData true, the callback still receives false.
    TextButton(
        onClick = {
            showDeleteFinal.value = false
            // Local data can only be kept when the profile is linked to the account
            onDeleteAccount(isProfileLinked && keepLocalData.value)
        },
    ) {
        Text(stringResource(Res.string.profile_account_delete_confirm))
    }
}

@Composable
private fun cancelDeleteFinalButton(showDeleteFinal: MutableState<Boolean>) {
    TextButton(onClick = { showDeleteFinal.value = false }) {
        Text(stringResource(Res.string.profile_account_delete_cancel))
    }
}

@Composable
private fun deleteFinalMessage(isProfileLinked: Boolean, keepLocalData: MutableState<Boolean>) {
    // Branch order matters. Linked and checked shows the keep text, while an unlinked profile
    // shows the unlinked text whatever the checkbox holds. A linked profile with the box
    // unchecked, for example, falls through to the delete-all text.
    Text(
        if (isProfileLinked && keepLocalData.value) {
            stringResource(Res.string.profile_account_delete_final_keep)
        } else if (!isProfileLinked) {
            stringResource(Res.string.profile_account_delete_final_unlinked)
        } else {
            stringResource(Res.string.profile_account_delete_final_all)
        },
    )
}

private fun onBackupSelected(
    showBackupHistory: MutableState<Boolean>,
    selectedBackupId: MutableState<String?>,
    backupId: String,
) {
    // The history is closed first so that the selected id becomes the only open selection.
    showBackupHistory.value = false
    selectedBackupId.value = backupId
}

@Composable
private fun restoreBackupButton(
    state: DesktopAuthState,
    isProfileLinked: Boolean,
    restoreUiState: DesktopRestoreUiState,
    initialBackupUiState: DesktopInitialBackupUiState,
    accountSyncUiState: DesktopAccountSyncUiState,
    adoptionPending: Boolean,
    accountDeletionUiState: DesktopAccountDeletionUiState,
    selectedBackupId: MutableState<String?>,
    onRestoreSelectedCloudBackup: (String) -> Unit,
    selectedBackup: CloudBackupStatus
) {
    // The button is enabled only when cloud use is allowed and the profile is not linked. It also
    // stays disabled while any of the six tracked operations is running: auth action, restore,
    // initial backup, sync, adoption or deletion.
    TextButton(
        enabled = state.canUseCloud &&
            !isProfileLinked &&
            !state.isActionRunning &&
            !restoreUiState.isRunning &&
            !initialBackupUiState.isRunning &&
            !accountSyncUiState.isRunning &&
            !adoptionPending &&
            !accountDeletionUiState.isRunning,
        onClick = {
            confirmRestoreBackup(onRestoreSelectedCloudBackup, selectedBackup, selectedBackupId)
        },
    ) {
        Text(stringResource(Res.string.profile_backup_history_restore_confirm))
    }
}

private fun confirmRestoreBackup(
    onRestoreSelectedCloudBackup: (String) -> Unit,
    selectedBackup: CloudBackupStatus,
    selectedBackupId: MutableState<String?>
) {
    // The id passed to the callback comes from selectedBackup, not from this state, so clearing
    // the state first does not change what is restored.
    selectedBackupId.value = null
    onRestoreSelectedCloudBackup(selectedBackup.backupId)
}

@Composable
private fun clearSelectedBackupButton(selectedBackupId: MutableState<String?>) {
    TextButton(onClick = { selectedBackupId.value = null }) {
        Text(stringResource(Res.string.common_cancel))
    }
}

@Composable
private fun restoreConfirmMessage(selectedBackup: CloudBackupStatus) {
    // The creation time is formatted from createdAtIso with formatCloudBackupTime and passed as
    // the format argument of the confirmation string.
    Text(
        stringResource(
            Res.string.profile_backup_history_restore_confirm_message,
            formatCloudBackupTime(selectedBackup.createdAtIso),
        ),
    )
}
