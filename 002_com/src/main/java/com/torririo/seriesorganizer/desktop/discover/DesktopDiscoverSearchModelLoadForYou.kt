package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.discover.buildForYouTasteProfile
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.MediaSearchRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun DesktopDiscoverSearchModel.loadForYou(
    mediaType: MediaType,
    tvRepository: TvShowTrackingRepository,
    movieRepository: MovieTrackingRepository,
    episodeRepository: EpisodeTrackingRepository,
    tvLoader: DesktopTvShowDetailsLoader,
    movieLoader: DesktopMovieDetailsLoader,
    repository: MediaSearchRepository,
) {
    try {
        // first() takes one snapshot of the library rather than following later updates.
        val libraryEntries = libraryRepository.observeForProfile(activeProfileId).first()
        val tvShows =
            libraryEntries
                .filter { it.mediaType == MediaType.TV_SHOW }
                .mapNotNull { tvLoader.observe(it.mediaId).first() }
        val movies =
            libraryEntries
                .filter { it.mediaType == MediaType.MOVIE }
                .mapNotNull { movieLoader.observe(it.mediaId).first() }
        val tvEntries = tvRepository.observeForProfile(activeProfileId).first()
        val movieEntries = movieRepository.observeForProfile(activeProfileId).first()
        val episodeEntries = episodeRepository.observeForProfile(activeProfileId).first()
        val tasteProfile =
            buildForYouTasteProfile(
                mediaType,
                libraryEntries,
                tvShows,
                movies,
                tvEntries,
                movieEntries,
                episodeEntries,
                includeArchivedInForYou,
            )
        // With no seeds there is nothing to look up, so an empty result with a seed count of 0 is
        // published.
        if (tasteProfile.seeds.isEmpty()) {
            publishForYouResult(mediaType, 0, emptyList())
            return
        }
        // Only ids of the requested media type are collected, so TV and movie ids are never mixed.
        val libraryIds =
            libraryEntries.asSequence()
                .filter { it.mediaType == mediaType }
                .map(LibraryEntry::mediaId)
                .toSet()
        // Only the three strongest seeds drive the recommendation lookups.
        val topSeeds = tasteProfile.seeds.take(3)
        val tasteGenres = tasteProfile.topGenreIds.toSet()
        val lanes =
            when (mediaType) {
                MediaType.TV_SHOW -> {
                    // coroutineScope waits for any child work started inside and rethrows a
                    // child's failure here, where the catch below handles it.
                    val pairs = coroutineScope { topSeeds.tvSeedPairs(this@loadForYou, repository) }

                    buildForYouLanes(
                        pairs,
                        libraryIds,
                        tasteGenres,
                        tvLaneBuilder(this@loadForYou, mediaType, repository),
                    )
                }
                MediaType.MOVIE -> {
                    val pairs = coroutineScope { topSeeds.movieSeedPairs(this@loadForYou, repository) }

                    buildForYouLanes(
                        pairs,
                        libraryIds,
                        tasteGenres,
                        movieLaneBuilder(this@loadForYou, mediaType, repository),
                    )
                }
            }
        DesktopAppLog.i(
            "DISCOVER",
            "For You load completed mediaType=$mediaType seeds=${tasteProfile.seeds.size} lanes=${lanes.size}",
        )
        publishForYouResult(mediaType, tasteProfile.seeds.size, lanes)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        DesktopAppLog.e(
            "DISCOVER",
            "For You load failed mediaType=$mediaType error=${error::class.simpleName}",
        )
        // The failure is written only if the view still shows For You for this media type, so a
        // late failure cannot overwrite a newer section or type.
        mutableState.update { state ->
            if (state.section == DesktopDiscoverSection.FOR_YOU && state.mediaType == mediaType) {
                // Clears loading, marks the load done, failed and empty, and sets isEndReached so
                // no further results are requested.
                state.copy(
                    results = emptyList(),
                    isForYouLoading = false,
                    isForYouLoadFailed = true,
                    hasLoadedForYou = true,
                    isEndReached = true,
                    isForYouEmpty = true,
                    forYouLanes = emptyList(),
                )
            } else {
                state
            }
        }
    }
}
