/*
 * Renders one library entry as a card, either a tall poster tile in grid mode or a wide clickable
 * card in every other view mode. DesktopLibraryCard switches on media type. The movie and TV
 * builders observe a details flow for the entry, combine it with tracking data and library
 * metadata, and turn the result into ready-made strings, icons and an action callback. Both
 * builders hand these to DesktopLibraryCardFrame, which resolves the poster location and lays
 * everything out through the badge, image and shortcut helpers below. No state is kept here beyond
 * the remembered flows, and every click goes back up through the supplied callbacks.
 */
package com.torririo.seriesorganizer.desktop.library

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.MovieCreation
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.torririo.seriesorganizer.desktop.app.desktopPosterImageModel
import com.torririo.seriesorganizer.desktop.common.DesktopActionButton
import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons
import com.torririo.seriesorganizer.desktop.common.formatDesktopRating
import com.torririo.seriesorganizer.desktop.common.formatDesktopRuntime
import com.torririo.seriesorganizer.desktop.details.desktopLibraryPosterUrl
import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.desktop.poster.DesktopPosterPlaceholder
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.library_add_favorite
import com.torririo.seriesorganizer.desktop.resources.library_caught_up
import com.torririo.seriesorganizer.desktop.resources.library_mark_watched
import com.torririo.seriesorganizer.desktop.resources.library_movie_mark_watched
import com.torririo.seriesorganizer.desktop.resources.library_movie_not_watched
import com.torririo.seriesorganizer.desktop.resources.library_movie_seen_once
import com.torririo.seriesorganizer.desktop.resources.library_movie_seen_times
import com.torririo.seriesorganizer.desktop.resources.library_movie_watch_again
import com.torririo.seriesorganizer.desktop.resources.library_next_airs_format
import com.torririo.seriesorganizer.desktop.resources.library_next_episode_format
import com.torririo.seriesorganizer.desktop.resources.library_not_started
import com.torririo.seriesorganizer.desktop.resources.library_remove_favorite
import com.torririo.seriesorganizer.desktop.resources.library_seasons_format
import com.torririo.seriesorganizer.desktop.resources.library_seasons_progress_format
import com.torririo.seriesorganizer.desktop.resources.library_series_completed
import com.torririo.seriesorganizer.desktop.resources.library_start_watching
import com.torririo.seriesorganizer.desktop.resources.library_today
import com.torririo.seriesorganizer.desktop.resources.library_unknown_title
import com.torririo.seriesorganizer.desktop.resources.library_up_next_episode_code_format
import com.torririo.seriesorganizer.desktop.resources.library_waiting_next_episode
import com.torririo.seriesorganizer.desktop.resources.library_waiting_next_episode_secondary
import com.torririo.seriesorganizer.desktop.resources.local_media_card_choose
import com.torririo.seriesorganizer.desktop.resources.local_media_card_play
import com.torririo.seriesorganizer.desktop.resources.release_feed_card_saved
import com.torririo.seriesorganizer.desktop.resources.release_feed_card_unread
import com.torririo.seriesorganizer.desktop.resources.release_feed_movie_card_saved
import com.torririo.seriesorganizer.desktop.resources.release_feed_movie_card_unread
import com.torririo.seriesorganizer.desktop.resources.state_matched
import com.torririo.seriesorganizer.desktop.resources.tv_details_metadata_unavailable
import com.torririo.seriesorganizer.desktop.resources.tv_details_rating_value
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.EpisodeSummary
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.profile.RuntimeDisplayFormat
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowEpisodeProgress
import com.torririo.seriesorganizer.domain.tracking.TvShowProgress
import com.torririo.seriesorganizer.domain.tracking.TvShowProgressCalculator
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/**
 * In every non-grid view, truncateLibraryEpisodeTitle cuts episode titles longer than this many
 * characters; a title of exactly 20 characters is kept whole.
 */
private const val LIBRARY_EPISODE_TITLE_MAX_CHARS = 20

