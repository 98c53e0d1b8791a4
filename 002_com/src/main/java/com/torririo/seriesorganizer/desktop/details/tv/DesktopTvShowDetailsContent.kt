package com.torririo.seriesorganizer.desktop.details.tv

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.common.formatDesktopEpisodeAirDate
import com.torririo.seriesorganizer.desktop.common.formatDesktopRuntime
import com.torririo.seriesorganizer.desktop.details.DesktopDetailsScreen
import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetails
import com.torririo.seriesorganizer.desktop.details.localizedDesktopMediaStatus
import com.torririo.seriesorganizer.desktop.feed.DesktopTvReleaseFollowDialog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.common_back
import com.torririo.seriesorganizer.desktop.resources.library_mark_watched
import com.torririo.seriesorganizer.desktop.resources.library_movie_watch_again
import com.torririo.seriesorganizer.desktop.resources.library_up_next_episode_code_format
import com.torririo.seriesorganizer.desktop.resources.tv_details_mark_episode_unseen
import com.torririo.seriesorganizer.desktop.resources.tv_details_mark_previous_seasons_seen
import com.torririo.seriesorganizer.desktop.resources.tv_details_mark_season_seen
import com.torririo.seriesorganizer.desktop.resources.tv_details_mark_season_unseen
import com.torririo.seriesorganizer.desktop.resources.tv_details_metadata_unavailable
import com.torririo.seriesorganizer.domain.feed.RssReleaseRepository
import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.profile.RuntimeDisplayFormat
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.MediaArtworkProvider
import com.torririo.seriesorganizer.domain.repository.MediaCastProvider
import com.torririo.seriesorganizer.domain.repository.MediaVideoProvider
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository
import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking

import org.jetbrains.compose.resources.stringResource

/**
 * Full screen of a Library TV show: header, watch actions, and the episodes, details and media
 * tabs. The three models live as long as the show and profile stay the same.
 */
@Composable
internal fun DesktopTvShowDetailsContent(
    details: DesktopTitleDetails,
    loader: DesktopTvShowDetailsLoader,
    episodeTrackingRepository: EpisodeTrackingRepository,
    tvShowTrackingRepository: TvShowTrackingRepository,
    libraryRepository: LibraryRepository,
    libraryPosterStorage: LibraryPosterStorage,
    activeProfileId: String,
    rssReleaseRepository: RssReleaseRepository,
    contentLanguage: String,
    fallbackToEnglish: Boolean,
    watchRegion: String,
    selectedWatchProviderIds: Set<Int>,
    onlyMyWatchProviders: Boolean,
    mediaArtworkProvider: MediaArtworkProvider?,
    mediaCastProvider: MediaCastProvider?,
    mediaVideoProvider: MediaVideoProvider?,
    watchProviderRepository: WatchProviderRepository?,
    runtimeDisplayFormat: RuntimeDisplayFormat,
    detailsHeaderTextAlignment: TextAlignmentPreference,
    initialEpisodeId: Int?,
    isInLibrary: Boolean,
    onRemoveFromLibrary: () -> Unit,
    onPersonSelected: (Int) -> Unit,
    onBack: () -> Unit,
) {
    val model = remember(details.mediaId, activeProfileId, contentLanguage) {
        DesktopTvShowDetailsModel(
            tvShowId = details.mediaId,
            profileId = activeProfileId,
            detailsLoader = loader,
            trackingRepository = episodeTrackingRepository,
            showTrackingRepository = tvShowTrackingRepository,
            libraryRepository = libraryRepository,
            posterStorage = libraryPosterStorage,
            language = contentLanguage,
            initialEpisodeId = initialEpisodeId,
        )
    }
    DisposableEffect(model) { DesktopTvShowModelDisposer(model) }
    val state by model.state.collectAsState()
    DesktopDetailsScreen(
        mediaType = MediaType.TV_SHOW,
        details = details,
        media = state.tvShow,
        isUnavailable = state.isUnavailable || state.isLocalLoadFailed,
        unavailableText = Res.string.tv_details_metadata_unavailable,
        tabs = DesktopTvDetailsTab.entries,
        selectedTab = state.selectedTab,
        mediaTab = DesktopTvDetailsTab.MEDIA,
        onSelectTab = model::selectTab,
        contentLanguage = contentLanguage, fallbackToEnglish = fallbackToEnglish, watchRegion = watchRegion,
        selectedWatchProviderIds = selectedWatchProviderIds, onlyMyWatchProviders = onlyMyWatchProviders,
        mediaArtworkProvider = mediaArtworkProvider, mediaCastProvider = mediaCastProvider,
        mediaVideoProvider = mediaVideoProvider, watchProviderRepository = watchProviderRepository,
        detailsHeaderTextAlignment = detailsHeaderTextAlignment,
        isInLibrary = isInLibrary,
        isArchived = state.showTracking?.isArchived == true,
        onArchiveChanged = model::setArchived,
        onRemoveFromLibrary = onRemoveFromLibrary,
        onMarkAllEpisodesSeen = model::markAllEpisodesSeen,
        onMarkAllEpisodesUnseen = model::markAllEpisodesUnseen,
        onPersonSelected = onPersonSelected,
        onBack = onBack,
        releaseFeedDialog = { onDismiss ->
            DesktopTvReleaseFollowDialog(
                profileId = activeProfileId,
                tvShowId = details.mediaId,
                showTitle = state.tvShow?.title ?: details.title,
                repository = rssReleaseRepository,
                onDismiss = onDismiss,
            )
        },
    ) { tab, tvShow ->
        when (tab) {
            DesktopTvDetailsTab.EPISODES -> DesktopTvEpisodesTab(state, model)
            DesktopTvDetailsTab.DETAILS -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                localizedDesktopMediaStatus(tvShow.status, MediaType.TV_SHOW)?.let { Text(it) }
                formatDesktopRuntime(tvShow.episodeRunTimes.firstOrNull(), runtimeDisplayFormat)?.let { Text(it) }
                model.episodeProgress()?.let { (watched, total) -> Text("$watched / $total") }
                Text(tvShow.genres.joinToString(" · ") { it.name })
                tvShow.overview?.let { Text(it) }
            }
            DesktopTvDetailsTab.MEDIA -> Unit // drawn by DesktopDetailsScreen
        }
    }
    state.selectedEpisode?.let { episode ->
        DesktopEpisodeDialog(
            episode = episode,
            tracking = state.tracking.firstOrNull { it.episodeId == episode.id },
            model = model,
        )
    }
}

