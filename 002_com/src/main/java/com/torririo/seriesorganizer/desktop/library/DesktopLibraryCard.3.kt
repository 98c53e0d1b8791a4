package com.torririo.seriesorganizer.desktop.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons
import com.torririo.seriesorganizer.desktop.common.formatDesktopShortMediaDate
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.library_caught_up
import com.torririo.seriesorganizer.desktop.resources.library_mark_watched
import com.torririo.seriesorganizer.desktop.resources.library_next_airs_format
import com.torririo.seriesorganizer.desktop.resources.library_next_episode_format
import com.torririo.seriesorganizer.desktop.resources.library_not_started
import com.torririo.seriesorganizer.desktop.resources.library_seasons_format
import com.torririo.seriesorganizer.desktop.resources.library_seasons_progress_format
import com.torririo.seriesorganizer.desktop.resources.library_series_completed
import com.torririo.seriesorganizer.desktop.resources.library_start_watching
import com.torririo.seriesorganizer.desktop.resources.library_today
import com.torririo.seriesorganizer.desktop.resources.library_up_next_episode_code_format
import com.torririo.seriesorganizer.desktop.resources.library_waiting_next_episode
import com.torririo.seriesorganizer.desktop.resources.library_waiting_next_episode_secondary
import com.torririo.seriesorganizer.desktop.resources.tv_details_metadata_unavailable
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.EpisodeSummary
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.tracking.TvShowEpisodeProgress
import com.torririo.seriesorganizer.domain.tracking.TvShowProgress
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import java.time.LocalDate
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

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
    val upNextLabel = when (progress) {
        is TvShowProgress.UpNext -> {
            // Season and episode numbers are zero-padded to at least two digits, e.g. season 1
            // episode 5 gives "01" and "05".
            val episodeCode = stringResource(
                Res.string.library_up_next_episode_code_format,
                "%02d".format(progress.episode.seasonNumber),
                "%02d".format(progress.episode.episodeNumber),
            )
            // The grid view shows the full episode title; other views truncate it.
            val episodeName = progress.episode.episodeName
                ?.takeIf { it.isNotBlank() }
                ?.let { if (viewMode == DesktopLibraryViewMode.GRID) it else truncateLibraryEpisodeTitle(it) }
            // The episode name is appended after " · " only when present and not blank.
            if (episodeName == null) episodeCode else "$episodeCode · $episodeName"
        }
        is TvShowProgress.WaitingForNextEpisode -> stringResource(Res.string.library_waiting_next_episode)
        // These states are compared by equality rather than with is, because each one is a single
        // object.
        TvShowProgress.CaughtUp -> stringResource(Res.string.library_caught_up)
        TvShowProgress.Completed -> stringResource(Res.string.library_series_completed)
        TvShowProgress.MetadataUnavailable -> stringResource(Res.string.tv_details_metadata_unavailable)
        is TvShowProgress.NotStarted, null -> ""
    }
    val upNextDetail: String? = null
    // Empty when tvShow is null. The season count picks the plural form and is also the first
    // format argument; with episode progress, e.g. 12 of 24 at 50, the last argument becomes
    // "50%".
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
    // Null when tvShow is null or has no upcoming episode, which leaves nextAirLabel,
    // nextEpisodeLabel and nextEpisodeDate null as well.
    val nextEpisode: EpisodeSummary? = tvShow?.nextEpisodeToAir
    val nextAirLabel = nextEpisode?.let { episode ->
        val season = "%02d".format(episode.seasonNumber)
        val number = "%02d".format(episode.episodeNumber)
        episode.airDate?.let { airDate ->
            val formattedDate = when (airDate) {
                // airDate is a String here, compared against today's ISO-8601 text such as
                // "2024-03-09"; a match shows the localized "today" label, and an unparseable date
                // falls back to the raw string.
                LocalDate.now().toString() -> stringResource(Res.string.library_today)
                else -> formatLibraryShortDate(airDate) ?: airDate
            }
            stringResource(Res.string.library_next_airs_format, season, number, formattedDate)
        } ?: stringResource(Res.string.library_next_episode_format, season, number)
    }
    // Keep this in step with primaryActionIcon: label and icon are non-null only for NotStarted
    // and UpNext.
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
    // Blank parts are dropped before joining, so no stray " · " separator appears when seasonLabel
    // or nextAirLabel is empty or null.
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
    // WaitingForNextEpisode shows the caught-up text as its badge, with the waiting text as a
    // secondary line. Null progress shows metadata-unavailable, although upNextLabel is empty for
    // null.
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
    // The next-episode code and date appear only when nothing is left to watch, i.e.
    // WaitingForNextEpisode or CaughtUp.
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
        formatDesktopShortMediaDate(nextEpisode?.airDate, compact = true)
    } else {
        null
    }

    // Arguments are positional, so their order must match the parameter order of
    // DesktopLibraryCardFrame exactly.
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
                // The click handler is remembered per progress and onAction, so it always acts on
                // the current progress; with null progress a click does nothing.
                if (progress != null) {
                    onAction(progress)
                }
            }
        },
    )
}
