/*
 * Renders the library's multi-selection toolbar and the confirmation dialog for bulk actions, both
 * driven by one shared DesktopLibrarySelectionState. The toolbar shows the selected count and the
 * action buttons. Archive, unarchive and clear call their callbacks directly, while mark-seen and
 * removal go through request callbacks. The dialog composes only while the state holds a pending
 * confirmation, and picks its title, message and confirm callback from that confirmation's kind.
 * Both composables disable their buttons while state.isApplying is true and show the same error
 * text when state.actionFailed is set.
 */
package com.torririo.seriesorganizer.desktop.library

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.common.DesktopActionButton
import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.action_cancel
import com.torririo.seriesorganizer.desktop.resources.library_archive
import com.torririo.seriesorganizer.desktop.resources.library_cancel_selection
import com.torririo.seriesorganizer.desktop.resources.library_mark_selected_seen
import com.torririo.seriesorganizer.desktop.resources.library_mark_selected_seen_confirmation_title
import com.torririo.seriesorganizer.desktop.resources.library_mark_selected_seen_mixed_message
import com.torririo.seriesorganizer.desktop.resources.library_mark_selected_seen_movies_message
import com.torririo.seriesorganizer.desktop.resources.library_mark_selected_seen_tv_message
import com.torririo.seriesorganizer.desktop.resources.library_remove
import com.torririo.seriesorganizer.desktop.resources.library_remove_confirmation_message
import com.torririo.seriesorganizer.desktop.resources.library_remove_confirmation_title
import com.torririo.seriesorganizer.desktop.resources.library_selected_count
import com.torririo.seriesorganizer.desktop.resources.library_selection_action_error
import com.torririo.seriesorganizer.desktop.resources.library_unarchive

import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Toolbar for the current selection. Archive and unarchive buttons appear only when their flags
 * are true, and every button is disabled while state.isApplying is true.
 */
@Composable
fun DesktopLibrarySelectionActions(
    state: DesktopLibrarySelectionState,
    canArchiveSelection: Boolean,
    canUnarchiveSelection: Boolean,
    onClearSelection: () -> Unit,
    onRequestMarkSeen: () -> Unit,
    onArchiveSelected: () -> Unit,
    onUnarchiveSelected: () -> Unit,
    onRequestRemoval: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        tonalElevation = 2.dp
    ) {
        Column {
            // Horizontal scrolling keeps the later buttons reachable when the row is narrower than
            // its content. The padding comes after the scroll modifier, so it scrolls along with
            // the content.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 12.dp, vertical = 4.dp)
            ) {
                // selectedCount is passed twice: first to choose the plural form, then as the
                // format argument. For example, 3 picks the plural form for 3 and fills in "3".
                Text(
                    text = pluralStringResource(
                        Res.plurals.library_selected_count,
                        state.selectedCount,
                        state.selectedCount
                    ),
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier.padding(end = 4.dp)
                )
                // Clearing is disabled during an apply too, so the selection cannot be dropped
                // from here while an action runs.
                DesktopActionButton(
                    text = stringResource(Res.string.library_cancel_selection),
                    icon = DesktopActionIcons.close,
                    onClick = onClearSelection,
                    enabled = !state.isApplying
                )
                // This button only requests mark-seen. The actual action is wired to the dialog's
                // confirm button through onConfirmMarkSeen.
                DesktopActionButton(
                    text = stringResource(Res.string.library_mark_selected_seen),
                    icon = DesktopActionIcons.markWatched,
                    onClick = onRequestMarkSeen,
                    enabled = !state.isApplying
                )
                // The unarchive and archive flags are checked independently, so both buttons, one
                // of them, or neither may be shown.
                if (canUnarchiveSelection) {
                    DesktopActionButton(
                        text = stringResource(Res.string.library_unarchive),
                        icon = DesktopActionIcons.unarchive,
                        onClick = onUnarchiveSelected,
                        enabled = !state.isApplying
                    )
                }
                if (canArchiveSelection) {
                    DesktopActionButton(
                        text = stringResource(Res.string.library_archive),
                        icon = DesktopActionIcons.archive,
                        onClick = onArchiveSelected,
                        enabled = !state.isApplying
                    )
                }
                DesktopActionButton(
                    text = stringResource(Res.string.library_remove),
                    icon = DesktopActionIcons.remove,
                    onClick = onRequestRemoval,
                    enabled = !state.isApplying
                )
            }
            // The error line sits below the scrolling row inside the Column, so it does not scroll
            // with the buttons.
            if (state.actionFailed) {
                Text(
                    text = stringResource(Res.string.library_selection_action_error),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp)
                )
            }
        }
    }
}

/**
 * Confirmation dialog for the pending bulk action. Its content and confirm target depend on
 * state.confirmation, and removalMessage lets the caller replace the default removal text.
 */
@Composable
fun DesktopLibrarySelectionConfirmationDialog(
    state: DesktopLibrarySelectionState,
    onConfirmMarkSeen: () -> Unit,
    onConfirmRemoval: () -> Unit,
    onDismiss: () -> Unit,
    removalMessage: String? = null,
) {
    // With no pending confirmation the function returns before composing anything, so the dialog's
    // visibility is controlled entirely by state.
    val confirmation = state.confirmation ?: return
    // Any confirmation value other than REMOVE is handled as mark-seen for the title, message,
    // confirm callback and label.
    val isRemoval = confirmation == DesktopLibrarySelectionConfirmation.REMOVE
    val title = if (isRemoval) {
        stringResource(Res.string.library_remove_confirmation_title)
    } else {
        stringResource(Res.string.library_mark_selected_seen_confirmation_title)
    }
    val message = if (isRemoval) {
        // A caller-supplied removalMessage takes priority. Otherwise the pluralized message is
        // built from selectedCount, which serves both as the plural selector and as the format
        // argument.
        removalMessage ?: pluralStringResource(
            Res.plurals.library_remove_confirmation_message,
            state.selectedCount,
            state.selectedCount
        )
    } else {
        stringResource(
            when {
                // Both flags set selects the mixed message, and only TV shows selects the TV
                // message. Every other case, including neither flag being set, falls to the movies
                // message.
                state.hasSelectedMovies && state.hasSelectedTvShows -> Res.string.library_mark_selected_seen_mixed_message
                state.hasSelectedTvShows -> Res.string.library_mark_selected_seen_tv_message
                else -> Res.string.library_mark_selected_seen_movies_message
            }
        )
    }
    // onDismissRequest is passed without an isApplying check, while both buttons check it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(text = message)
                // Shows the same error text as the toolbar, in the error colour, below the
                // message.
                if (state.actionFailed) {
                    Text(
                        text = stringResource(Res.string.library_selection_action_error),
                        color = MaterialTheme.colorScheme.error
                    )
                }
            }
        },
        confirmButton = {
            TextButton(
                onClick = if (isRemoval) onConfirmRemoval else onConfirmMarkSeen,
                enabled = !state.isApplying
            ) {
                // The confirm label reuses the toolbar's remove or mark-seen string, matching the
                // button that started the request.
                Text(
                    text = stringResource(
                        if (isRemoval) Res.string.library_remove else Res.string.library_mark_selected_seen
                    )
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                enabled = !state.isApplying
            ) {
                // Cancel calls the same onDismiss as dismissing the dialog, and it is disabled
                // while applying.
                Text(text = stringResource(Res.string.action_cancel))
            }
        }
    )
}
