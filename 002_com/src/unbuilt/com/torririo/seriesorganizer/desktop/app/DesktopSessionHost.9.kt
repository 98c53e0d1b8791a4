/*
 * Renders the desktop app content with the current profile session and adds two modal dialogs over
 * it: one that asks the user to confirm restoring the online backup, and one that shows a conflict
 * between a pending manual backup and the cloud backup. All backup, restore, sync, deletion and
 * profile UI state holders are created once here. They are handed together to restoreCloudBackup
 * and runManualBackup, so both actions read and write the same state. Each dialog appears only
 * while its driving state is set: the restore prompt flag, or a non-null conflict review in the
 * manual backup state.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.profile.DesktopBackupComparisonContent
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.cancel
import com.torririo.seriesorganizer.desktop.resources.create_online_backup
import com.torririo.seriesorganizer.desktop.resources.profile_backup_conflict_review_message
import com.torririo.seriesorganizer.desktop.resources.restore_online_backup
import com.torririo.seriesorganizer.domain.backup.CloudBackupConflictReview
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import kotlinx.coroutines.sync.Mutex
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun DesktopSessionCoordinator(
    container: DesktopAppContainer,
    windowFocused: Boolean,
    profileSessionState: MutableState<DesktopProfileSessionContainer?>,
    preferences: UserPreferences,
    content: @Composable (session: DesktopProfileSessionContainer?) -> Unit,
) {
    // remember keeps one auth model for the life of this composition; without it each
    // recomposition would call createAuthModel again and the actions would get different
    // instances.
    val authModel = remember { container.createAuthModel() }
    // Work launched in this scope is cancelled when the coordinator leaves composition.
    val scope = rememberCoroutineScope()
    // These state holders, and the profile state, are shared by both dialog actions, which each
    // receive all of them as parameters.
    val manualBackupUiState = remember { mutableStateOf(DesktopManualBackupUiState()) }
    val restoreUiState = remember { mutableStateOf(DesktopRestoreUiState()) }
    val initialBackupUiState = remember { mutableStateOf(DesktopInitialBackupUiState()) }
    val accountSyncUiState = remember { mutableStateOf(DesktopAccountSyncUiState()) }
    val accountDeletionUiState = remember { mutableStateOf(DesktopAccountDeletionUiState()) }
    val profileState = remember { mutableStateOf(DesktopProfileState()) }
    // Remembered so that every call to restoreCloudBackup and runManualBackup gets the same Mutex
    // instance; a new Mutex on each recomposition would give each call its own, unrelated lock.
    val profileTransitionMutex = remember { Mutex() }
    // Starts false. Dismissing the dialog and pressing cancel both set it back to false, and it is
    // also passed to restoreCloudBackup.
    val showRestorePrompt = remember { mutableStateOf(false) }
    // Starts as null and is used here only as an argument to restoreCloudBackup.
    val refreshAfterRestoreProfileId = remember { mutableStateOf<String?>(null) }

    // Content is composed before the dialogs. It receives null when no profile session is held.
    content(profileSessionState.value)

    if (showRestorePrompt.value) {
        // Only the confirm button starts a restore; dismissing or cancelling just hides the prompt
        // and leaves the other state as it is.
        AlertDialog(
            onDismissRequest = {
                showRestorePrompt.value = false
            },
            confirmButton = {
                Button(
                    onClick = {
                        restoreCloudBackup(
                            authModel = authModel,
                            container = container,
                            scope = scope,
                            restoreUiState = restoreUiState,
                            manualBackupUiState = manualBackupUiState,
                            accountSyncUiState = accountSyncUiState,
                            accountDeletionUiState = accountDeletionUiState,
                            initialBackupUiState = initialBackupUiState,
                            profileState = profileState,
                            showRestorePrompt = showRestorePrompt,
                            profileTransitionMutex = profileTransitionMutex,
                            refreshAfterRestoreProfileId = refreshAfterRestoreProfileId,
                        )
                    },
                ) {
                    // Confirm label for starting the restore.
                    Text(stringResource(Res.string.restore_online_backup))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showRestorePrompt.value = false
                    },
                ) { Text(stringResource(Res.string.cancel)) }
            },
        )
    }

    // A manual backup that conflicts with the cloud backup waits for the user to confirm it.
    val conflictReview: CloudBackupConflictReview? = manualBackupUiState.value.conflictReview
    // Reading the review into a local value smart-casts it to non-null, and the confirm click then
    // passes the exact review the dialog is showing.
    if (conflictReview != null) {
        // Dismissing and cancelling both replace the whole manual backup state with a fresh
        // default instance rather than editing one field. Confirming calls runManualBackup with
        // this review as activeConflictReview.
        AlertDialog(
            onDismissRequest = {
                manualBackupUiState.value = DesktopManualBackupUiState()
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        manualBackupUiState.value = DesktopManualBackupUiState()
                    },
                ) { Text(stringResource(Res.string.cancel)) }
            },
            confirmButton = {
                Button(
                    onClick = {
                        runManualBackup(
                            authModel = authModel,
                            container = container,
                            scope = scope,
                            manualBackupUiState = manualBackupUiState,
                            restoreUiState = restoreUiState,
                            initialBackupUiState = initialBackupUiState,
                            accountSyncUiState = accountSyncUiState,
                            accountDeletionUiState = accountDeletionUiState,
                            profileState = profileState,
                            profileTransitionMutex = profileTransitionMutex,
                            activeConflictReview = conflictReview,
                        )
                    },
                ) {
                    // Confirm label for creating the online backup despite the conflict.
                    Text(stringResource(Res.string.create_online_backup))
                }
            },
            text = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The explanation comes first, above the comparison, with 12 dp spacing from
                    // the Column.
                    Text(
                        text = stringResource(Res.string.profile_backup_conflict_review_message),
                    )
                    // Shows this device's totals beside the cloud backup's totals, along with the
                    // cloud backup's creation time as an ISO string, all taken from the same
                    // review.
                    DesktopBackupComparisonContent(
                        deviceTotals = conflictReview.deviceTotals,
                        cloudTotals = conflictReview.cloudTotals,
                        cloudCreatedAtIso = conflictReview.cloudCreatedAtIso,
                    )
                }
            },
        )
    }
}
