/*
 * Renders the overflow button of a title's detail view, whose dropdown offers archive toggling,
 * optional whole-show seen and unseen marking, an optional release-feed entry and removal from the
 * library. Each row closes the menu first. The archive and release-feed rows call their callbacks
 * at once. The removal and whole-show marking rows only set remembered state that raises a
 * confirmation dialog, and their callback runs only when the user confirms there. Menu rows are
 * drawn by a private helper that lays out the icon and label according to the theme's action
 * presentation setting.
 */
package com.torririo.seriesorganizer.desktop.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.torririo.seriesorganizer.desktop.app.DesktopThemeTokens
import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.action_cancel
import com.torririo.seriesorganizer.desktop.resources.details_mark_all_tv_episodes_seen
import com.torririo.seriesorganizer.desktop.resources.details_mark_all_tv_episodes_seen_confirmation_action
import com.torririo.seriesorganizer.desktop.resources.details_mark_all_tv_episodes_seen_confirmation_message
import com.torririo.seriesorganizer.desktop.resources.details_mark_all_tv_episodes_seen_confirmation_title
import com.torririo.seriesorganizer.desktop.resources.details_mark_all_tv_episodes_unseen
import com.torririo.seriesorganizer.desktop.resources.details_mark_all_tv_episodes_unseen_confirmation_action
import com.torririo.seriesorganizer.desktop.resources.details_mark_all_tv_episodes_unseen_confirmation_message
import com.torririo.seriesorganizer.desktop.resources.details_mark_all_tv_episodes_unseen_confirmation_title
import com.torririo.seriesorganizer.desktop.resources.details_options_description
import com.torririo.seriesorganizer.desktop.resources.details_remove
import com.torririo.seriesorganizer.desktop.resources.details_remove_confirmation_message
import com.torririo.seriesorganizer.desktop.resources.details_remove_confirmation_title
import com.torririo.seriesorganizer.desktop.resources.details_remove_from_library
import com.torririo.seriesorganizer.desktop.resources.library_archive
import com.torririo.seriesorganizer.desktop.resources.library_unarchive
import com.torririo.seriesorganizer.desktop.resources.release_feed_follow
import com.torririo.seriesorganizer.domain.profile.ActionPresentation
import org.jetbrains.compose.resources.stringResource

/**
 * Passing null for any optional callback hides its row. The archive callback receives the
 * requested new state, which is always the negation of isArchived.
 */