@Composable
private fun DesktopTvEpisodesTab(state: DesktopTvShowDetailsState, model: DesktopTvShowDetailsModel) {
    val seasons = state.tvShow?.seasons.orEmpty()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Specials (season 0) go last.
            seasons.sortedBy { if (it.seasonNumber == 0) Int.MAX_VALUE else it.seasonNumber }.forEach { season ->
                FilterChip(
                    selected = season.seasonNumber == state.selectedSeasonNumber,
                    onClick = { model.selectSeason(season.seasonNumber) },
                    label = { Text(season.name) },
                )
            }
        }
        val season = state.selectedSeason ?: return@Column
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = model::markSelectedSeasonSeen) { Text(stringResource(Res.string.tv_details_mark_season_seen)) }
            OutlinedButton(onClick = model::markSelectedSeasonUnseen) { Text(stringResource(Res.string.tv_details_mark_season_unseen)) }
            if (model.hasUnwatchedPreviousEpisodes()) {
                OutlinedButton(onClick = model::markPreviousSeasonsSeen) { Text(stringResource(Res.string.tv_details_mark_previous_seasons_seen)) }
            }
        }
        season.episodes.sortedBy { it.episodeNumber }.forEach { episode ->
            DesktopEpisodeRow(
                episode,
                state.tracking.firstOrNull { it.episodeId == episode.id },
                { model.toggleEpisodeWatched(episode) },
                { model.openEpisode(episode) },
            )
        }
    }
}

/** One episode line: a watched check box, the episode code and name, and the air date. */
@Composable
internal fun DesktopEpisodeRow(
    episode: Episode,
    tracking: EpisodeTracking?,
    onToggleWatched: () -> Unit,
    onOpen: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Checkbox(checked = tracking?.isWatched == true, onCheckedChange = { onToggleWatched() })
        Text(desktopEpisodeCode(episode), style = MaterialTheme.typography.labelLarge)
        Text(episode.name, modifier = Modifier.weight(1f))
        formatDesktopEpisodeAirDate(episode.airDate)?.let {
            Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Same code format as the library card, e.g. season 1 episode 5 gives "01" and "05". */
@Composable
private fun desktopEpisodeCode(episode: Episode): String = stringResource(
    Res.string.library_up_next_episode_code_format,
    "%02d".format(episode.seasonNumber),
    "%02d".format(episode.episodeNumber),
)

@Composable
private fun DesktopEpisodeDialog(episode: Episode, tracking: EpisodeTracking?, model: DesktopTvShowDetailsModel) {
    AlertDialog(
        onDismissRequest = model::closeEpisode,
        title = { Text(episode.name) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(desktopEpisodeCode(episode))
                episode.overview?.takeIf(String::isNotBlank)?.let { Text(it) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = model::openPreviousEpisode, enabled = model.hasPreviousEpisode()) { Text("<") }
                    TextButton(onClick = model::openNextEpisode, enabled = model.hasNextEpisode()) { Text(">") }
                }
            }
        },
        confirmButton = {
            if (tracking?.isWatched == true) {
                Row {
                    TextButton(onClick = model::markSelectedEpisodeWatchedAgain) {
                        Text(stringResource(Res.string.library_movie_watch_again))
                    }
                    TextButton(onClick = model::markSelectedEpisodeUnseen) { Text(stringResource(Res.string.tv_details_mark_episode_unseen)) }
                }
            } else {
                TextButton(onClick = model::markSelectedEpisodeSeen) { Text(stringResource(Res.string.library_mark_watched)) }
            }
        },
        dismissButton = { TextButton(onClick = model::closeEpisode) { Text(stringResource(Res.string.common_back)) } },
    )
}
