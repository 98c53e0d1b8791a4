/*
 * Renders part of the desktop account settings: saving a new auto-sync frequency, a sync button
 * label, and the cloud backup section. The section derives a busy flag from auth, sync and
 * deletion state and passes it, with the readiness and backup states, to BackupReadinessContent. A
 * backup history button is added only when a presence repository is given, readiness is Ready and
 * the assessment reports an existing cloud backup. The history and initial-backup-risk dialogs are
 * driven by MutableState flags owned by the caller; this code only ever sets them to true.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.app.DesktopAccountDeletionUiState
import com.torririo.seriesorganizer.desktop.app.DesktopAccountSyncUiState
import com.torririo.seriesorganizer.desktop.app.DesktopInitialBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopManualBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopRestoreUiState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.profile_account_sync_now
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_show
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoFrequency
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettings
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettingsStore
import com.torririo.seriesorganizer.domain.repository.CloudBackupPresenceRepository
import org.jetbrains.compose.resources.stringResource

private fun saveAutoFrequency(
    frequency: AccountSyncAutoFrequency,
    autoSettings: MutableState<AccountSyncAutoSettings>,
    store: AccountSyncAutoSettingsStore?,
    autoSettingsError: MutableState<String?>
) {
    // Reads the current settings so that only the frequency changes; all other auto-sync fields
    // carry over through copy before accountSettingsSaveAutoSettings receives the store (possibly
    // null), the holder and the error state.
    val current = autoSettings.value
    accountSettingsSaveAutoSettings(
        store,
        autoSettings,
        autoSettingsError,
        current.copy(frequency = frequency)
    )
}

@Composable
private fun RowScope.accountSyncButtonLabel(uiState: DesktopAccountSyncUiState) {
    // While a sync runs, the label becomes a 20 dp spinner instead of the text.
    if (uiState.isRunning) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            strokeWidth = 2.dp
        )
    } else {
        Text(stringResource(Res.string.profile_account_sync_now))
    }
}

@Composable
private fun AccountSettingsCloudBackupSection(
    backupReadiness: DesktopBackupReadinessState,
    onRetryBackupReadiness: () -> Unit,
    restoreUiState: DesktopRestoreUiState,
    initialBackupUiState: DesktopInitialBackupUiState,
    manualBackupUiState: DesktopManualBackupUiState,
    authState: DesktopAuthState,
    accountSyncUiState: DesktopAccountSyncUiState,
    accountDeletionUiState: DesktopAccountDeletionUiState,
    onBackUpNow: () -> Unit,
    isProfileLinked: Boolean,
    isRestorePending: Boolean,
    isAdoptionPending: Boolean,
    onRestoreCloudBackup: () -> Unit,
    onCancelCloudRestore: () -> Unit,
    onCreateInitialBackup: () -> Unit,
    cloudBackupPresenceRepository: CloudBackupPresenceRepository?,
    backupHistoryVisible: MutableState<Boolean>,
    initialBackupRiskVisible: MutableState<Boolean>
) {
    // Busy if cloud is unusable or an auth action, sync or deletion is running. For example,
    // canUseCloud true with a sync running gives busy; restore and backup progress are not part of
    // this flag.
    val cloudBusyForStorage = !authState.canUseCloud ||
        authState.isActionRunning ||
        accountSyncUiState.isRunning ||
        accountDeletionUiState.isRunning
    // While adoption is pending the backup is created directly; otherwise the user confirms first.
    val onAccountInitialBackup = remember(isAdoptionPending, onCreateInitialBackup) {
        {
            if (isAdoptionPending) {
                onCreateInitialBackup()
            } else {
                initialBackupRiskVisible.value = true
            }
        }
    }
    BackupReadinessContent(
        backupReadiness = backupReadiness,
        onRetryBackupReadiness = onRetryBackupReadiness,
        restoreUiState = restoreUiState,
        initialBackupUiState = initialBackupUiState,
        manualBackupUiState = manualBackupUiState,
        cloudBusyForStorage = cloudBusyForStorage,
        onBackUpNow = onBackUpNow,
        showBackUpNow = isProfileLinked,
        isRestorePending = isRestorePending,
        isAdoptionPending = isAdoptionPending,
        onRestoreCloudBackup = onRestoreCloudBackup,
        onCancelCloudRestore = onCancelCloudRestore,
        onCreateInitialBackup = onAccountInitialBackup
    )
    // Past this point only the history button renders, so a missing repository or any non-Ready
    // readiness leaves just the readiness content.
    if (cloudBackupPresenceRepository == null || backupReadiness !is DesktopBackupReadinessState.Ready) return
    // A null assessment counts as no backup, because only an explicit true passes.
    val backupExists = backupReadiness.assessment?.cloudBackupExists == true
    if (!backupExists) return
    // Stricter than the busy flag: restore, initial backup and manual backup must also be idle.
    // For example, a manual backup in progress disables the button even though cloudBusyForStorage
    // is false.
    val cloudActionEnabled = authState.canUseCloud &&
        !authState.isActionRunning &&
        !restoreUiState.isRunning &&
        !initialBackupUiState.isRunning &&
        !manualBackupUiState.isRunning &&
        !accountDeletionUiState.isRunning &&
        !accountSyncUiState.isRunning
    // The click lambda is remembered per state holder so recompositions reuse it; it only opens
    // the history, and closing is left to the holder's owner.
    TextButton(
        onClick = remember(backupHistoryVisible) {
            { backupHistoryVisible.value = true }
        },
        modifier = Modifier.padding(horizontal = 18.dp),
        enabled = cloudActionEnabled
    ) {
        Text(stringResource(Res.string.profile_backup_history_show))
    }
}
