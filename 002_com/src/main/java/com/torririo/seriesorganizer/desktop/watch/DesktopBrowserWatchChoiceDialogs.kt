/*
 * Two Compose dialogs that resolve a title detected during browser watching: one links it to a
 * library title, the other picks an episode. Each keeps its search query in remembered state and
 * refilters its input list on every recomposition, matching the query through
 * normalizedWatchTitle. Matches show in a LazyColumn capped at 360 dp. There is no confirm button,
 * so the only route to onChoose is a row's click callback, and Cancel or dismissal calls
 * onDismiss.
 */
package com.torririo.seriesorganizer.desktop.watch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.action_cancel
import com.torririo.seriesorganizer.desktop.resources.browser_watch_choose_episode
import com.torririo.seriesorganizer.desktop.resources.browser_watch_choose_title
import com.torririo.seriesorganizer.desktop.resources.browser_watch_no_episodes
import com.torririo.seriesorganizer.desktop.resources.browser_watch_no_titles
import com.torririo.seriesorganizer.desktop.resources.browser_watch_search_episodes
import com.torririo.seriesorganizer.desktop.resources.browser_watch_show_all_episodes
import com.torririo.seriesorganizer.desktop.resources.search_hint
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle
import com.torririo.seriesorganizer.domain.watch.WatchTitleKey
import com.torririo.seriesorganizer.domain.watch.WatchTitleMatch
import com.torririo.seriesorganizer.domain.watch.normalizedWatchTitle
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun DesktopBrowserWatchLinkDialog(
    detected: WatchDetectedTitle,
    match: WatchTitleMatch,
    entries: List<LibraryEntry>,
    metadata: List<TitleMetadata>,
    onChoose: (WatchTitleKey) -> Unit,
    onDismiss: () -> Unit
) {
    // Picks the label from showTitle, then title, then episodeTitle, falling back to an empty
    // string when all three are null.
    val detectedTitle = detected.showTitle ?: detected.title ?: detected.episodeTitle.orEmpty()
    // Keyed on detectedTitle, so the query resets when a different title is detected. It starts
    // empty for an ambiguous match or an episode-only detection, which lists every candidate.
    // Otherwise it is prefilled with the detected name.
    var query by remember(detectedTitle) {
        mutableStateOf(if (match is WatchTitleMatch.Ambiguous || (detected.title == null && detected.showTitle == null)) "" else detectedTitle)
    }
    // Only metadata whose media type and id match a library entry can be offered, so titles
    // outside the library never appear.
    val keys = entries.mapTo(HashSet()) { WatchTitleKey(it.mediaType, it.mediaId) }
    val ambiguous = match as? WatchTitleMatch.Ambiguous
    // Null when the match is not ambiguous, which leaves the candidate set unrestricted. Otherwise
    // the list is limited to the ambiguous titles.
    val ambiguousKeys = ambiguous?.titles?.mapTo(HashSet()) { it.key }
    val filtered = metadata
        .filter { item ->
            val key = WatchTitleKey(item.mediaType, item.mediaId)
            // Because && binds tighter than ||, the media-type test reads as (neither showTitle
            // nor episodeTitle detected) or TV_SHOW. For example, a detection with showTitle set
            // drops every non-TV item, whatever the query is.
            key in keys &&
                (ambiguousKeys == null || key in ambiguousKeys) &&
                // A detected show or episode can only be linked to a TV show
                (detected.showTitle == null && detected.episodeTitle == null || item.mediaType == MediaType.TV_SHOW) &&
                normalizedWatchTitle(item.title).contains(normalizedWatchTitle(query))
        }
        .sortedWith { left, right -> left.title.lowercase().compareTo(right.title.lowercase()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(Res.string.browser_watch_choose_title)) },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.action_cancel)) } },
        confirmButton = {},
        text = {
            Column {
                Text(detectedTitle)
                OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(stringResource(Res.string.search_hint)) })
                if (filtered.isEmpty()) {
                    Text(stringResource(Res.string.browser_watch_no_titles))
                } else {
                    LazyColumn(
                        modifier = Modifier.heightIn(max = 360.dp)
                    ) {
                        // The key string combines media type and id, matching WatchTitleKey
                        // identity, so rows keep stable keys when filtering changes.
                        items(filtered, { "${it.mediaType}:${it.mediaId}" }) { item ->
                            LinkChoiceRow(item) { onChoose(WatchTitleKey(item.mediaType, item.mediaId)) }
                        }
                    }
                }
            }
        }
    )
}

@Composable
internal fun DesktopBrowserWatchEpisodeDialog(
    detected: WatchDetectedTitle,
    episodes: List<Episode>,
    onChoose: (Episode?) -> Unit,
    onDismiss: () -> Unit
) {
    // Not keyed, so query and showAll survive recompositions of this dialog but reset when it
    // leaves composition.
    var query by remember { mutableStateOf("") }
    var showAll by remember { mutableStateOf(false) }
    // Each detected number, when present, narrows the list until showAll is set. For example, a
    // detection of season 2 episode 5 keeps only S2E5 entries, while a null episodeNumber keeps
    // every episode of season 2. The query matches against the reference string, the SxEy form and
    // the episode name together.
    val filtered = episodes.filter { episode ->
        (showAll || detected.episodeNumber == null || episode.episodeNumber == detected.episodeNumber) &&
            (showAll || detected.seasonNumber == null || episode.seasonNumber == detected.seasonNumber) &&
            (query.isBlank() || normalizedWatchTitle("${browserEpisodeReference(episode.seasonNumber, episode.episodeNumber)} S${episode.seasonNumber}E${episode.episodeNumber} ${episode.name}").contains(normalizedWatchTitle(query)))
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(Res.string.browser_watch_choose_episode)) },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.action_cancel)) } },
        confirmButton = {},
        text = {
            Column {
                detected.episodeTitle?.let { Text(it) }
                OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(stringResource(Res.string.browser_watch_search_episodes)) })
                // The show-all button appears only while a season or episode filter is actually
                // narrowing the list, and it cannot be turned back off.
                if (!showAll && (detected.episodeNumber != null || detected.seasonNumber != null)) {
                    TextButton(onClick = { showAll = true }) { Text(stringResource(Res.string.browser_watch_show_all_episodes)) }
                }
                // Rows are keyed by episode id. Each row passes its non-null episode to onChoose,
                // even though the callback accepts null.
                if (filtered.isEmpty()) Text(stringResource(Res.string.browser_watch_no_episodes)) else LazyColumn(
                    modifier = Modifier.heightIn(max = 360.dp)
                ) { items(filtered, { it.id }) { episode -> EpisodeChoiceRow(episode) { onChoose(episode) } } }
            }
        }
    )
}
