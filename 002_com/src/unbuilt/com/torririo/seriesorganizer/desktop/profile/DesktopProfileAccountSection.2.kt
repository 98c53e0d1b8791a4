/*
 * Holds the remembered UI state for the desktop account settings screen and shows a confirmation
 * dialog before signing out to change accounts. Automatic sync settings go through
 * saveAutoSettings, which writes to the injected store first and then mirrors the saved value into
 * Compose state. Confirming the dialog clears its flag and then calls onSignOut.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettings
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettingsStore

@Composable
fun AccountSettings(
    onSignOut: () -> Unit,
    accountSyncAutoSettingsStore: AccountSyncAutoSettingsStore,
) {
    // Each flag is held with remember, so it survives recomposition but resets when
    // AccountSettings leaves the composition.
    var confirmChangeAccount by remember { mutableStateOf(false) }
    var showPreferenceReview by remember { mutableStateOf(false) }
    var showInitialLibraryReview by remember { mutableStateOf(false) }
    var confirmInitialBackup by remember { mutableStateOf(false) }
    var showDeleteOptions by remember { mutableStateOf(false) }
    var showDeleteFinal by remember { mutableStateOf(false) }
    // Starts as a default-constructed AccountSyncAutoSettings, not a value read from the store;
    // saveAutoSettings replaces it after a successful write.
    var autoSettings by remember { mutableStateOf(AccountSyncAutoSettings()) }
    var autoSettingsError by remember { mutableStateOf(false) }

    // Persists the automatic sync settings and only updates the in-memory state when the write succeeds.
    fun saveAutoSettings(settings: AccountSyncAutoSettings) {
        // runCatching turns any exception thrown by write into the failure branch, so a failed
        // save sets the error flag instead of propagating to the caller.
        runCatching { accountSyncAutoSettingsStore.write(settings) }
            .onSuccess {
                autoSettings = settings
                autoSettingsError = false
                DesktopAppLog.i("SYNC", "Automatic sync frequency set to ${settings.frequency.name}")
            }
            .onFailure { error ->
                autoSettingsError = true
                // Only the exception's class name is logged, not its message.
                DesktopAppLog.w("SYNC", "Automatic sync settings save failed: ${error::class.simpleName}")
            }
    }

    var keepLocalData by remember { mutableStateOf(false) }
    var showBackupHistory by remember { mutableStateOf(false) }
    var selectedBackupId by remember { mutableStateOf<String?>(null) }
    var historyRetry by remember { mutableIntStateOf(0) }
    // History starts in the Loading state.
    var historyState by remember { mutableStateOf<DesktopBackupHistoryState>(DesktopBackupHistoryState.Loading) }

    if (confirmChangeAccount) {
        // Dismissing the dialog, whether by Cancel or outside the dialog, only clears the flag and
        // does not sign out.
        AlertDialog(
            onDismissRequest = { confirmChangeAccount = false },
            title = { Text("Change account?") },
            text = { Text("Your library stays with this account. Sign out safely before changing accounts.") },
            confirmButton = {
                TextButton(onClick = {
                    confirmChangeAccount = false
                    onSignOut()
                }) { Text("Sign out") }
            },
            dismissButton = {
                TextButton(onClick = { confirmChangeAccount = false }) { Text("Cancel") }
            },
        )
    }
}
