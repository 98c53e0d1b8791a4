/*
 * Renders the backup part of the desktop profile screen: a scrollable dialog listing cloud
 * backups, the backup readiness panel, and a block comparing device and cloud totals. Every input
 * arrives from the caller as a UI-state value or a callback. The only state kept here is the
 * remembered flag that opens the restore-cancellation confirmation. The readiness panel splits
 * early: linked profiles get on-demand backup controls and the outcome of the last manual backup,
 * then leave the column. Unlinked profiles get assessment summaries, the adopt-device-data and
 * restore sections, and error messages. Every cloud timestamp goes through formatCloudBackupTime,
 * which shows the raw string when parsing fails.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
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

import com.torririo.seriesorganizer.desktop.app.DesktopInitialBackupError
import com.torririo.seriesorganizer.desktop.app.DesktopInitialBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopManualBackupOutcome
import com.torririo.seriesorganizer.desktop.app.DesktopManualBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopRestoreError
import com.torririo.seriesorganizer.desktop.app.DesktopRestoreUiState
import com.torririo.seriesorganizer.desktop.common.desktopTimeFormatting
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.action_dismiss
import com.torririo.seriesorganizer.desktop.resources.error_retry
import com.torririo.seriesorganizer.desktop.resources.profile_account_sign_in_required
import com.torririo.seriesorganizer.desktop.resources.profile_backup_account_changed
import com.torririo.seriesorganizer.desktop.resources.profile_backup_assessment_error
import com.torririo.seriesorganizer.desktop.resources.profile_backup_assessment_loading
import com.torririo.seriesorganizer.desktop.resources.profile_backup_cloud_empty
import com.torririo.seriesorganizer.desktop.resources.profile_backup_cloud_found
import com.torririo.seriesorganizer.desktop.resources.profile_backup_cloud_summary
import com.torririo.seriesorganizer.desktop.resources.profile_backup_compare_cloud
import com.torririo.seriesorganizer.desktop.resources.profile_backup_compare_cloud_dated
import com.torririo.seriesorganizer.desktop.resources.profile_backup_compare_device
import com.torririo.seriesorganizer.desktop.resources.profile_backup_compare_library
import com.torririo.seriesorganizer.desktop.resources.profile_backup_compare_unavailable
import com.torririo.seriesorganizer.desktop.resources.profile_backup_compare_watched
import com.torririo.seriesorganizer.desktop.resources.profile_backup_device_summary
import com.torririo.seriesorganizer.desktop.resources.profile_backup_guest_separate
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_counts_line
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_empty
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_error
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_read_only
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_title
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_watched_episodes
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_watched_movies
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_watched_unavailable
import com.torririo.seriesorganizer.desktop.resources.profile_backup_latest
import com.torririo.seriesorganizer.desktop.resources.profile_backup_library_movies
import com.torririo.seriesorganizer.desktop.resources.profile_backup_library_tv_shows
import com.torririo.seriesorganizer.desktop.resources.profile_backup_link_conflict
import com.torririo.seriesorganizer.desktop.resources.profile_backup_now_action
import com.torririo.seriesorganizer.desktop.resources.profile_backup_now_cloud_changed
import com.torririo.seriesorganizer.desktop.resources.profile_backup_now_error
import com.torririo.seriesorganizer.desktop.resources.profile_backup_now_newer_local_changes
import com.torririo.seriesorganizer.desktop.resources.profile_backup_now_success
import com.torririo.seriesorganizer.desktop.resources.profile_backup_now_unchanged
import com.torririo.seriesorganizer.desktop.resources.profile_backup_on_demand
import com.torririo.seriesorganizer.desktop.resources.profile_backup_read_only
import com.torririo.seriesorganizer.desktop.resources.profile_backup_recommendation_use_device
import com.torririo.seriesorganizer.desktop.resources.profile_backup_restore_action
import com.torririo.seriesorganizer.desktop.resources.profile_backup_restore_cancel_failed
import com.torririo.seriesorganizer.desktop.resources.profile_backup_restore_conflict
import com.torririo.seriesorganizer.desktop.resources.profile_backup_restore_failed
import com.torririo.seriesorganizer.desktop.resources.profile_backup_restore_from_action
import com.torririo.seriesorganizer.desktop.resources.profile_backup_restore_missing
import com.torririo.seriesorganizer.desktop.resources.profile_backup_restore_resume
import com.torririo.seriesorganizer.desktop.resources.profile_backup_restore_snapshot_unavailable
import com.torririo.seriesorganizer.desktop.resources.profile_backup_restoring
import com.torririo.seriesorganizer.desktop.resources.profile_backup_resume_cancel_action
import com.torririo.seriesorganizer.desktop.resources.profile_backup_resume_cancel_message
import com.torririo.seriesorganizer.desktop.resources.profile_backup_resume_cancel_title
import com.torririo.seriesorganizer.desktop.resources.profile_backup_resume_closed_action
import com.torririo.seriesorganizer.desktop.resources.profile_backup_resume_message
import com.torririo.seriesorganizer.desktop.resources.profile_backup_resume_title
import com.torririo.seriesorganizer.desktop.resources.profile_backup_tracking_only
import com.torririo.seriesorganizer.desktop.resources.profile_backup_upload_error
import com.torririo.seriesorganizer.desktop.resources.profile_backup_use_device_action
import com.torririo.seriesorganizer.domain.backup.BackupAdoptionRecommendation
import com.torririo.seriesorganizer.domain.backup.BackupComparisonTotals
import com.torririo.seriesorganizer.domain.backup.comparisonTotalsOrNull

import java.time.OffsetDateTime

import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Shows the account's cloud backups in a modal dialog. The caller owns the loading state and
 * reacts to retry, dismissal and a chosen backupId. The dialog keeps no selection state: picking
 * an entry only forwards its id through onSelect, and canRestore, decided by the caller, controls
 * whether the pick buttons appear at all.
 */
