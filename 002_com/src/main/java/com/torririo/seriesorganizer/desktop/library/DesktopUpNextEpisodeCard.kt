/*
 * Builds Up Next cards for an episode or a movie. Both public functions turn their item into a
 * title, supporting text, a date, optional progress and an action label and icon, then hand these
 * to one private layout. That layout either delegates to the compact card or draws a wide card:
 * clicking the card opens the item, and its button runs the mark action. Movie cards always pass
 * null progress.
 */
package com.torririo.seriesorganizer.desktop.library

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.common.DesktopActionButton
import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons
import com.torririo.seriesorganizer.desktop.common.formatDesktopShortMediaDate
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.library_mark_watched
import com.torririo.seriesorganizer.desktop.resources.library_movie_mark_watched
import com.torririo.seriesorganizer.desktop.resources.library_movie_not_watched
import com.torririo.seriesorganizer.desktop.resources.library_start_watching
import com.torririo.seriesorganizer.desktop.resources.library_up_next_episode_code_format
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.tracking.TvShowEpisodeProgress
import org.jetbrains.compose.resources.stringResource

/**
 * Up Next card of one episode: the show title, the episode code and name, its air date and the
 * show's progress. A show not started yet offers "start watching", any other "mark watched".
 */
@Composable
internal fun DesktopUpNextEpisodeCard(
    compact: Boolean,
    textAlignment: TextAlignmentPreference,
    item: DesktopUpNextEpisodeItem,
    onOpen: () -> Unit,
    onMarkWatched: () -> Unit,
) {
    val episode = item.episode
    // Same code format as the library card, e.g. season 1 episode 5 gives "01" and "05".
    val episodeCode = stringResource(
        Res.string.library_up_next_episode_code_format,
        "%02d".format(episode.seasonNumber),
        "%02d".format(episode.episodeNumber),
    )
    // A blank episode name leaves the code alone; otherwise code and name are joined with a middle
    // dot. isNotStarted picks both the label and the icon, so the two always agree.
    DesktopUpNextCard(
        compact = compact,
        title = episode.showTitle,
        supportingText = if (episode.episodeName.isBlank()) episodeCode else "$episodeCode · ${episode.episodeName}",
        dateText = formatDesktopShortMediaDate(episode.airDate),
        progress = item.progress,
        textAlignment = textAlignment,
        actionText = stringResource(
            if (item.isNotStarted) Res.string.library_start_watching else Res.string.library_mark_watched,
        ),
        actionIcon = if (item.isNotStarted) DesktopActionIcons.startWatching else DesktopActionIcons.markWatched,
        onOpen = onOpen,
        onAction = onMarkWatched,
    )
}

/**
 * Up Next card of an unwatched movie, with its release date and a "mark watched" action.
 */
@Composable
internal fun DesktopUpNextMovieCard(
    compact: Boolean,
    textAlignment: TextAlignmentPreference,
    movie: Movie,
    onOpen: () -> Unit,
    onMarkWatched: () -> Unit,
) {
    // progress is null, so the wide layout draws no bar. The supporting text is always the
    // not-watched label.
    DesktopUpNextCard(
        compact = compact,
        title = movie.title,
        supportingText = stringResource(Res.string.library_movie_not_watched),
        dateText = formatDesktopShortMediaDate(movie.releaseDate),
        progress = null,
        textAlignment = textAlignment,
        actionText = stringResource(Res.string.library_movie_mark_watched),
        actionIcon = DesktopActionIcons.markWatched,
        onOpen = onOpen,
        onAction = onMarkWatched,
    )
}

// The grid view uses the compact card; the detailed view a wide card with the action at the end.
@Composable
private fun DesktopUpNextCard(
    compact: Boolean,
    title: String,
    supportingText: String,
    dateText: String?,
    progress: TvShowEpisodeProgress?,
    textAlignment: TextAlignmentPreference,
    actionText: String,
    actionIcon: ImageVector,
    onOpen: () -> Unit,
    onAction: () -> Unit,
) {
    // Compact cards get every value unchanged, and the wide layout below is skipped.
    if (compact) {
        DesktopUpNextCompactCard(
            title = title,
            supportingText = supportingText,
            dateText = dateText,
            progress = progress,
            textAlignment = textAlignment,
            actionText = actionText,
            actionIcon = actionIcon,
            onOpen = onOpen,
            onAction = onAction,
        )
        return
    }
    // Any preference other than LEFT centres the three text lines.
    val textAlign = if (textAlignment == TextAlignmentPreference.LEFT) TextAlign.Start else TextAlign.Center
    // The width is capped at 640 dp so the card does not stretch across a wide window. A click
    // anywhere on the card opens the item.
    Card(
        modifier = Modifier.widthIn(max = 640.dp).fillMaxWidth().clickable(onClick = onOpen),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column the width left after the action button, so long
            // titles end in an ellipsis instead of pushing the button out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = textAlign,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = supportingText,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = textAlign,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // With no date the line is left out entirely rather than shown empty.
                if (dateText != null) {
                    Text(
                        text = dateText,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = textAlign,
                        maxLines = 1,
                    )
                }
                // A bar appears only when there is progress and at least one episode; zero
                // episodes shows no bar.
                progress?.takeIf { it.totalEpisodes > 0 }?.let {
                    DesktopUpNextProgressBar(progress = it, modifier = Modifier.fillMaxWidth().padding(top = 4.dp))
                }
            }
            // The button has its own onAction, separate from the card's onOpen.
            DesktopActionButton(text = actionText, icon = actionIcon, onClick = onAction)
        }
    }
}