@Composable
fun DesktopDetailsOverflowMenu(
    mediaTitle: String,
    isArchived: Boolean,
    onArchiveChanged: (Boolean) -> Unit,
    onRemoveFromLibrary: () -> Unit,
    onMarkAllEpisodesSeen: (() -> Unit)? = null,
    onMarkAllEpisodesUnseen: (() -> Unit)? = null,
    onReleaseFeed: (() -> Unit)? = null,
) {
    // Menu and dialog state start over when the shown title changes.
    var expanded by remember(mediaTitle) { mutableStateOf(false) }
    var showRemoveConfirmation by remember(mediaTitle) { mutableStateOf(false) }
    // Null means no tracking dialog is shown. A non-null value selects which confirmation dialog
    // to show.
    var pendingTrackingAction by remember(mediaTitle) { mutableStateOf<DesktopWholeShowTrackingAction?>(null) }
    Box {
        // Opening the menu is the only way to reach the actions below.
        IconButton(onClick = { expanded = true }) {
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = stringResource(Res.string.details_options_description),
            )
        }
        // Dismissing by clicking outside only closes the menu and triggers no action.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // The label and icon follow isArchived. For example, when isArchived is true the row
            // reads unarchive, and clicking it calls onArchiveChanged(false).
            DesktopDetailsMenuItem(
                label = stringResource(
                    if (isArchived) Res.string.library_unarchive else Res.string.library_archive
                ),
                icon = if (isArchived) DesktopActionIcons.unarchive else DesktopActionIcons.archive,
                onClick = {
                    expanded = false
                    onArchiveChanged(!isArchived)
                },
            )
            // A single divider separates the tracking group from the archive row when at least one
            // of its callbacks is present.
            if (onMarkAllEpisodesSeen != null || onMarkAllEpisodesUnseen != null) {
                HorizontalDivider()
            }
            // The click does not call onMarkAllEpisodesSeen. It records the pending action so the
            // confirmation dialog below opens first.
            if (onMarkAllEpisodesSeen != null) {
                DesktopDetailsMenuItem(
                    label = stringResource(Res.string.details_mark_all_tv_episodes_seen),
                    icon = DesktopActionIcons.markWatched,
                    onClick = {
                        expanded = false
                        pendingTrackingAction = DesktopWholeShowTrackingAction.MARK_SEEN
                    },
                )
            }
            if (onMarkAllEpisodesUnseen != null) {
                DesktopDetailsMenuItem(
                    label = stringResource(Res.string.details_mark_all_tv_episodes_unseen),
                    icon = DesktopActionIcons.markUnwatched,
                    onClick = {
                        expanded = false
                        pendingTrackingAction = DesktopWholeShowTrackingAction.MARK_UNSEEN
                    },
                )
            }
            // The release-feed row brings its own divider, so no empty divider appears when it is
            // absent. It runs without confirmation.
            if (onReleaseFeed != null) {
                HorizontalDivider()
                DesktopDetailsMenuItem(
                    label = stringResource(Res.string.release_feed_follow),
                    icon = DesktopActionIcons.releaseFeed,
                    onClick = {
                        expanded = false
                        onReleaseFeed()
                    },
                )
            }
            // The remove row is always present and is drawn in the theme's error color. It only
            // raises a confirmation dialog.
            HorizontalDivider()
            DesktopDetailsMenuItem(
                label = stringResource(Res.string.details_remove_from_library),
                icon = DesktopActionIcons.remove,
                onClick = {
                    expanded = false
                    showRemoveConfirmation = true
                },
                color = MaterialTheme.colorScheme.error,
            )
        }
    }
    // Confirming clears the flag and then calls onRemoveFromLibrary. Cancel and outside dismissal
    // only clear the flag.
    if (showRemoveConfirmation) {
        AlertDialog(
            onDismissRequest = { showRemoveConfirmation = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showRemoveConfirmation = false
                        onRemoveFromLibrary()
                    }
                ) {
                    Text(stringResource(Res.string.details_remove))
                }
            },
            dismissButton = {
                TextButton(onClick = { showRemoveConfirmation = false }) {
                    Text(stringResource(Res.string.action_cancel))
                }
            },
            title = { Text(stringResource(Res.string.details_remove_confirmation_title)) },
            text = {
                Text(
                    stringResource(
                        Res.string.details_remove_confirmation_message,
                        mediaTitle,
                    )
                )
            },
        )
    }
    // The value is copied into a local so the null check smart-casts it. A delegated var cannot be
    // smart-cast.
    val pendingAction = pendingTrackingAction
    if (pendingAction != null) {
        // The callback is looked up from the current parameters on each composition, not at the
        // moment the row was clicked.
        val onConfirm = when (pendingAction) {
            DesktopWholeShowTrackingAction.MARK_SEEN -> onMarkAllEpisodesSeen
            DesktopWholeShowTrackingAction.MARK_UNSEEN -> onMarkAllEpisodesUnseen
        }
        // If the caller has passed null since the click, no dialog is drawn, but the pending
        // action stays set. The dialog then reappears once the callback is non-null again, unless
        // a title change resets the state.
        if (onConfirm != null) {
            // Title, message and button text each follow the pending action. The message is
            // formatted with mediaTitle, the same way as the removal dialog.
            val titleRes = when (pendingAction) {
                DesktopWholeShowTrackingAction.MARK_SEEN ->
                    Res.string.details_mark_all_tv_episodes_seen_confirmation_title
                DesktopWholeShowTrackingAction.MARK_UNSEEN ->
                    Res.string.details_mark_all_tv_episodes_unseen_confirmation_title
            }
            val messageRes = when (pendingAction) {
                DesktopWholeShowTrackingAction.MARK_SEEN ->
                    Res.string.details_mark_all_tv_episodes_seen_confirmation_message
                DesktopWholeShowTrackingAction.MARK_UNSEEN ->
                    Res.string.details_mark_all_tv_episodes_unseen_confirmation_message
            }
            val actionRes = when (pendingAction) {
                DesktopWholeShowTrackingAction.MARK_SEEN ->
                    Res.string.details_mark_all_tv_episodes_seen_confirmation_action
                DesktopWholeShowTrackingAction.MARK_UNSEEN ->
                    Res.string.details_mark_all_tv_episodes_unseen_confirmation_action
            }
            // Confirming clears the pending action before invoking the callback resolved above.
            // Cancel and outside dismissal only clear it.
            AlertDialog(
                onDismissRequest = { pendingTrackingAction = null },
                confirmButton = {
                    TextButton(
                        onClick = {
                            pendingTrackingAction = null
                            onConfirm()
                        }
                    ) {
                        Text(stringResource(actionRes))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { pendingTrackingAction = null }) {
                        Text(stringResource(Res.string.action_cancel))
                    }
                },
                title = { Text(stringResource(titleRes)) },
                text = { Text(stringResource(messageRes, mediaTitle)) },
            )
        }
    }
}

/**
 * Draws one dropdown row. The color tints both the text and the icon, and it defaults to the
 * theme's onSurface color.
 */
@Composable
private fun DesktopDetailsMenuItem(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    // The presentation mode is read from theme tokens, so every row in the menu shares the same
    // layout.
    val presentation = DesktopThemeTokens.actionPresentation
    DropdownMenuItem(
        text = {
            if (presentation == ActionPresentation.ICONS) {
                Icon(icon, contentDescription = label, tint = color)
            } else {
                // Every mode other than ICONS shows the label as text.
                Column {
                    Text(label, color = color)
                }
            }
        },
        leadingIcon = if (presentation != ActionPresentation.ICONS_AND_TEXT) {
            null
        } else {
            { Icon(icon, contentDescription = null, tint = color) }
        },
        onClick = onClick
    )
}