@Composable
internal fun DesktopBackupHistoryDialog(
    state: DesktopBackupHistoryState,
    isProfileLinked: Boolean,
    canRestore: Boolean,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit
) {
    // The dismiss button and any outside dismissal request both go to the same onDismiss callback,
    // so the dialog has no confirm action of its own. A restore can only start from the per-entry
    // buttons.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(Res.string.action_dismiss)) } },
        title = { Text(stringResource(Res.string.profile_backup_history_title)) },
        text = {
            val scrollState = rememberScrollState()
            Box(
                Modifier.heightIn(max = 420.dp).widthIn(min = 420.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The column scrolls through the same scrollState that feeds the scrollbar below,
                // so both stay in step. The 14.dp end padding keeps text from running under the
                // scrollbar at the Box's end edge. The Box caps the height at 420.dp, so a long
                // history scrolls instead of growing the dialog.
                Column(
                    modifier = Modifier.fillMaxWidth().verticalScroll(scrollState).padding(end = 14.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The when over the state's subtypes picks one body: a spinner while loading,
                    // an error message with retry, or the list itself.
                    when (state) {
                    // Loading shows only a small spinner, with no text and no retry.
                    DesktopBackupHistoryState.Loading -> CircularProgressIndicator(Modifier.size(24.dp))
                    is DesktopBackupHistoryState.Error -> {
                        // signInRequired separates a missing session from any other load failure.
                        // Both show the same retry button, which just calls onRetry again.
                        Text(
                            if (state.signInRequired) {
                                stringResource(Res.string.profile_account_sign_in_required)
                            } else {
                                stringResource(Res.string.profile_backup_history_error)
                            }
                        )
                        TextButton(onClick = onRetry) { Text(stringResource(Res.string.error_retry)) }
                    }

                    is DesktopBackupHistoryState.Ready -> {
                        // An empty Ready list shows a message instead of entries, so the read-only
                        // notice below appears only when there is at least one backup.
                        if (state.backups.isEmpty()) {
                            Text(stringResource(Res.string.profile_backup_history_empty))
                        } else {
                            // Linked profiles see a read-only notice above the entries. The
                            // restore buttons still depend only on canRestore, not on this flag.
                            if (isProfileLinked) {
                                Text(
                                    stringResource(Res.string.profile_backup_history_read_only),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                            // Each entry shows its creation time, optional library counts, watched
                            // counts or a fallback line, an optional restore button and a divider,
                            // in that order.
                            state.backups.forEachIndexed { index, backup ->
                                Text(
                                    formatCloudBackupTime(backup.createdAtIso),
                                    style = MaterialTheme.typography.titleSmall
                                )
                                // The counts are copied into locals so Kotlin can smart-cast them
                                // to non-null after the check. The library line is dropped
                                // entirely when either count is missing, with no placeholder. Each
                                // count is passed twice to pluralStringResource: once as the
                                // quantity that picks the plural form and once as the format
                                // argument, so 1 movie and 3 movies pick different forms.
                                val movieCount = backup.movieCount
                                val showCount = backup.tvShowCount
                                if (movieCount != null && showCount != null) {
                                    Text(
                                        stringResource(
                                            Res.string.profile_backup_history_counts_line,
                                            pluralStringResource(
                                                Res.plurals.profile_backup_library_movies,
                                                movieCount,
                                                movieCount
                                            ),
                                            pluralStringResource(
                                                Res.plurals.profile_backup_library_tv_shows,
                                                showCount,
                                                showCount
                                            )
                                        ),
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                                // Watched counts follow the same both-or-nothing rule as the
                                // library counts, but a missing value shows an explanatory line
                                // instead. For example, watchedMovieCount 4 with
                                // watchedEpisodeCount null shows the unavailable text, not a
                                // partial line.
                                val watchedMovieCount = backup.watchedMovieCount
                                val watchedEpisodeCount = backup.watchedEpisodeCount
                                if (watchedMovieCount != null && watchedEpisodeCount != null) {
                                    Text(
                                        stringResource(
                                            Res.string.profile_backup_history_counts_line,
                                            pluralStringResource(
                                                Res.plurals.profile_backup_history_watched_movies,
                                                watchedMovieCount,
                                                watchedMovieCount
                                            ),
                                            pluralStringResource(
                                                Res.plurals.profile_backup_history_watched_episodes,
                                                watchedEpisodeCount,
                                                watchedEpisodeCount
                                            )
                                        ),
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                } else {
                                    Text(
                                        stringResource(Res.string.profile_backup_history_watched_unavailable),
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                                // The button hands the entry's backupId to the caller so it knows
                                // which snapshot was chosen. The dialog does not call onDismiss
                                // here; closing is left to the caller.
                                if (canRestore) {
                                    TextButton(onClick = { onSelect(backup.backupId) }) {
                                        Text(stringResource(Res.string.profile_backup_restore_from_action))
                                    }
                                }
                                // Dividers go only between entries. With three backups lastIndex
                                // is 2, so dividers follow indices 0 and 1 but not the last entry.
                                if (index < state.backups.lastIndex) HorizontalDivider()
                            }
                        }
                    }
                }
                }
                // The scrollbar sits in the Box, outside the scrolling Column, so it stays fixed
                // while the content moves. fillMaxHeight stretches it to the Box height, which is
                // at most 420.dp.
                VerticalScrollbar(
                    adapter = rememberScrollbarAdapter(scrollState),
                    modifier = Modifier.align(Alignment.CenterEnd).fillMaxHeight()
                )
            }
        }
    )
}

/**
 * Builds the backup and restore panel from the readiness assessment and the progress of four
 * account operations. Linked profiles get on-demand backup controls and stop early. Unlinked
 * profiles get the assessment summary, the adopt-device-data and restore sections, and error
 * messages. Every action goes back to the caller through the callbacks; the panel only decides
 * which controls appear and when they are enabled.
 */
@Composable
internal fun BackupReadinessContent(
    state: DesktopBackupReadinessState,
    onRetry: () -> Unit,
    restoreUiState: DesktopRestoreUiState,
    initialBackupUiState: DesktopInitialBackupUiState,
    manualBackupUiState: DesktopManualBackupUiState,
    accountActionRunning: Boolean,
    onBackUpNow: () -> Unit,
    isProfileLinked: Boolean,
    restorePending: Boolean,
    adoptionPending: Boolean,
    onRestore: () -> Unit,
    onCancelRestore: () -> Unit,
    onCreateInitialBackup: () -> Unit
) {
    // Remembered across recompositions so the confirmation dialog stays open while the rest of the
    // panel updates. It is the only state this panel owns, and it is lost when the panel leaves
    // the composition.
    var confirmCancellation by remember { mutableStateOf(false) }
    // True while any of the four operations runs. Both the button that opens the confirmation and
    // the dialog's confirm button are disabled while it is true, so a pending restore cannot be
    // cancelled during another account action.
    val restorePolicyBusy = accountActionRunning ||
        restoreUiState.isRunning ||
        initialBackupUiState.isRunning ||
        manualBackupUiState.isRunning
    // The dialog needs all three conditions, so it disappears by itself when the restore stops
    // being pending or the profile becomes linked, even if confirmCancellation is still true.
    if (confirmCancellation && restorePending && !isProfileLinked) {
        // Confirming clears the flag before calling onCancelRestore, so the dialog is gone on the
        // next recomposition. The confirm button follows restorePolicyBusy, while the other button
        // only closes the dialog and cancels nothing.
        AlertDialog(
            onDismissRequest = { confirmCancellation = false },
            confirmButton = {
                TextButton(
                    enabled = !restorePolicyBusy,
                    onClick = {
                        confirmCancellation = false
                        onCancelRestore()
                    }
                ) { Text(stringResource(Res.string.profile_backup_resume_cancel_action)) }
            },
            dismissButton = {
                TextButton(onClick = { confirmCancellation = false }) {
                    Text(stringResource(Res.string.profile_backup_resume_closed_action))
                }
            },
            title = { Text(stringResource(Res.string.profile_backup_resume_cancel_title)) },
            text = { Text(stringResource(Res.string.profile_backup_resume_cancel_message)) }
        )
    }

    // Everything below renders inside one padded column. The linked branch leaves it early with
    // return@Column, so the sections after the if/else run only for unlinked profiles.
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (isProfileLinked) {
            Text(stringResource(Res.string.profile_backup_on_demand))
            // This warning reads the initial-backup state, not the manual one, so it can appear
            // before any manual backup has run.
            if (initialBackupUiState.newerLocalChangesRemain) {
                Text(
                    stringResource(Res.string.profile_backup_now_newer_local_changes),
                    color = MaterialTheme.colorScheme.error
                )
            }
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // latest is non-null only for a Ready state whose assessment has a cloud backup
                // status. In every other state it stays null, and the when below does not use it.
                val latest = (state as? DesktopBackupReadinessState.Ready)?.assessment
                    ?.cloudBackupStatus
                // weight(1f) gives the status text the rest of the row and pushes the backup
                // button to the end. A Ready state with no cloud status falls back to the
                // empty-cloud text.
                Text(
                    when (state) {
                        DesktopBackupReadinessState.Loading -> stringResource(Res.string.profile_backup_assessment_loading)
                        is DesktopBackupReadinessState.Error -> stringResource(
                            if (state.signInRequired) {
                                Res.string.profile_account_sign_in_required
                            } else {
                                Res.string.profile_backup_assessment_error
                            }
                        )

                        is DesktopBackupReadinessState.Ready -> latest
                            ?.let {
                                stringResource(
                                    Res.string.profile_backup_latest,
                                    formatCloudBackupTime(it.createdAtIso)
                                )
                            }
                            ?: stringResource(Res.string.profile_backup_cloud_empty)
                    },
                    modifier = Modifier.weight(1f)
                )
                // Enabled only when none of the four operations runs, the same set that makes up
                // restorePolicyBusy. While a manual backup runs, a small spinner replaces the
                // label.
                Button(
                    onClick = onBackUpNow,
                    enabled = !manualBackupUiState.isRunning && !accountActionRunning &&
                        !restoreUiState.isRunning && !initialBackupUiState.isRunning
                ) {
                    if (manualBackupUiState.isRunning) {
                        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                    } else {
                        Text(stringResource(Res.string.profile_backup_now_action))
                    }
                }
            }
            // Retry sits below the row rather than inside it. It calls onRetry, the same callback
            // passed as the comparison block's refresh.
            if (state is DesktopBackupReadinessState.Error) {
                TextButton(onClick = onRetry) { Text(stringResource(Res.string.error_retry)) }
            }
            // The comparison appears only for a Ready state whose local totals are present. If the
            // assessment has no cloud status, both cloud arguments are null, which gives the
            // undated cloud heading and the unavailable text.
            val readyAssessment = (state as? DesktopBackupReadinessState.Ready)?.assessment
            readyAssessment?.localTotals?.let { local ->
                DesktopBackupComparisonContent(
                    device = local,
                    cloud = readyAssessment?.cloudBackupStatus?.comparisonTotalsOrNull(),
                    cloudCreatedAtIso = readyAssessment?.cloudBackupStatus?.createdAtIso,
                    onRefresh = onRetry
                )
            }
            // Shows the outcome of the most recent manual backup; a null result renders nothing.
            // Success and no-change messages use the muted color, and the other outcomes use the
            // error color.
            when (manualBackupUiState.result) {
                DesktopManualBackupOutcome.COMPLETED -> {
                    // A completed backup can still report newerLocalChangesRemain. In that case
                    // the warning replaces the success message rather than appearing beside it.
                    Text(
                        stringResource(
                            if (manualBackupUiState.newerLocalChangesRemain) {
                                Res.string.profile_backup_now_newer_local_changes
                            } else {
                                Res.string.profile_backup_now_success
                            }
                        ),
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }

                DesktopManualBackupOutcome.NO_CHANGES -> {
                    Text(
                        stringResource(Res.string.profile_backup_now_unchanged),
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }

                // CLOUD_CHANGED, LINK_CONFLICT and FAILED each show their own error-colored
                // message, with no retry control attached here.
                DesktopManualBackupOutcome.CLOUD_CHANGED -> Text(
                    stringResource(Res.string.profile_backup_now_cloud_changed),
                    color = MaterialTheme.colorScheme.error
                )

                DesktopManualBackupOutcome.LINK_CONFLICT -> Text(
                    stringResource(Res.string.profile_backup_link_conflict),
                    color = MaterialTheme.colorScheme.error
                )

                DesktopManualBackupOutcome.FAILED -> Text(
                    stringResource(Res.string.profile_backup_now_error),
                    color = MaterialTheme.colorScheme.error
                )

                null -> Unit
            }
            // Linked profiles only get the on-demand backup controls above.
            return@Column
        } else {
            // Unlinked profiles only. The state is bound to a local so the Error and Ready
            // branches can read their own properties after the type check.
            when (val assessmentState = state) {
                DesktopBackupReadinessState.Loading -> Text(stringResource(Res.string.profile_backup_assessment_loading))
                is DesktopBackupReadinessState.Error -> {
                    Text(
                        if (assessmentState.signInRequired) {
                            stringResource(Res.string.profile_account_sign_in_required)
                        } else {
                            stringResource(Res.string.profile_backup_assessment_error)
                        },
                        color = MaterialTheme.colorScheme.error
                    )
                    TextButton(onClick = onRetry) { Text(stringResource(Res.string.error_retry)) }
                }

                is DesktopBackupReadinessState.Ready -> {
                    // isProfileLinked is false in this branch, so the checks below come down to
                    // the recommendation and adoptionPending.
                    val assessment = assessmentState.assessment
                    val localSummary = assessment.local
                    // The recommendation heading is hidden while an adoption is pending, because
                    // the resume title further down takes its place.
                    if (!isProfileLinked && !adoptionPending &&
                        assessment.recommendation ==
                        BackupAdoptionRecommendation.USE_DEVICE_DATA
                    ) {
                        Text(
                            stringResource(Res.string.profile_backup_recommendation_use_device),
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                    // Device counts are always present in a Ready assessment. They use the same
                    // plural resources as the cloud and history lines.
                    Text(
                        stringResource(
                            Res.string.profile_backup_device_summary,
                            pluralStringResource(
                                Res.plurals.profile_backup_library_movies,
                                localSummary.libraryMovieCount,
                                localSummary.libraryMovieCount
                            ),
                            pluralStringResource(
                                Res.plurals.profile_backup_library_tv_shows,
                                localSummary.libraryTvShowCount,
                                localSummary.libraryTvShowCount
                            )
                        )
                    )
                    // Three cases. No cloud status shows the empty text. A status with both counts
                    // shows a summary. A status missing either count shows a generic found
                    // message. The creation time is shown whenever a status exists.
                    val cloudBackup = assessment.cloudBackupStatus
                    if (cloudBackup == null) {
                        Text(stringResource(Res.string.profile_backup_cloud_empty))
                    } else {
                        val movieCount = cloudBackup.movieCount
                        val showCount = cloudBackup.tvShowCount
                        if (movieCount != null && showCount != null) {
                            Text(
                                stringResource(
                                    Res.string.profile_backup_cloud_summary,
                                    pluralStringResource(
                                        Res.plurals.profile_backup_library_movies,
                                        movieCount,
                                        movieCount
                                    ),
                                    pluralStringResource(
                                        Res.plurals.profile_backup_library_tv_shows,
                                        showCount,
                                        showCount
                                    )
                                )
                            )
                        } else {
                            Text(stringResource(Res.string.profile_backup_cloud_found))
                        }
                        Text(
                            stringResource(
                                Res.string.profile_backup_latest,
                                formatCloudBackupTime(cloudBackup.createdAtIso)
                            )
                        )
                    }
                    // The read-only note appears whenever the recommendation is not
                    // USE_DEVICE_DATA, regardless of adoptionPending.
                    if (!isProfileLinked &&
                        assessment.recommendation != BackupAdoptionRecommendation.USE_DEVICE_DATA
                    ) {
                        Text(
                            stringResource(Res.string.profile_backup_read_only),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }

        // Only a Ready assessment can report a cloud backup or a recommendation. For Loading and
        // Error, cloudExists is false, and recommendationUseDevice is false because null never
        // equals USE_DEVICE_DATA.
        val ready = state as? DesktopBackupReadinessState.Ready
        val cloudExists = ready?.assessment?.cloudBackupExists == true
        val recommendationUseDevice = ready?.assessment
            ?.recommendation == BackupAdoptionRecommendation.USE_DEVICE_DATA
        // This section needs no pending restore plus either the recommendation or an adoption
        // already pending. The restore section below needs no pending adoption, so when both are
        // pending neither section appears. With neither pending, a USE_DEVICE_DATA recommendation
        // together with an existing cloud backup shows both.
        if (!isProfileLinked && !restorePending && (recommendationUseDevice || adoptionPending)) {
            if (adoptionPending) {
                Text(
                    stringResource(Res.string.profile_backup_resume_title),
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    stringResource(Res.string.profile_backup_resume_message),
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // Unlike the manual backup button, this one ignores accountActionRunning and manual
            // backup progress. It waits only for the initial backup and the restore, and shows a
            // spinner while the initial backup runs.
            Button(
                onClick = onCreateInitialBackup,
                enabled = !initialBackupUiState.isRunning && !restoreUiState.isRunning
            ) {
                if (initialBackupUiState.isRunning) {
                    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(stringResource(Res.string.profile_backup_use_device_action))
                }
            }
            Text(
                stringResource(Res.string.profile_backup_tracking_only),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // restorePending keeps this section visible even when the assessment is not Ready or
        // reports no cloud backup, so a pending restore can be resumed. The resume hint appears
        // only in that pending case.
        if (!isProfileLinked && !adoptionPending && (cloudExists || restorePending)) {
            if (restorePending) {
                Text(
                    stringResource(Res.string.profile_backup_restore_resume),
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // The restore and initial-backup buttons disable each other while either runs, so this
            // panel cannot start both operations together.
            Button(
                onClick = onRestore,
                enabled = !restoreUiState.isRunning && !initialBackupUiState.isRunning
            ) {
                if (restoreUiState.isRunning) {
                    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(stringResource(Res.string.profile_backup_restore_action))
                }
            }
            Text(
                stringResource(Res.string.profile_backup_guest_separate),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Progress indicator for a restore that runs while the restore section is hidden, that is
        // with no cloud backup reported and no pending restore, for example while the assessment
        // is Loading.
        if (restoreUiState.isRunning && !cloudExists && !restorePending) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                Text(stringResource(Res.string.profile_backup_restoring))
            }
        }
        // Only opens the confirmation dialog; the actual cancellation happens through the dialog's
        // confirm button. Both are disabled while restorePolicyBusy is true.
        if (restorePending && !isProfileLinked) {
            TextButton(
                enabled = !restorePolicyBusy,
                onClick = { confirmCancellation = true }
            ) { Text(stringResource(Res.string.profile_backup_resume_cancel_action)) }
        }
        // Maps each restore error to its own message. The when is used as an expression, so it
        // must cover every error value, and a new value needs a message here before the code
        // compiles.
        restoreUiState.error?.let { error ->
            Text(
                stringResource(
                    when (error) {
                        DesktopRestoreError.MISSING -> Res.string.profile_backup_restore_missing
                        DesktopRestoreError.SNAPSHOT_UNAVAILABLE ->
                            Res.string.profile_backup_restore_snapshot_unavailable

                        DesktopRestoreError.CANCEL_FAILED ->
                            Res.string.profile_backup_restore_cancel_failed

                        DesktopRestoreError.CONFLICT -> Res.string.profile_backup_restore_conflict
                        DesktopRestoreError.FAILED -> Res.string.profile_backup_restore_failed
                    }
                ),
                color = MaterialTheme.colorScheme.error
            )
        }
        // Initial backup errors appear below restore errors, and both can show at once. CONFLICT
        // reuses the link-conflict text that the linked branch shows for a manual LINK_CONFLICT
        // outcome.
        initialBackupUiState.error?.let { error ->
            Text(
                stringResource(
                    when (error) {
                        DesktopInitialBackupError.ACCOUNT_CHANGED ->
                            Res.string.profile_backup_account_changed

                        DesktopInitialBackupError.CONFLICT ->
                            Res.string.profile_backup_link_conflict

                        DesktopInitialBackupError.FAILED ->
                            Res.string.profile_backup_upload_error
                    }
                ),
                color = MaterialTheme.colorScheme.error
            )
        }
    }
}

/**
 * Shows device totals and, when available, cloud totals as two labelled blocks of the same two
 * lines. The cloud heading carries the formatted creation time whenever cloudCreatedAtIso is
 * non-null, whether or not cloud totals exist. A cloud backup without comparable totals therefore
 * still shows its date above the unavailable text.
 */
@Composable
internal fun DesktopBackupComparisonContent(
    device: BackupComparisonTotals,
    cloud: BackupComparisonTotals?,
    cloudCreatedAtIso: String?,
    onRefresh: (() -> Unit)? = null
) {
    Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
        Text(
            stringResource(Res.string.profile_backup_compare_device),
            style = MaterialTheme.typography.labelMedium
        )
        DesktopBackupComparisonLines(device)
        Text(
            cloudCreatedAtIso?.let {
                stringResource(Res.string.profile_backup_compare_cloud_dated, formatCloudBackupTime(it))
            } ?: stringResource(Res.string.profile_backup_compare_cloud),
            style = MaterialTheme.typography.labelMedium
        )
        if (cloud == null) {
            Text(
                stringResource(Res.string.profile_backup_compare_unavailable),
                style = MaterialTheme.typography.bodySmall
            )
        } else {
            DesktopBackupComparisonLines(cloud)
        }
        // The refresh button appears only when a callback is supplied. The default is null, and
        // the readiness panel passes onRetry.
        if (onRefresh != null) {
            TextButton(onClick = onRefresh) { Text(stringResource(Res.string.error_retry)) }
        }
    }
}

/**
 * Writes the two comparison lines for one side. Unlike the summaries elsewhere, the numbers go
 * straight into the format string with no plural selection.
 */
@Composable
private fun DesktopBackupComparisonLines(totals: BackupComparisonTotals) {
    Text(
        stringResource(
            Res.string.profile_backup_compare_library,
            totals.libraryMovies,
            totals.libraryShows
        ),
        style = MaterialTheme.typography.bodySmall
    )
    Text(
        stringResource(
            Res.string.profile_backup_compare_watched,
            totals.watchedMovies,
            totals.watchedEpisodes
        ),
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Parses an ISO-8601 timestamp with an offset and formats its instant through
 * desktopTimeFormatting. Any exception, whether from OffsetDateTime.parse or from the formatter,
 * returns the original string unchanged, so a value like "not-a-time" is shown as is instead of
 * breaking the dialog or the panel.
 */
internal fun formatCloudBackupTime(value: String): String = runCatching {
    desktopTimeFormatting.timestamp(OffsetDateTime.parse(value).toInstant(), true)
}.getOrElse { value }
