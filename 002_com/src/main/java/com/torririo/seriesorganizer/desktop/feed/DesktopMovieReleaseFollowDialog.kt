/*
 * Shows a dialog for following one movie's releases in an RSS feed for a profile. It reads any
 * saved subscription from the repository, lets the user edit an on/off flag and lists of required
 * and excluded keywords, and writes a whole new subscription back. Reading sets `loaded`, which
 * gates every input and the save button, so the default text built from the title and year can't
 * be saved before the stored values arrive. Saving sets `busy`, which blocks edits, dismissal and
 * a second save while the write runs. Keyword text becomes phrases through moviePhrases, one
 * phrase per non-blank line.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.action_cancel
import com.torririo.seriesorganizer.desktop.resources.action_save
import com.torririo.seriesorganizer.desktop.resources.release_feed_error
import com.torririo.seriesorganizer.desktop.resources.release_feed_follow
import com.torririo.seriesorganizer.desktop.resources.release_feed_movie_excluded_label
import com.torririo.seriesorganizer.desktop.resources.release_feed_movie_follow_summary
import com.torririo.seriesorganizer.desktop.resources.release_feed_movie_follow_title
import com.torririo.seriesorganizer.desktop.resources.release_feed_movie_required_label
import com.torririo.seriesorganizer.desktop.resources.release_feed_required_error
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRepository
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseSubscription
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

@Composable
fun DesktopMovieReleaseFollowDialog(
    profileId: String,
    movieId: Int,
    movieTitle: String,
    releaseYear: Int?,
    repository: RssMovieReleaseRepository,
    initiallyEnabled: Boolean = false,
    onDismiss: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // These states are keyed on profile and movie, so opening the dialog for another movie resets
    // them; initiallyEnabled is not a key and only seeds the first value.
    val loaded = remember(profileId, movieId) { mutableStateOf(false) }
    val enabled = remember(profileId, movieId) { mutableStateOf(initiallyEnabled) }
    // Default required text is the title and year on separate lines, e.g. "Dune" and 2021 give
    // "Dune\n2021"; a null year leaves just "Dune".
    val required = remember(profileId, movieId) { mutableStateOf(listOfNotNull(movieTitle, releaseYear?.toString()).joinToString("\n")) }
    val excluded = remember(profileId, movieId) { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf(false) }
    val missingRequired = remember { mutableStateOf(false) }

    // Also restarts when a different repository instance is passed, reloading the subscription.
    LaunchedEffect(profileId, movieId, repository) {
        try {
            // A null result means nothing is saved yet, so the defaults built above stay in the
            // fields.
            repository.getSubscription(profileId, movieId)?.let { subscription ->
                enabled.value = subscription.enabled
                // A saved subscription holding only the title gets the known release year added
                required.value = if (
                    releaseYear != null &&
                    subscription.releaseYear == null &&
                    subscription.requiredKeywords == listOf(subscription.title)
                ) {
                    "${subscription.title}\n$releaseYear"
                } else {
                    // Any other saved subscription shows its required keywords exactly as stored,
                    // one per line.
                    subscription.requiredKeywords.joinToString("\n")
                }
                excluded.value = subscription.excludedKeywords.joinToString("\n")
            }
            // Only reached after a successful read; if the read throws, loaded stays false and the
            // inputs stay disabled while the error text shows.
            loaded.value = true
        } catch (exception: CancellationException) {
            // Cancellation, e.g. when the dialog leaves composition or the keys change, is
            // rethrown so it ends the coroutine instead of being shown as a load error.
            throw exception
        } catch (_: Exception) {
            error.value = true
        }
    }

    // Clicks outside or Escape are ignored while a save is running, so the dialog can't close
    // mid-write.
    AlertDialog(
        onDismissRequest = { if (!busy.value) onDismiss() },
        title = { Text(stringResource(Res.string.release_feed_movie_follow_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(Res.string.release_feed_movie_follow_summary))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(Res.string.release_feed_follow), modifier = Modifier.weight(1f))
                    Checkbox(
                        checked = enabled.value,
                        onCheckedChange = { enabled.value = it },
                        enabled = loaded.value && !busy.value
                    )
                }
                // Editing the required field clears the missing-keyword message straight away.
                OutlinedTextField(
                    value = required.value,
                    onValueChange = {
                        required.value = it
                        missingRequired.value = false
                    },
                    label = { Text(stringResource(Res.string.release_feed_movie_required_label)) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = loaded.value && !busy.value,
                    maxLines = 3,
                    minLines = 2
                )
                OutlinedTextField(
                    value = excluded.value,
                    onValueChange = { excluded.value = it },
                    label = { Text(stringResource(Res.string.release_feed_movie_excluded_label)) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = loaded.value && !busy.value,
                    maxLines = 3,
                    minLines = 2
                )
                // Only one message shows at a time; the missing-keyword message takes priority
                // over the general error.
                if (missingRequired.value || error.value) {
                    Text(
                        stringResource(
                            if (missingRequired.value) Res.string.release_feed_required_error
                            else Res.string.release_feed_error
                        ),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    val requiredKeywords = moviePhrases(required.value)
                    if (enabled.value && requiredKeywords.isEmpty()) {
                        // Stops the save before any write: an enabled subscription must have at
                        // least one required phrase, while a disabled one may be saved with none.
                        missingRequired.value = true
                        return@TextButton
                    }
                    scope.launch {
                        try {
                            // Set inside the coroutine, so the save button is disabled only once
                            // the launched work starts.
                            busy.value = true
                            // The subscription is rebuilt from the current inputs plus the movie's
                            // title and year passed in, not from the stored copy.
                            repository.saveSubscription(
                                profileId = profileId,
                                subscription = RssMovieReleaseSubscription(
                                    movieId = movieId,
                                    title = movieTitle,
                                    releaseYear = releaseYear,
                                    requiredKeywords = requiredKeywords,
                                    excludedKeywords = moviePhrases(excluded.value),
                                    enabled = enabled.value
                                )
                            )
                            // The dialog closes only after the write returns without throwing.
                            onDismiss()
                        } catch (exception: CancellationException) {
                            throw exception
                        } catch (_: Exception) {
                            // Clearing busy re-enables the inputs and the save button so the user
                            // can retry after the error appears.
                            busy.value = false
                            error.value = true
                        }
                    }
                },
                enabled = loaded.value && !busy.value
            ) { Text(stringResource(Res.string.action_save)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !busy.value) {
                Text(stringResource(Res.string.action_cancel))
            }
        },
        modifier = Modifier.padding(8.dp)
    )
}

/**
 * Splits text into trimmed, non-empty lines; e.g. "  Dune \n\n2021" gives ["Dune", "2021"], and
 * blank or empty text gives an empty list.
 */
private fun moviePhrases(value: String): List<String> =
    value.lineSequence()
        .map(String::trim)
        .filter(String::isNotEmpty)
        .toList()
