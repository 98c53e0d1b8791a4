/*
 * Shows a dialog that asks whether to configure the release feed for the named media item. An
 * outside dismiss request and the dismiss button both call onDismiss, and only the confirm button
 * calls onConfigure. The dialog keeps no state, so the caller decides when it is shown and when it
 * is removed.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.release_feed_add_prompt_configure
import com.torririo.seriesorganizer.desktop.resources.release_feed_add_prompt_dismiss
import com.torririo.seriesorganizer.desktop.resources.release_feed_add_prompt_message
import com.torririo.seriesorganizer.desktop.resources.release_feed_add_prompt_title
import org.jetbrains.compose.resources.stringResource

@Composable
fun DesktopReleaseFeedAddPrompt(
  mediaTitle: String,
  onConfigure: () -> Unit,
  onDismiss: () -> Unit,
) {
  AlertDialog(
    onDismissRequest = onDismiss,
    title = { Text(text = stringResource(Res.string.release_feed_add_prompt_title)) },
    text = { Text(text = stringResource(Res.string.release_feed_add_prompt_message, mediaTitle)) },
    dismissButton = {
      TextButton(onClick = onDismiss) { Text(text = stringResource(Res.string.release_feed_add_prompt_dismiss)) }
    },
    confirmButton = {
      TextButton(onClick = onConfigure) { Text(text = stringResource(Res.string.release_feed_add_prompt_configure)) }
    },
  )
}