// Picks the movie or TV card for a library entry; for TV shows it also gathers the progress figures.
@Composable
internal fun DesktopLibraryCard(
    viewMode: DesktopLibraryViewMode = DesktopLibraryViewMode.DETAILED,
    entry: LibraryEntry,
    metadata: TitleMetadata?,
    posterStorage: LibraryPosterStorage,
    movieDetailsLoader: DesktopMovieDetailsLoader,
    tvShowDetailsLoader: DesktopTvShowDetailsLoader,
    episodeTracking: List<EpisodeTracking>,
    movieTracking: MovieTracking?,
    tvShowTracking: TvShowTracking?,
    runtimeDisplayFormat: RuntimeDisplayFormat,
    textAlignment: TextAlignmentPreference,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    rssMatchSummary: RssLibraryMatchIndicator?,
    onOpenRssMatches: () -> Unit,
    localFileCount: Int,
    onOpenLocalFiles: () -> Unit,
    onOpen: () -> Unit,
    onToggleSelection: () -> Unit,
    onToggleFavorite: () -> Unit,
    onMovieAction: () -> Unit,
    onTvAction: (TvShowProgress) -> Unit,
) {
    // Only the movie branch uses movieTracking and onMovieAction, and only the TV branch uses
    // episodeTracking, tvShowTracking and onTvAction, so the arguments meant for the other kind
    // are ignored.
    when (entry.mediaType) {
        // Movies need no progress calculation here; the movie card observes its own details flow.
        MediaType.MOVIE -> DesktopMovieLibraryCard(
            viewMode = viewMode,
            entry = entry,
            metadata = metadata,
            posterStorage = posterStorage,
            movieDetailsLoader = movieDetailsLoader,
            tracking = movieTracking,
            runtimeDisplayFormat = runtimeDisplayFormat,
            textAlignment = textAlignment,
            isSelected = isSelected,
            isSelectionMode = isSelectionMode,
            rssMatchSummary = rssMatchSummary,
            onOpenRssMatches = onOpenRssMatches,
            localFileCount = localFileCount,
            onOpenLocalFiles = onOpenLocalFiles,
            onOpen = onOpen,
            onToggleSelection = onToggleSelection,
            onToggleFavorite = onToggleFavorite,
            onAction = onMovieAction,
        )
        MediaType.TV_SHOW -> {
            // Keying remember on the loader and mediaId keeps one flow per show across
            // recompositions; a new id or loader starts a fresh observation. collectAsState starts
            // at null, so the first frames run with no show loaded.
            val tvShow by remember(tvShowDetailsLoader, entry.mediaId) {
                tvShowDetailsLoader.observe(entry.mediaId)
            }.collectAsState(initial = null)
            // Gathers every episode of every season into one list, which is empty while no show is
            // loaded.
            val allEpisodes = (tvShow?.seasons ?: emptyList()).flatMap { it.episodes }
            // Today's date is taken as an ISO yyyy-MM-dd string, the form passed to the calculator
            // and compared with airDate strings in the TV card. It is read again on each
            // recomposition.
            val todayStr = LocalDate.now().toString()
            // Only this show's tracking rows are passed in, because episodeTracking may hold rows
            // for other shows. progress stays null until the show has loaded, and the TV card
            // shows that as the metadata-unavailable badge.
            val progress = tvShow?.let { show ->
                TvShowProgressCalculator.calculate(
                    show,
                    allEpisodes,
                    episodeTracking.filter { it.tvShowId == show.id },
                    todayStr,
                )
            }
            // Episode progress supplies the season label's watched, total and percentage figures.
            // It uses the same filtered rows and date as progress and is likewise null until the
            // show loads.
            val episodeProgress = tvShow?.let { show ->
                TvShowProgressCalculator.calculateEpisodeProgress(
                    show.id,
                    allEpisodes,
                    episodeTracking.filter { it.tvShowId == show.id },
                    todayStr,
                )
            }
            // The raw show is passed as well, for its season count and its next episode to air.
            DesktopTvLibraryCard(
                viewMode = viewMode,
                entry = entry,
                metadata = metadata,
                posterStorage = posterStorage,
                tvShow = tvShow,
                progress = progress,
                episodeProgress = episodeProgress,
                tracking = tvShowTracking,
                textAlignment = textAlignment,
                isSelected = isSelected,
                isSelectionMode = isSelectionMode,
                rssMatchSummary = rssMatchSummary,
                onOpenRssMatches = onOpenRssMatches,
                localFileCount = localFileCount,
                onOpenLocalFiles = onOpenLocalFiles,
                onOpen = onOpen,
                onToggleSelection = onToggleSelection,
                onToggleFavorite = onToggleFavorite,
                onAction = onTvAction,
            )
        }
    }
}

// Builds the watch status, action label, release year, runtime and rating of a movie
// and passes them to the card frame; loaded movie details win over library metadata.
@Composable
private fun DesktopMovieLibraryCard(
    viewMode: DesktopLibraryViewMode,
    entry: LibraryEntry,
    metadata: TitleMetadata?,
    posterStorage: LibraryPosterStorage,
    movieDetailsLoader: DesktopMovieDetailsLoader,
    tracking: MovieTracking?,
    runtimeDisplayFormat: RuntimeDisplayFormat,
    textAlignment: TextAlignmentPreference,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    rssMatchSummary: RssLibraryMatchIndicator?,
    onOpenRssMatches: () -> Unit,
    localFileCount: Int,
    onOpenLocalFiles: () -> Unit,
    onOpen: () -> Unit,
    onToggleSelection: () -> Unit,
    onToggleFavorite: () -> Unit,
    onAction: () -> Unit,
) {
    // Keyed on loader and mediaId, so the flow is created once per movie. Until it emits,
    // movieState.value is null and the subtitle falls back to library metadata for the date and
    // rating.
    val movieState =
        remember(movieDetailsLoader, entry.mediaId) {
            movieDetailsLoader.observe(entry.mediaId)
        }.collectAsState(initial = null)
    // With no tracking row, the count is treated as zero viewings.
    val watchCount = tracking?.watchCount ?: 0
    // Zero or negative counts read as not watched and exactly one uses its own string. Larger
    // counts pass the number in, so a count of 3 becomes the seen-times text with 3.
    val status = when {
        watchCount <= 0 -> stringResource(Res.string.library_movie_not_watched)
        watchCount == 1 -> stringResource(Res.string.library_movie_seen_once)
        else -> stringResource(Res.string.library_movie_seen_times, watchCount)
    }
    // The action and its icon follow the same zero split: mark watched at first, then watch again
    // with the start-watching icon.
    val actionLabel = if (watchCount <= 0) {
        stringResource(Res.string.library_movie_mark_watched)
    } else {
        stringResource(Res.string.library_movie_watch_again)
    }
    val actionIcon = if (watchCount <= 0) DesktopActionIcons.markWatched else DesktopActionIcons.startWatching
    val movie = movieState.value
    // Each part that comes out null is dropped before joining with " · ". The year comes from the
    // loaded release date, or else the metadata one. A date that LocalDate.parse rejects becomes
    // null through runCatching, so it vanishes instead of throwing. Runtime uses only the loaded
    // details, and a rating of zero or below counts as absent, so with only a rating known the
    // subtitle is just the rating text.
    val subtitle = listOfNotNull(
        (movie?.releaseDate ?: metadata?.releaseDate)
            ?.let { releaseDate -> runCatching { LocalDate.parse(releaseDate).year.toString() }.getOrNull() },
        formatDesktopRuntime(movie?.runtimeMinutes, runtimeDisplayFormat),
        (movie?.voteAverage ?: metadata?.voteAverage)
            ?.takeIf { it > 0.0 }
            ?.let { rating ->
                stringResource(Res.string.tv_details_rating_value, formatDesktopRating(rating))
            },
    ).joinToString(" · ")
    // The four grid fields keep their null defaults, so the grid tile shows the watch status as
    // its main line and no next-episode lines.
    DesktopLibraryCardFrame(
        viewMode = viewMode,
        entry = entry,
        metadata = metadata,
        posterStorage = posterStorage,
        textAlignment = textAlignment,
        subtitle = subtitle,
        status = status,
        isFavorite = tracking?.isFavorite == true,
        isSelected = isSelected,
        isSelectionMode = isSelectionMode,
        rssMatchSummary = rssMatchSummary,
        onOpenRssMatches = onOpenRssMatches,
        localFileCount = localFileCount,
        onOpenLocalFiles = onOpenLocalFiles,
        actionText = actionLabel,
        actionIcon = actionIcon,
        onOpen = onOpen,
        onToggleSelection = onToggleSelection,
        onToggleFavorite = onToggleFavorite,
        onAction = onAction,
    )
}

