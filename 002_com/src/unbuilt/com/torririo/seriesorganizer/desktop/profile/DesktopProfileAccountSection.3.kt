/*
 * Shows the message of a confirmation dialog for deleting an account and, only for a linked
 * profile, a choice to keep local data. The choice lives in a MutableState passed in by the
 * caller, so the owner of that state sees every change made here. This composable only reads and
 * writes that state and keeps none of its own.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.profile_account_delete_keep_local
import com.torririo.seriesorganizer.desktop.resources.profile_account_delete_keep_local_supporting
import com.torririo.seriesorganizer.desktop.resources.profile_account_delete_message
import org.jetbrains.compose.resources.stringResource

// Body of the delete-account confirmation: the message and, for a linked profile,
// a checkbox row for keeping local data.
@Composable
private fun AccountDeleteConfirmationText(
    isProfileLinked: Boolean,
    keepLocalDataState: MutableState<Boolean>,
) {
    // The by delegate reads the caller's state, so the composable recomposes when the state
    // changes, and it writes changes straight back into the same state.
    var keepLocalData by keepLocalDataState
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = stringResource(
                Res.string.profile_account_delete_message
            )
        )
        // For an unlinked profile only the message appears, and keepLocalData stays as the caller
        // set it.
        if (isProfileLinked) {
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .clickable {
                        // A tap anywhere on the row, labels included, flips the same value that
                        // the checkbox shows.
                        keepLocalData = !keepLocalData
                    }
            ) {
                // The checkbox stores the value it reports instead of flipping the current one.
                Checkbox(
                    checked = keepLocalData,
                    onCheckedChange = {
                        keepLocalData = it
                    }
                )
                // The row aligns its children to the top, so this top padding of 10.dp moves the
                // labels down next to the checkbox.
                Column(modifier = Modifier.padding(top = 10.dp)) {
                    Text(
                        text = stringResource(
                            Res.string.profile_account_delete_keep_local
                        )
                    )
                    // The supporting line uses bodyMedium and the onSurfaceVariant colour, which
                    // sets it apart from the main label above it.
                    Text(
                        text = stringResource(
                            Res.string.profile_account_delete_keep_local_supporting
                        ),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        }
    }
}
