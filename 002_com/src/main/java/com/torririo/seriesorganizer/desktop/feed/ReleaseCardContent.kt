/*
 * Renders one release-feed card as two rows: a title row with an unread dot and open-link and
 * details buttons, then a subtitle row with show name, episode code and publish time beside the
 * mark-seen/read and remove actions. The class carries the card's release plus the caller's shared
 * Compose state, and invoke hands that state to action builders and tooltip contents, which write
 * results back into matches, refreshMessage and the other message states. The mark-seen and remove
 * tooltips both receive the same actionKey and markingSeen set, so they see each other's per-entry
 * progress. Whether mark-seen is offered, and which label it shows, comes from tracking lists and
 * cached shows checked on every recomposition.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.common.DesktopActionButton
import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryTooltip
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.release_feed_details
import com.torririo.seriesorganizer.desktop.resources.release_feed_mark_read
import com.torririo.seriesorganizer.desktop.resources.release_feed_mark_seen
import com.torririo.seriesorganizer.desktop.resources.release_feed_open_link
import com.torririo.seriesorganizer.desktop.resources.release_feed_remove_entry
import com.torririo.seriesorganizer.domain.feed.ReleaseWatchService
import com.torririo.seriesorganizer.domain.feed.releaseWatchEpisode
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope

import org.jetbrains.compose.resources.stringResource

/**
 * Each card holds one DisplayRelease; the MutableState fields are owned by the caller and shared,
 * so writes made by this card's actions show up in the whole feed. The error strings arrive
 * already resolved as text and are only passed on to the actions.
 */