// Builds the status, subtitle, action and date texts for a TV library card and passes
// them on to DesktopLibraryCardFrame.
@Composable
private fun DesktopTvLibraryCard(
    viewMode: DesktopLibraryViewMode,
    entry: LibraryEntry,
    metadata: TitleMetadata?,
    posterStorage: LibraryPosterStorage,
    tvShow: TvShow?,
    progress: TvShowProgress?,
    episodeProgress: TvShowEpisodeProgress?,
    tracking: TvShowTracking?,
    textAlignment: TextAlignmentPreference,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    rssMatchSummary: RssLibraryMatchIndicator?,
    onOpenRssMatches: () -> Unit,
    localFileCount: Int,
    onOpenLocalFiles: () -> Unit,
    onOpen: () -> Unit,
    onToggleSelection: () -> Unit,
    onToggleFavorite: () -> Unit,
    onAction: (TvShowProgress) -> Unit,
) {
    // The main status text, one string per progress state. NotStarted, and a null progress before
    // the show loads, give an empty string, which the frame treats as no status.
    val upNextLabel = when (progress) {
        is TvShowProgress.UpNext -> {
            // Season and episode numbers are zero-padded to two digits before formatting, so
            // season 1 episode 5 is passed as "01" and "05".
            val episodeCode = stringResource(
                Res.string.library_up_next_episode_code_format,
                "%02d".format(progress.episode.seasonNumber),
                "%02d".format(progress.episode.episodeNumber),
            )
            // The grid view shows the full episode title; other views truncate it.
            val episodeName = progress.episode.episodeName
                ?.takeIf { it.isNotBlank() }
                ?.let { if (viewMode == DesktopLibraryViewMode.GRID) it else truncateLibraryEpisodeTitle(it) }
            // A missing or blank episode name leaves just the code; otherwise the code and name
            // are joined with " · ".
            if (episodeName == null) episodeCode else "$episodeCode · $episodeName"
        }
        is TvShowProgress.WaitingForNextEpisode -> stringResource(Res.string.library_waiting_next_episode)
        TvShowProgress.CaughtUp -> stringResource(Res.string.library_caught_up)
        TvShowProgress.Completed -> stringResource(Res.string.library_series_completed)
        TvShowProgress.MetadataUnavailable -> stringResource(Res.string.tv_details_metadata_unavailable)
        is TvShowProgress.NotStarted, null -> ""
    }
    val upNextDetail: String? = null
    // With a show loaded, the season count is the plural quantity. When episode progress exists,
    // the label adds watched and total episodes and the percentage with a % sign, so a percentage
    // of 40 is passed as "40%". Without a show the label is empty.
    val seasonLabel = tvShow?.let { show ->
        episodeProgress?.let {
            pluralStringResource(
                Res.plurals.library_seasons_progress_format,
                show.numberOfSeasons,
                show.numberOfSeasons,
                it.watchedEpisodes,
                it.totalEpisodes,
                "${it.percentage}%",
            )
        } ?: pluralStringResource(
            Res.plurals.library_seasons_format,
            show.numberOfSeasons,
            show.numberOfSeasons,
        )
    }.orEmpty()
    // Comes straight from the loaded show and does not depend on progress.
    val nextEpisode: EpisodeSummary? = tvShow?.nextEpisodeToAir
    // Builds the "next airs" text from zero-padded season and episode numbers.
    val nextAirLabel = nextEpisode?.let { episode ->
        val season = "%02d".format(episode.seasonNumber)
        val number = "%02d".format(episode.episodeNumber)
        // If the episode has an air date equal to today's ISO string, it shows the today text. Any
        // other date is shown as a short month and day, and a date that fails to parse is shown as
        // stored. Without an air date, the plain next-episode format is used.
        episode.airDate?.let { airDate ->
            val formattedDate = when (airDate) {
                LocalDate.now().toString() -> stringResource(Res.string.library_today)
                else -> formatLibraryShortDate(airDate) ?: airDate
            }
            stringResource(Res.string.library_next_airs_format, season, number, formattedDate)
        } ?: stringResource(Res.string.library_next_episode_format, season, number)
    }
    // Only NotStarted and UpNext offer a primary action. Every other state, null included, gets no
    // label and no icon, so no button is drawn.
    val primaryActionLabel = when (progress) {
        is TvShowProgress.NotStarted -> stringResource(Res.string.library_start_watching)
        is TvShowProgress.UpNext -> stringResource(Res.string.library_mark_watched)
        else -> null
    }
    val primaryActionIcon = when (progress) {
        is TvShowProgress.NotStarted -> DesktopActionIcons.startWatching
        is TvShowProgress.UpNext -> DesktopActionIcons.markWatched
        else -> null
    }
    // The line under the title. NotStarted adds the not-started text after the season label, and
    // WaitingForNextEpisode or CaughtUp add the next-air text; blank parts are dropped. UpNext,
    // Completed and the rest show just the season label.
    val subline = when (progress) {
        is TvShowProgress.NotStarted -> listOf(seasonLabel, stringResource(Res.string.library_not_started))
            .filter { it.isNotBlank() }
            .joinToString(" · ")
        is TvShowProgress.WaitingForNextEpisode, TvShowProgress.CaughtUp -> listOf(seasonLabel, nextAirLabel)
            .filterNotNull()
            .filter { it.isNotBlank() }
            .joinToString(" · ")
        else -> seasonLabel
    }
    // The grid tile's main line. Waiting for the next episode is shown as caught up, with the
    // waiting text as a second line. NotStarted gets its own label here although upNextLabel is
    // empty for it. Null progress, which is also the state before the show loads, reads as
    // metadata unavailable.
    val badgeLabel = when (progress) {
        is TvShowProgress.WaitingForNextEpisode -> stringResource(Res.string.library_caught_up)
        is TvShowProgress.NotStarted -> stringResource(Res.string.library_not_started)
        null -> stringResource(Res.string.tv_details_metadata_unavailable)
        else -> upNextLabel
    }
    val badgeSecondaryLabel = if (progress is TvShowProgress.WaitingForNextEpisode) {
        stringResource(Res.string.library_waiting_next_episode_secondary)
    } else {
        null
    }
    // The next episode code and short date for the grid tile. They are set only while waiting or
    // caught up, and only when the show has a next episode. A date that does not parse is dropped
    // here, unlike in nextAirLabel.
    val nextEpisodeLabel = if (progress is TvShowProgress.WaitingForNextEpisode || progress == TvShowProgress.CaughtUp) {
        nextEpisode?.let {
            stringResource(
                Res.string.library_next_episode_format,
                "%02d".format(it.seasonNumber),
                "%02d".format(it.episodeNumber),
            )
        }
    } else {
        null
    }
    val nextEpisodeDate = if (progress is TvShowProgress.WaitingForNextEpisode || progress == TvShowProgress.CaughtUp) {
        nextEpisode?.airDate?.let(::formatLibraryShortDate)
    } else {
        null
    }

    // These arguments are positional and must follow the frame's parameter order. badgeLabel,
    // badgeSecondaryLabel, nextEpisodeLabel and nextEpisodeDate fill the four grid slots, and
    // subline is the subtitle. true puts the overview first, and the NotStarted test sets
    // actionOnSubtitleRow. upNextLabel, upNextDetail and nextAirLabel become status,
    // secondaryStatus and nextAir. Reordering the frame's parameters would silently swap these
    // strings.
    DesktopLibraryCardFrame(
        viewMode,
        badgeLabel,
        badgeSecondaryLabel,
        nextEpisodeLabel,
        nextEpisodeDate,
        entry,
        metadata,
        posterStorage,
        textAlignment,
        subline,
        true,
        progress is TvShowProgress.NotStarted,
        upNextLabel,
        upNextDetail,
        nextAirLabel,
        tracking?.isFavorite == true,
        isSelected,
        isSelectionMode,
        rssMatchSummary,
        onOpenRssMatches,
        localFileCount,
        onOpenLocalFiles,
        primaryActionLabel,
        primaryActionIcon,
        onOpen,
        onToggleSelection,
        onToggleFavorite,
        remember<() -> Unit>(progress, onAction) {
            {
                // The remembered wrapper is rebuilt only when progress or onAction changes, and it
                // does nothing while progress is null.
                if (progress != null) {
                    onAction(progress)
                }
            }
        },
    )
}

