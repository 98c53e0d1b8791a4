package com.torririo.seriesorganizer.desktop.details.movie

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.common.formatDesktopRuntime
import com.torririo.seriesorganizer.desktop.details.DesktopDetailsScreen
import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetails
import com.torririo.seriesorganizer.desktop.details.localizedDesktopMediaStatus
import com.torririo.seriesorganizer.desktop.feed.DesktopMovieReleaseFollowDialog
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.library_movie_mark_watched
import com.torririo.seriesorganizer.desktop.resources.library_movie_not_watched
import com.torririo.seriesorganizer.desktop.resources.library_movie_seen_once
import com.torririo.seriesorganizer.desktop.resources.library_movie_seen_times
import com.torririo.seriesorganizer.desktop.resources.library_movie_watch_again
import com.torririo.seriesorganizer.desktop.resources.movie_details_mark_unwatched
import com.torririo.seriesorganizer.desktop.resources.movie_details_metadata_unavailable
import com.torririo.seriesorganizer.desktop.resources.movie_details_release_digital
import com.torririo.seriesorganizer.desktop.resources.movie_details_release_physical
import com.torririo.seriesorganizer.desktop.resources.movie_details_release_theatrical
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRepository
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.movie.MovieReleaseSection
import com.torririo.seriesorganizer.domain.movie.MovieReleaseTimelineSections
import com.torririo.seriesorganizer.domain.profile.RuntimeDisplayFormat
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.MediaArtworkProvider
import com.torririo.seriesorganizer.domain.repository.MediaCastProvider
import com.torririo.seriesorganizer.domain.repository.MediaVideoProvider
import com.torririo.seriesorganizer.domain.repository.MovieReleaseRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository

import java.util.concurrent.CancellationException

import org.jetbrains.compose.resources.stringResource

/**
 * Full screen of a Library movie: header, watch state, watch actions, and the details, releases
 * and media tabs.
 */