internal class ReleaseCardContent(
    private val match: DisplayRelease,
    private val scope: CoroutineScope,
    private val watchService: ReleaseWatchService,
    private val matches: MutableState<List<DisplayRelease>>,
    private val refreshMessage: MutableState<String?>,
    private val readError: String,
    private val linkMessage: MutableState<String?>,
    private val linkError: String,
    private val detailCopyMessage: MutableState<String?>,
    private val selected: MutableState<DisplayRelease?>,
    private val showName: String,
    private val today: LocalDate,
    private val movieTracking: List<MovieTracking>,
    private val episodeTracking: List<EpisodeTracking>,
    private val cachedTvShows: State<List<TvShow>>,
    private val markingSeen: MutableState<Set<String>>,
    private val watchError: String,
    private val removeError: String,
) {
    /**
     * Declared as a ColumnScope extension operator, so it can only be invoked from inside a
     * Column's content lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 4.dp, end = 6.dp, bottom = 4.dp),
        ) {
            // Joins media type, media id and item key, e.g. TV_SHOW, 42 and "ep7" give
            // "TV_SHOW:42:ep7", so two entries differing in any one of the three get distinct keys
            // in markingSeen.
            val actionKey = "${match.mediaType}:${match.mediaId}:${match.itemKey}"
            // Title row, with icon-only action buttons on the right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title block all width left after the buttons, so a long
                // title is ellipsized instead of pushing the buttons off the card.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 8 dp dot marks unread entries only; read entries lose it and the title
                    // shifts left.
                    if (!match.isRead) {
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .background(MaterialTheme.colorScheme.primary, CircleShape),
                        )
                    }
                    // This inner weight keeps the dot at its fixed size while the text takes the
                    // rest of the block.
                    Text(
                        text = match.title,
                        style = MaterialTheme.typography.titleMedium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f),
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The open-link button exists only when the release has a link; the details
                    // button below is always shown.
                    if (match.link != null) {
                        val openLabel = stringResource(Res.string.release_feed_open_link)
                        val openIcon = DesktopActionIcons.openLink
                        // minWidth 0 lets the button shrink to its icon, while the 28 dp minimum
                        // height keeps both title-row buttons the same height.
                        val openModifier = Modifier.defaultMinSize(minWidth = 0.dp, minHeight = 28.dp)
                        // The click lambda is rebuilt only when one of these keys changes; match
                        // is among them, so a new DisplayRelease instance gets a new callback
                        // instead of one that captured the old entry.
                        val openLink = remember(
                            scope,
                            watchService,
                            matches,
                            refreshMessage,
                            readError,
                            match,
                            linkMessage,
                            linkError,
                        ) {
                            openLinkAction(
                                match,
                                scope,
                                watchService,
                                readError,
                                matches,
                                refreshMessage,
                                linkError,
                                linkMessage,
                            )
                        }
                        DesktopActionButton(
                            text = openLabel,
                            icon = openIcon,
                            onClick = openLink,
                            modifier = openModifier,
                        )
                    }
                    val detailsLabel = stringResource(Res.string.release_feed_details)
                    val detailsIcon = DesktopActionIcons.details
                    val detailsModifier = Modifier.defaultMinSize(minWidth = 0.dp, minHeight = 28.dp)
                    // Same remember pattern as the open-link action, keyed additionally on
                    // detailCopyMessage and selected, which this action receives.
                    val details = remember(
                        scope,
                        watchService,
                        matches,
                        refreshMessage,
                        readError,
                        match,
                        detailCopyMessage,
                        selected,
                    ) {
                        showDetailsAction(
                            match,
                            scope,
                            watchService,
                            readError,
                            matches,
                            refreshMessage,
                            detailCopyMessage,
                            selected,
                        )
                    }
                    DesktopActionButton(
                        text = detailsLabel,
                        icon = detailsIcon,
                        onClick = details,
                        modifier = detailsModifier,
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // %02d only pads, never truncates: season 1 episode 5 gives "S01E05", season
                    // 12 episode 103 gives "S12E103". A release without an episode yields null
                    // here.
                    val episodeLabel = match.episode?.let { episode ->
                        "S%02dE%02d".format(episode.seasonNumber, episode.episodeNumber)
                    }
                    val publishedLabel = match.publishedAtEpochMillis?.let { formatFeedTime(it) }
                    // listOfNotNull drops the missing parts, so a movie with no publish time shows
                    // just the show name, while a full episode row reads like "Name · S01E05 ·
                    // time".
                    Text(
                        text = listOfNotNull(showName, episodeLabel, publishedLabel).joinToString(" · "),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // Bottom-right actions: mark seen / read and remove from the
                // feed, each with a hover tooltip.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // An episode can only be resolved for TV shows; the show is looked up in the
                    // cached list by id, and a missing show is passed on as null.
                    val episodeWatch = if (match.mediaType == MediaType.TV_SHOW) {
                        val show = cachedTvShows.value.firstOrNull { it.id == match.mediaId }
                        releaseWatchEpisode(show, match.episode, today.toString(), match.title)
                    } else {
                        null
                    }
                    // Movies can always be marked seen; a TV entry only when its episode resolved;
                    // any other media type can only be marked read.
                    val canMarkSeen = match.mediaType == MediaType.MOVIE || episodeWatch != null
                    // A movie is "seen" once watched; an episode once the watch
                    // log holds the resolved episode. A watchable entry already
                    // marked read whose item is also watched then has nothing
                    // left to do, so its action is hidden.
                    val watched = when {
                        match.mediaType == MediaType.MOVIE ->
                            movieTracking.any { it.movieId == match.mediaId && it.isWatched }

                        // An episode counts as watched only if a tracking row matches both the
                        // show id and the resolved episode's id.
                        episodeWatch != null ->
                            episodeTracking.any {
                                it.tvShowId == match.mediaId &&
                                    it.episodeId == episodeWatch.id &&
                                    it.isWatched
                            }

                        else -> false
                    }
                    // Hidden only when the entry is read and there is nothing more to do: an
                    // unread entry always shows it, a read movie still unwatched shows "mark
                    // seen", and a read entry that cannot be marked seen hides it.
                    if (!(match.isRead && (!canMarkSeen || watched))) {
                        // The label follows canMarkSeen, so the tooltip and the button text
                        // describe the same action.
                        val label = stringResource(
                            if (canMarkSeen) {
                                Res.string.release_feed_mark_seen
                            } else {
                                Res.string.release_feed_mark_read
                            },
                        )
                        // The tooltip shows the same label as the button, which is icon-only.
                        DesktopLibraryTooltip(label) {
                            markSeenTooltipContent(
                                actionKey,
                                label,
                                canMarkSeen,
                                scope,
                                watchService,
                                matches,
                                refreshMessage,
                                readError,
                                match,
                                markingSeen,
                                episodeWatch,
                                watchError,
                            )
                        }
                    }
                    // The remove action is shown for every entry, whatever its read or watched
                    // state.
                    val removeLabel = stringResource(Res.string.release_feed_remove_entry)
                    DesktopLibraryTooltip(removeLabel) {
                        removeTooltipContent(
                            actionKey,
                            removeLabel,
                            markingSeen,
                            scope,
                            watchService,
                            match,
                            matches,
                            refreshMessage,
                            removeError,
                        )
                    }
                }
            }
        }
    }
}