/**
 * A single-line muted subtitle, used when the overview comes first and cut with an ellipsis.
 */
@Composable
private fun DesktopLibrarySubtitle(
    text: String,
    textAlign: TextAlign,
) {
    Text(
        text = text,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
        textAlign = textAlign,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.bodyMedium,
    )
}

// Grid mode shows a poster card; any other mode shows a wide clickable card.
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DesktopLibraryCardFrame(
    viewMode: DesktopLibraryViewMode,
    gridStatus: String? = null,
    gridWaitingStatus: String? = null,
    gridNextEpisodeText: String? = null,
    gridNextAirDateText: String? = null,
    entry: LibraryEntry,
    metadata: TitleMetadata?,
    posterStorage: LibraryPosterStorage,
    textAlignment: TextAlignmentPreference,
    subtitle: String,
    overviewBeforeSubtitle: Boolean = false,
    actionOnSubtitleRow: Boolean = false,
    status: String?,
    secondaryStatus: String? = null,
    nextAir: String? = null,
    isFavorite: Boolean,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    rssMatchSummary: RssLibraryMatchIndicator?,
    onOpenRssMatches: () -> Unit,
    localFileCount: Int,
    onOpenLocalFiles: () -> Unit,
    actionText: String?,
    actionIcon: ImageVector?,
    onOpen: () -> Unit,
    onToggleSelection: () -> Unit,
    onToggleFavorite: () -> Unit,
    onAction: () -> Unit,
) {
    // Grid mode hands everything to DesktopLibraryPosterCard and returns; the rest of the function
    // builds the wide card.
    if (viewMode == DesktopLibraryViewMode.GRID) {
        // With no metadata title, the unknown-title string is formatted with the entry's mediaId.
        val title = metadata?.title ?: stringResource(Res.string.library_unknown_title, entry.mediaId)
        // A locally stored poster wins, and the remote URL built from posterPath is used only when
        // no local copy exists, as in the wide card.
        val posterLocation =
            posterStorage.localPosterUri(
                mediaType = entry.mediaType,
                mediaId = entry.mediaId,
                posterPath = metadata?.posterPath,
            ) ?: desktopLibraryPosterUrl(metadata?.posterPath)
        // Grid-specific texts win over the shared status. nextAir becomes the secondary line only
        // when there is no action and no grid next-episode text or date, so it never repeats them.
        DesktopLibraryPosterCard(
            title = title,
            posterLocation = posterLocation,
            status = gridStatus ?: status,
            secondaryStatus = if (actionText == null && gridNextEpisodeText == null && gridNextAirDateText == null) nextAir else null,
            waitingStatus = gridWaitingStatus,
            nextEpisodeText = gridNextEpisodeText,
            nextAirDateText = gridNextAirDateText,
            textAlignment = textAlignment,
            actionText = actionText,
            actionIcon = actionIcon,
            onAction = onAction,
            onOpen = onOpen,
            isSelected = isSelected,
            isSelectionMode = isSelectionMode,
            onToggleSelection = onToggleSelection,
            isFavorite = isFavorite,
            onToggleFavorite = onToggleFavorite,
            trailingText = {
                DesktopLibraryCardTrailingText(
                    entry = entry,
                    localFileCount = localFileCount,
                    onOpenLocalFiles = onOpenLocalFiles,
                    rssMatchSummary = rssMatchSummary,
                    onOpenRssMatches = onOpenRssMatches,
                )
            },
        )
        return
    }

    // Only the LEFT preference aligns text to the start; every other value centers it.
    val textAlign = if (textAlignment == TextAlignmentPreference.LEFT) TextAlign.Start else TextAlign.Center
    val localPosterUri =
        posterStorage.localPosterUri(
            mediaType = entry.mediaType,
            mediaId = entry.mediaId,
            posterPath = metadata?.posterPath,
        )
    // A locally stored poster takes precedence and the remote URL from posterPath is the fallback;
    // both may be null.
    val posterLocation = localPosterUri ?: desktopLibraryPosterUrl(metadata?.posterPath)
    val posterModel = desktopPosterImageModel(posterLocation)
    // Selected cards switch to the secondary container color, and all others use the plain surface
    // container.
    val cardColors =
        CardDefaults.cardColors(
            containerColor =
                if (isSelected) {
                    MaterialTheme.colorScheme.secondaryContainer
                } else {
                    MaterialTheme.colorScheme.surfaceContainer
                },
        )
    val cardElevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    // The width is clamped between 600 and 640 dp and fills whatever is available within that
    // range. A click opens the entry, or toggles selection in selection mode; a long click always
    // toggles selection.
    Card(
        modifier =
            Modifier
                .widthIn(min = 600.dp, max = 640.dp)
                .fillMaxWidth()
                .combinedClickable(
                    onClick = if (isSelectionMode) onToggleSelection else onOpen,
                    onLongClick = onToggleSelection,
                ),
        colors = cardColors,
        elevation = cardElevation,
    ) {
        // Blank subtitles become empty, so the isNotEmpty checks below treat whitespace-only text
        // as absent.
        val normalizedSubtitle = subtitle.takeIf { it.isNotBlank() }.orEmpty()
        // A 16:9 crop of the poster with no content description; the badge row sits over its
        // top-end corner.
        DesktopPosterImage(
            model = posterModel,
            placeholderIcon = Icons.Outlined.MovieCreation,
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(MaterialTheme.shapes.small),
            badge = {
                Row {
                    // In selection mode, a check icon and an 8 dp gap come before the favorite
                    // button.
                    if (isSelectionMode) {
                        Icon(imageVector = Icons.Outlined.Check, contentDescription = null)
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // The favorite button stays visible in selection mode here, unlike the grid
                    // tile's badge. It is drawn with a transparent container and white content
                    // over the poster.
                    IconButton(
                        onClick = onToggleFavorite,
                        modifier = Modifier.size(48.dp),
                        colors =
                            IconButtonDefaults.iconButtonColors(
                                containerColor = Color.Transparent,
                                contentColor = Color.White,
                            ),
                    ) {
                        // Crossfades between the outlined and filled heart when isFavorite flips;
                        // the filled heart uses the error color.
                        Crossfade(targetState = isFavorite) { favorite ->
                            Icon(
                                imageVector = if (favorite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                                contentDescription = null,
                                tint = if (favorite) MaterialTheme.colorScheme.error else LocalContentColor.current,
                            )
                        }
                    }
                }
            },
        )
        Column(modifier = Modifier.padding(16.dp)) {
            // The title falls back to the unknown-title string with mediaId, on one line.
            Text(
                text = metadata?.title ?: stringResource(Res.string.library_unknown_title, entry.mediaId),
                modifier = Modifier.fillMaxWidth(),
                textAlign = textAlign,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            // TV cards pass true. The overview comes first, then the subtitle on its own line, and
            // this branch draws no action button.
            if (overviewBeforeSubtitle) {
                metadata?.overview?.takeIf { value -> value.isNotBlank() }?.let { overview ->
                    DesktopLibraryOverview(
                        overview = overview,
                        textAlign = textAlign,
                    )
                }
                if (normalizedSubtitle.isNotEmpty()) {
                    DesktopLibrarySubtitle(
                        text = normalizedSubtitle,
                        textAlign = textAlign,
                    )
                }
            } else {
                // Movie cards take this branch: the subtitle, plus the action button on the same
                // row if actionOnSubtitleRow is set. An empty subtitle leaves a weighted spacer,
                // so the button still sits at the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (normalizedSubtitle.isNotEmpty()) {
                        Text(
                            text = normalizedSubtitle,
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .fillMaxWidth(),
                            textAlign = textAlign,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    } else {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    if (actionText != null && actionOnSubtitleRow) {
                        SampleLibraryActionButton(
                            actionLabel = actionText,
                            actionIcon = actionIcon,
                            onAction = onAction,
                        )
                    }
                }
            }
            // The status row holds a primary badge for a non-blank status, or otherwise a matched
            // badge for a confirmed match. An optional secondary badge follows, and the weighted
            // spacer pushes the shortcuts to the end.
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (!status.isNullOrBlank()) {
                    DesktopLibraryStatusBadge(
                        status = status,
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary,
                    )
                } else if (entry.isConfirmedMatch) {
                    // Reached only when there is no status.
                    DesktopLibraryTextBadge(
                        text = stringResource(Res.string.state_matched),
                        containerColor = MaterialTheme.colorScheme.surfaceVariant,
                        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        horizontalPadding = 8.dp,
                    )
                }
                // The 8 dp gap is always added, even when no badge comes before it.
                Box(modifier = Modifier.width(8.dp))
                if (!secondaryStatus.isNullOrBlank()) {
                    DesktopLibraryTextBadge(
                        text = secondaryStatus,
                        containerColor = MaterialTheme.colorScheme.surfaceVariant,
                        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        horizontalPadding = 12.dp,
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                DesktopLibraryCardTrailingText(
                    entry = entry,
                    localFileCount = localFileCount,
                    onOpenLocalFiles = onOpenLocalFiles,
                    rssMatchSummary = rssMatchSummary,
                    onOpenRssMatches = onOpenRssMatches,
                )
            }
            // The button appears here only when actionOnSubtitleRow is false; together with the
            // row placement above, it is drawn at most once.
            if (actionText != null && !actionOnSubtitleRow) {
                SampleLibraryActionButton(
                    actionLabel = actionText,
                    actionIcon = actionIcon,
                    onAction = onAction,
                )
            }
            // Movie cards show the overview last, after the status row and the action.
            if (!overviewBeforeSubtitle) {
                metadata?.overview?.takeIf { overview -> overview.isNotBlank() }?.let { overview ->
                    DesktopLibraryOverview(
                        overview = overview,
                        textAlign = textAlign,
                    )
                }
            }
        }
    }
}

/**
 * A full-width primary button with an optional leading icon; the icon repeats the label as its
 * content description.
 */
@Composable
private fun SampleLibraryActionButton(
    actionLabel: String,
    actionIcon: ImageVector?,
    onAction: () -> Unit,
) {
    Button(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        onClick = onAction,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
            ),
    ) {
        actionIcon?.let { icon ->
            Icon(
                imageVector = icon,
                contentDescription = actionLabel,
            )
            Box(modifier = Modifier.width(8.dp))
        }
        Text(actionLabel)
    }
}

/**
 * Shortcut icons for local files and saved release-feed matches. Each appears only when its count
 * is positive, and both can appear side by side inside the caller's row.
 */
@Composable
private fun DesktopLibraryAuxiliaryActions(
    mediaType: MediaType,
    localFileCount: Int,
    onOpenLocalFiles: () -> Unit,
    rssMatchSummary: RssLibraryMatchIndicator?,
    onOpenRssMatches: () -> Unit,
) {
    // One local file uses the play description, two or more use the choose description; both open
    // onOpenLocalFiles.
    if (localFileCount > 0) {
        Icon(
            imageVector = DesktopActionIcons.startWatching,
            contentDescription = stringResource(
                if (localFileCount == 1) {
                    Res.string.local_media_card_play
                } else {
                    Res.string.local_media_card_choose
                },
            ),
            modifier = Modifier
                .size(28.dp)
                .clickable(onClick = onOpenLocalFiles)
                .padding(4.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
    // A null summary or zero saved matches hides the feed shortcut entirely, even if unreadCount
    // is positive.
    if (rssMatchSummary != null && rssMatchSummary.savedCount > 0) {
        val hasUnreadMatches = rssMatchSummary.unreadCount > 0
        Box(
            modifier = Modifier
                .size(28.dp)
                .clickable(onClick = onOpenRssMatches),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = DesktopActionIcons.releaseFeed,
                contentDescription = stringResource(
                    when (mediaType) {
                        // This when is an expression with no else branch, so MOVIE and TV_SHOW
                        // cover every MediaType. Adding a media type stops this from compiling
                        // until it gets its own strings.
                        MediaType.TV_SHOW -> if (hasUnreadMatches) {
                            Res.string.release_feed_card_unread
                        } else {
                            Res.string.release_feed_card_saved
                        }
                        MediaType.MOVIE -> if (hasUnreadMatches) {
                            Res.string.release_feed_movie_card_unread
                        } else {
                            Res.string.release_feed_movie_card_saved
                        }
                    },
                ),
                modifier = Modifier.size(19.dp),
                tint = if (hasUnreadMatches) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
            )
            // Unread matches add a 6 dp dot at the top-end and tint the icon primary; saved
            // matches with none unread get the muted tint.
            if (hasUnreadMatches) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(6.dp)
                        .background(MaterialTheme.colorScheme.primary, CircleShape),
                )
            }
        }
    }
}

/**
 * Titles up to the limit pass unchanged. A 25-character title keeps its first 20 characters, loses
 * any trailing spaces from that cut and gets "..." appended, so the result is at most 23
 * characters.
 */
private fun truncateLibraryEpisodeTitle(title: String): String {
    return if (title.length <= LIBRARY_EPISODE_TITLE_MAX_CHARS) {
        title
    } else {
        "${title.take(LIBRARY_EPISODE_TITLE_MAX_CHARS).trimEnd()}..."
    }
}

/**
 * Returns null for any string that LocalDate.parse rejects, so each caller picks its own fallback.
 */
private fun formatLibraryShortDate(isoDate: String): String? {
    return runCatching {
        val locale = Locale.getDefault()
        // The pattern "MMM d" gives the month abbreviation in the default locale and the day
        // without padding, such as "Mar 7" in English for month 3, day 7.
        LocalDate.parse(isoDate)
            .format(DateTimeFormatter.ofPattern("MMM d", locale))
            .replaceFirstChar { character ->
                if (character.isLowerCase()) {
                    // Some locales abbreviate months in lower case, so only the first character is
                    // title-cased, using the same locale.
                    character.titlecase(locale)
                } else {
                    character.toString()
                }
            }
    }.getOrNull()
}

// Auxiliary actions content that DesktopLibraryCardFrame shows for an entry.
private fun desktopLibraryCardFrameAuxiliaryActions(
    entry: LibraryEntry,
    localFileCount: Int,
    onOpenLocalFiles: () -> Unit,
    rssMatchSummary: RssLibraryMatchIndicator?,
    onOpenRssMatches: () -> Unit,
): @Composable () -> Unit = {
    DesktopLibraryAuxiliaryActions(
        entry.mediaType,
        localFileCount,
        onOpenLocalFiles,
        rssMatchSummary,
        onOpenRssMatches,
    )
}

// Poster image over a placeholder, with a favorite toggle badge in the top-end
// corner that is hidden while in selection mode.
@Composable
private fun PosterWithFavoriteBadge(
    posterModel: Any?,
    isSelectionMode: Boolean,
    isFavorite: Boolean,
    onToggleFavorite: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The placeholder is always drawn underneath, so it shows while the image loads or when
        // posterModel is null.
        DesktopPosterPlaceholder()
        if (posterModel != null) {
            AsyncImage(
                model = posterModel,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        // The badge is hidden in selection mode, where a click on the card only selects it.
        if (!isSelectionMode) {
            // The accessibility label names what a tap will do: remove when the entry is already a
            // favorite, add otherwise.
            val favoriteLabel = stringResource(
                if (isFavorite) Res.string.library_remove_favorite else Res.string.library_add_favorite,
            )
            // A 26 dp clickable area with the button role surrounds a 22 dp translucent black
            // circle. The label is attached through semantics because the glyph inside is plain
            // text.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(3.dp)
                    .size(26.dp)
                    .clickable(role = Role.Button, onClick = onToggleFavorite)
                    .semantics { contentDescription = favoriteLabel },
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .size(22.dp)
                        .background(Color.Black.copy(alpha = 0.55f), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // Shows a filled or an outlined heart character; the filled one takes the
                    // primary color.
                    Text(
                        text = if (isFavorite) "♥" else "♡",
                        color = if (isFavorite) MaterialTheme.colorScheme.primary else Color.White,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
        }
    }
}

// Sets the accessibility text of the card's favorite toggle.
private fun setFavoriteContentDescription(favoriteLabel: String, semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = favoriteLabel
}

// Library entries are stored against a TMDB id, so a positive id is a confirmed TMDB match.
private val LibraryEntry.isConfirmedMatch: Boolean
    get() = mediaId > 0

// Grid card: a 2:3 poster with the favorite badge, then title, status lines and the action row.
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DesktopLibraryPosterCard(
    title: String,
    posterLocation: String?,
    status: String?,
    secondaryStatus: String?,
    waitingStatus: String?,
    nextEpisodeText: String?,
    nextAirDateText: String?,
    textAlignment: TextAlignmentPreference,
    actionText: String?,
    actionIcon: ImageVector?,
    onAction: () -> Unit,
    onOpen: () -> Unit,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    onToggleSelection: () -> Unit,
    isFavorite: Boolean,
    onToggleFavorite: () -> Unit,
    trailingText: @Composable () -> Unit,
) {
    // LEFT aligns text to the start; every other preference centers it.
    val textAlign = if (textAlignment == TextAlignmentPreference.LEFT) TextAlign.Start else TextAlign.Center
    // Same click rules as the wide card: a click selects while in selection mode, a long click
    // always toggles the selection.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onClick = if (isSelectionMode) onToggleSelection else onOpen,
                onLongClick = onToggleSelection,
            ),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) {
                MaterialTheme.colorScheme.secondaryContainer
            } else {
                MaterialTheme.colorScheme.surfaceContainer
            },
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // The poster area keeps a 2:3 ratio to the card's width and is clipped to the medium
        // shape.
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(MaterialTheme.shapes.medium)) {
            // desktopPosterImageModel turns the location into the image model; when that model is
            // null, PosterWithFavoriteBadge leaves only the placeholder.
            PosterWithFavoriteBadge(
                posterModel = desktopPosterImageModel(posterLocation),
                isSelectionMode = isSelectionMode,
                isFavorite = isFavorite,
                onToggleFavorite = onToggleFavorite,
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The title is limited to two lines with an ellipsis, and the tooltip carries the full
            // title.
            DesktopLibraryTooltip(text = title) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = textAlign,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Blank or missing lines leave no gap; the next episode and its date share one
                // line.
                Column(modifier = Modifier.weight(1f)) {
                    // The lines come in order: status in the primary color, then waiting status,
                    // secondary status and the joined next-episode line in the muted color. With
                    // both next-episode parts null, the join gives an empty string, which the
                    // blank check skips.
                    listOf(
                        status to MaterialTheme.colorScheme.primary,
                        waitingStatus to MaterialTheme.colorScheme.onSurfaceVariant,
                        secondaryStatus to MaterialTheme.colorScheme.onSurfaceVariant,
                        listOfNotNull(nextEpisodeText, nextAirDateText).joinToString(" · ") to
                            MaterialTheme.colorScheme.onSurfaceVariant,
                    ).forEach { (line, color) ->
                        if (!line.isNullOrBlank()) {
                            Text(
                                text = line,
                                modifier = Modifier.fillMaxWidth(),
                                color = color,
                                textAlign = textAlign,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
                // The shortcut icons share this row, to the right of the weighted text column.
                trailingText()
            }
            // No action is offered in selection mode, where a click only selects.
            if (actionText != null && actionIcon != null && !isSelectionMode) {
                // Needs both text and icon. The button is compact, with a 28 dp minimum height and
                // no minimum width.
                DesktopActionButton(
                    text = actionText,
                    icon = actionIcon,
                    onClick = onAction,
                    modifier = Modifier.defaultMinSize(minWidth = 0.dp, minHeight = 28.dp),
                    compact = true,
                )
            }
        }
    }
}

// The local-file and release-feed shortcuts at the end of a card's status row.
@Composable
private fun DesktopLibraryCardTrailingText(
    entry: LibraryEntry,
    localFileCount: Int,
    onOpenLocalFiles: () -> Unit,
    rssMatchSummary: RssLibraryMatchIndicator?,
    onOpenRssMatches: () -> Unit,
) {
    // Lays the shortcuts out in a vertically centered row; the builder returns a composable lambda
    // that is invoked immediately.
    Row(verticalAlignment = Alignment.CenterVertically) {
        desktopLibraryCardFrameAuxiliaryActions(
            entry,
            localFileCount,
            onOpenLocalFiles,
            rssMatchSummary,
            onOpenRssMatches,
        )()
    }
}

/**
 * Overview text with a top gap, capped at three lines with an ellipsis.
 */
@Composable
private fun DesktopLibraryOverview(
    overview: String,
    textAlign: TextAlign,
) {
    Text(
        text = overview,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        textAlign = textAlign,
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * A text badge with the wider 12 dp horizontal padding and the caller's colors.
 */
@Composable
private fun DesktopLibraryStatusBadge(
    status: String,
    containerColor: Color,
    contentColor: Color,
) {
    DesktopLibraryTextBadge(
        text = status,
        containerColor = containerColor,
        contentColor = contentColor,
        horizontalPadding = 12.dp,
    )
}

// Pill-shaped one-line label.
@Composable
private fun DesktopLibraryTextBadge(
    text: String,
    containerColor: Color,
    contentColor: Color,
    horizontalPadding: Dp,
) {
    // CircleShape on a Surface gives fully rounded ends, and the content color passes down to the
    // text.
    Surface(
        shape = CircleShape,
        color = containerColor,
        contentColor = contentColor,
    ) {
        // At most one line, cut with an ellipsis when the badge lacks room.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = 4.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

// Poster over a placeholder icon, with the badge slot in the top-end corner.
@Composable
private fun DesktopPosterImage(
    model: Any?,
    placeholderIcon: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    badge: @Composable () -> Unit,
) {
    // The background fills the area behind the placeholder icon and any transparent parts of the
    // image.
    Box(modifier = modifier.background(MaterialTheme.colorScheme.surfaceContainerHighest)) {
        // Drawn first, so it shows while the image loads and when it fails or is missing.
        Icon(
            imageVector = placeholderIcon,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).size(48.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // The image is cropped to fill the box, and a null model adds nothing.
        DesktopMediaImage(
            model = model,
            contentDescription = contentDescription,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        // The badge slot is padded 4 dp from the top-end corner and drawn last, so it sits above
        // the image.
        Box(modifier = Modifier.align(Alignment.TopEnd).padding(4.dp)) {
            badge()
        }
    }
}

// A null model draws nothing, so whatever lies below stays visible.
@Composable
private fun DesktopMediaImage(
    model: Any?,
    contentDescription: String?,
    contentScale: ContentScale,
    modifier: Modifier = Modifier,
) {
    if (model != null) {
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
        )
    }
}
