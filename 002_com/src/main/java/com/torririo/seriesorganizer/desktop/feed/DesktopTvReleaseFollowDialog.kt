/*
 * Shows a dialog for following release-feed items for one show: it loads the stored subscription
 * for the profile and show, lets the user edit it, and saves a new one on confirm. The form lives
 * in remembered Compose state. A launched effect fills that state from getSubscription and then
 * sets loaded, which unlocks the inputs and the confirm button. Confirm turns the keyword text
 * into phrase lists, checks them, and saves in a coroutine. While the save runs, busy blocks every
 * control and dismissal; on success the dialog closes through onDismiss, and on failure an error
 * line appears.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.cancel
import com.torririo.seriesorganizer.desktop.resources.release_feed_error
import com.torririo.seriesorganizer.desktop.resources.release_feed_excluded_keywords
import com.torririo.seriesorganizer.desktop.resources.release_feed_follow
import com.torririo.seriesorganizer.desktop.resources.release_feed_follow_summary
import com.torririo.seriesorganizer.desktop.resources.release_feed_only_unwatched
import com.torririo.seriesorganizer.desktop.resources.release_feed_required_error
import com.torririo.seriesorganizer.desktop.resources.release_feed_required_keywords
import com.torririo.seriesorganizer.domain.feed.RssReleaseRepository
import com.torririo.seriesorganizer.domain.feed.RssReleaseSubscription

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

@Composable
fun DesktopTvReleaseFollowDialog(
    profileId: String,
    tvShowId: Int,
    showTitle: String,
    repository: RssReleaseRepository,
    initiallyEnabled: Boolean = false,
    onDismiss: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The form fields are keyed on profileId and tvShowId, so opening the dialog for another show
    // or profile resets them to their defaults before the new load. The busy, error and
    // missingRequired flags below are not keyed and carry over.
    var loaded by remember(profileId, tvShowId) { mutableStateOf(false) }
    var enabled by remember(profileId, tvShowId) { mutableStateOf(initiallyEnabled) }
    // The show title is the default required phrase, and it is kept when getSubscription returns
    // null because no subscription is stored.
    var requiredKeywords by remember(profileId, tvShowId) { mutableStateOf(showTitle) }
    var excludedKeywords by remember(profileId, tvShowId) { mutableStateOf("") }
    var onlyUnwatchedEpisodes by remember(profileId, tvShowId) { mutableStateOf(false) }
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf(false) }
    var missingRequired by remember { mutableStateOf(false) }

    // This reruns when the profile, show or repository changes. If the load fails, loaded stays
    // false, so every input and the confirm button stay disabled and only Cancel works.
    LaunchedEffect(profileId, tvShowId, repository) {
        try {
            repository.getSubscription(profileId, tvShowId)?.let { subscription ->
                enabled = subscription.enabled
                // Joining with newlines mirrors phrases(), which splits on lines, so stored lists
                // survive the round trip: ["foo bar", "1080p"] becomes "foo bar\n1080p" and parses
                // back to the same two phrases.
                requiredKeywords = subscription.requiredKeywords.joinToString("\n")
                excludedKeywords = subscription.excludedKeywords.joinToString("\n")
                onlyUnwatchedEpisodes = subscription.onlyUnwatchedEpisodes
            }
            loaded = true
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine stops here instead of being
            // shown as a load error.
            throw cancellationException
        } catch (_: Exception) {
            error = true
        }
    }

    // Outside clicks or the back gesture are ignored while a save is running, so the dialog cannot
    // close partway through a write.
    AlertDialog(
        onDismissRequest = { if (!busy) onDismiss() },
        modifier = Modifier.padding(8.dp),
        title = { Text(stringResource(Res.string.release_feed_follow)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(Res.string.release_feed_follow_summary))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(Res.string.release_feed_follow),
                        modifier = Modifier.weight(1f),
                    )
                    Checkbox(
                        checked = enabled,
                        onCheckedChange = { enabled = it },
                        enabled = loaded && !busy,
                    )
                }
                OutlinedTextField(
                    value = requiredKeywords,
                    onValueChange = {
                        requiredKeywords = it
                        missingRequired = false
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = loaded && !busy,
                    label = { Text(stringResource(Res.string.release_feed_required_keywords)) },
                    maxLines = 3,
                    minLines = 2,
                )
                OutlinedTextField(
                    value = excludedKeywords,
                    onValueChange = { excludedKeywords = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = loaded && !busy,
                    label = { Text(stringResource(Res.string.release_feed_excluded_keywords)) },
                    maxLines = 3,
                    minLines = 2,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(Res.string.release_feed_only_unwatched),
                        modifier = Modifier.weight(1f),
                    )
                    Checkbox(
                        checked = onlyUnwatchedEpisodes,
                        onCheckedChange = { onlyUnwatchedEpisodes = it },
                        enabled = loaded && !busy,
                    )
                }
                // When both flags are set, the missing-required message is shown instead of the
                // generic error.
                if (missingRequired || error) {
                    Text(
                        stringResource(
                            if (missingRequired) Res.string.release_feed_required_error
                            else Res.string.release_feed_error,
                        ),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    val requiredPhrases = phrases(requiredKeywords)
                    if (enabled && requiredPhrases.isEmpty()) {
                        // This check applies only when following is enabled, so a disabled
                        // subscription may be saved with no required phrases. For example, enabled
                        // with required text " \n " gives an empty list and stops here without
                        // saving.
                        missingRequired = true
                    } else {
                        scope.launch {
                            // Setting busy disables all inputs, both buttons and dismissal.
                            // Clearing error hides a failure message left from an earlier attempt.
                            busy = true
                            error = false
                            try {
                                // The required phrases come from the click handler, and the
                                // excluded phrases are parsed from the text at that same moment.
                                repository.saveSubscription(
                                    profileId,
                                    RssReleaseSubscription(
                                        tvShowId,
                                        enabled,
                                        requiredPhrases,
                                        phrases(excludedKeywords),
                                        onlyUnwatchedEpisodes,
                                    ),
                                )
                                // The dialog closes only after the save returns without throwing.
                                // After a failure it stays open with the user's edits intact.
                                onDismiss()
                            } catch (cancellationException: CancellationException) {
                                // A cancelled save is rethrown rather than reported, and the
                                // finally block still runs.
                                throw cancellationException
                            } catch (_: Exception) {
                                error = true
                            } finally {
                                // Because this is in finally, busy is cleared after success,
                                // failure or cancellation, so the controls never stay locked.
                                busy = false
                            }
                        }
                    }
                },
                enabled = loaded && !busy,
            ) { Text(stringResource(Res.string.release_feed_follow)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !busy) { Text(stringResource(Res.string.cancel)) }
        },
    )
}

// One keyword phrase per non-blank line, trimmed.
private fun phrases(value: String): List<String> = value.lineSequence()
    .map(String::trim)
    .filter(String::isNotEmpty)
    .toList()