@Composable
internal fun DesktopMovieDetailsContent(
    details: DesktopTitleDetails,
    loader: DesktopMovieDetailsLoader,
    movieTrackingRepository: MovieTrackingRepository,
    libraryRepository: LibraryRepository,
    libraryPosterStorage: LibraryPosterStorage,
    activeProfileId: String,
    rssMovieReleaseRepository: RssMovieReleaseRepository,
    contentLanguage: String,
    fallbackToEnglish: Boolean,
    watchRegion: String,
    selectedWatchProviderIds: Set<Int>,
    onlyMyWatchProviders: Boolean,
    mediaArtworkProvider: MediaArtworkProvider?,
    mediaCastProvider: MediaCastProvider?,
    mediaVideoProvider: MediaVideoProvider?,
    watchProviderRepository: WatchProviderRepository?,
    movieReleaseRepository: MovieReleaseRepository?,
    runtimeDisplayFormat: RuntimeDisplayFormat,
    detailsHeaderTextAlignment: TextAlignmentPreference,
    isInLibrary: Boolean,
    onRemoveFromLibrary: () -> Unit,
    onPersonSelected: (Int) -> Unit,
    onBack: () -> Unit,
) {
    val model = remember(details.mediaId, activeProfileId, contentLanguage) {
        DesktopMovieDetailsModel(
            movieId = details.mediaId,
            profileId = activeProfileId,
            detailsLoader = loader,
            trackingRepository = movieTrackingRepository,
            libraryRepository = libraryRepository,
            posterStorage = libraryPosterStorage,
            language = contentLanguage,
        )
    }
    DisposableEffect(model) { MovieDetailsModelDisposer(model) }
    val state by model.state.collectAsState()
    val tracking = state.tracking
    DesktopDetailsScreen(
        mediaType = MediaType.MOVIE,
        details = details,
        media = state.movie,
        isUnavailable = state.hasError,
        unavailableText = Res.string.movie_details_metadata_unavailable,
        tabs = DesktopMovieDetailsTab.entries,
        selectedTab = state.selectedTab,
        mediaTab = DesktopMovieDetailsTab.MEDIA,
        onSelectTab = model::selectTab,
        contentLanguage = contentLanguage, fallbackToEnglish = fallbackToEnglish, watchRegion = watchRegion,
        selectedWatchProviderIds = selectedWatchProviderIds, onlyMyWatchProviders = onlyMyWatchProviders,
        mediaArtworkProvider = mediaArtworkProvider, mediaCastProvider = mediaCastProvider,
        mediaVideoProvider = mediaVideoProvider, watchProviderRepository = watchProviderRepository,
        detailsHeaderTextAlignment = detailsHeaderTextAlignment,
        isInLibrary = isInLibrary,
        isArchived = tracking?.isArchived == true,
        onArchiveChanged = model::setArchived,
        onRemoveFromLibrary = onRemoveFromLibrary,
        onPersonSelected = onPersonSelected,
        onBack = onBack,
        releaseFeedDialog = { onDismiss ->
            DesktopMovieReleaseFollowDialog(
                profileId = activeProfileId,
                movieId = details.mediaId,
                movieTitle = state.movie?.title ?: details.title,
                releaseYear = (state.movie?.releaseDate ?: details.releaseDate)?.take(4)?.toIntOrNull(),
                repository = rssMovieReleaseRepository,
                onDismiss = onDismiss,
            )
        },
        aboveWatchActions = {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                val watchCount = tracking?.watchCount ?: 0
                Text(
                    when (watchCount) {
                        0 -> stringResource(Res.string.library_movie_not_watched)
                        1 -> stringResource(Res.string.library_movie_seen_once)
                        else -> stringResource(Res.string.library_movie_seen_times, watchCount)
                    },
                )
                if (tracking?.isWatched == true) {
                    Button(onClick = model::watchAgain) { Text(stringResource(Res.string.library_movie_watch_again)) }
                    OutlinedButton(onClick = model::markUnwatched) { Text(stringResource(Res.string.movie_details_mark_unwatched)) }
                } else {
                    Button(onClick = model::markWatched) { Text(stringResource(Res.string.library_movie_mark_watched)) }
                }
            }
        },
    ) { tab, movie ->
        when (tab) {
            DesktopMovieDetailsTab.DETAILS -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                localizedDesktopMediaStatus(movie.status, MediaType.MOVIE)?.let { Text(it) }
                formatDesktopRuntime(movie.runtimeMinutes, runtimeDisplayFormat)?.let { Text(it) }
                movie.tagline?.takeIf(String::isNotBlank)?.let { Text(it) }
                Text(movie.genres.joinToString(" · ") { it.name })
                movie.overview?.let { Text(it) }
            }
            DesktopMovieDetailsTab.RELEASES -> DesktopMovieReleases(movie.id, watchRegion, movieReleaseRepository)
            DesktopMovieDetailsTab.MEDIA -> Unit // drawn by DesktopDetailsScreen
        }
    }
}

/** Theatrical, digital and physical dates for the watch region, with the US dates beside them. */
@Composable
private fun DesktopMovieReleases(movieId: Int, watchRegion: String, repository: MovieReleaseRepository?) {
    val sections by produceState<List<MovieReleaseSection>?>(null, movieId, watchRegion, repository) {
        value = repository?.let {
            try {
                val selected = it.get(movieId, watchRegion)
                val us = if (watchRegion.equals("US", ignoreCase = true)) selected else it.get(movieId, "US")
                MovieReleaseTimelineSections.forDisplay(watchRegion, selected, us)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                DesktopAppLog.w("MOVIE_DETAILS", "Movie releases load failed movie=$movieId error=${failure::class.simpleName}")
                emptyList()
            }
        } ?: emptyList()
    }
    val loaded = sections ?: return CircularProgressIndicator()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        loaded.forEach { section ->
            Text(section.region)
            val timeline = section.timeline
            listOf(
                Res.string.movie_details_release_theatrical to timeline?.theatricalDate,
                Res.string.movie_details_release_digital to timeline?.digitalDate,
                Res.string.movie_details_release_physical to timeline?.physicalDate,
            ).forEach { (label, date) -> Text("${stringResource(label)}: ${date ?: "—"}") }
        }
    }
}
