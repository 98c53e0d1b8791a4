/*
 * Records RSS releases as watched in a profile's tracking data and updates their saved-release
 * state. releaseWatchEpisode resolves an episode reference against a cached show, and accepts it
 * only when it is unambiguous and already aired. ReleaseWatchService sends each request to the TV
 * or movie repositories by media type. markSeen marks the release read only after the watch is
 * saved, and it shares one mutex with remove so the two never interleave.
 */
package com.torririo.seriesorganizer.domain.feed

import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.EpisodeTrackingService
import com.torririo.seriesorganizer.domain.tracking.MovieTrackingService
import java.time.LocalDate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

fun releaseWatchEpisode(
    show: TvShow?,
    reference: RssEpisodeReference?,
    todayIsoDate: String,
    releaseTitle: String? = null
): Episode? {
    if (reference == null || reference.seasonNumber <= 0 || reference.episodeNumber <= 0) return null
    // A release title that parses to a different reference, or to null, rejects the request; only
    // a title naming the same season and episode passes.
    if (releaseTitle != null && RssReleaseMatcher.parseSingleEpisodeReference(releaseTitle) != reference) return null
    if (show == null) return null
    val seasons = show.seasons ?: return null
    val matchingEpisodes = seasons
        .filter { it.seasonNumber == reference.seasonNumber }
        .flatMap { it.episodes }
        .filter { it.seasonNumber == reference.seasonNumber && it.episodeNumber == reference.episodeNumber }
    // Zero matches and duplicate matches both return null, so duplicated episodes in the cached
    // data block the watch.
    val episode = matchingEpisodes.singleOrNull() ?: return null
    val airDate = episode.airDate
    return episode.takeIf {
        // Air dates compare as ISO yyyy-MM-dd strings, which sort in date order, so an episode
        // airing today passes and a later one fails. A null air date is accepted, and ids of zero
        // or below are rejected.
        it.id > 0 && (airDate == null || airDate <= todayIsoDate)
    }
}

class ReleaseWatchService(
    private val profileId: String,
    private val library: LibraryRepository,
    private val movies: MovieTrackingRepository,
    private val episodes: EpisodeTrackingRepository,
    private val tvReleases: RssReleaseRepository,
    private val movieReleases: RssMovieReleaseRepository,
    private val readCachedShow: suspend (Int) -> TvShow?,
    private val nowMillis: () -> Long = { System.currentTimeMillis() },
    private val today: () -> LocalDate = { LocalDate.now() },
) {
    private val mutex = Mutex()

    // This method does not take the lock, because markSeen calls it while already holding the
    // mutex, and a coroutine Mutex is not reentrant.
    suspend fun markRead(request: ReleaseWatchRequest) {
        when (request.mediaType) {
            MediaType.TV_SHOW -> tvReleases.markRead(profileId, request.mediaId, request.itemKey)
            MediaType.MOVIE -> movieReleases.markRead(profileId, request.mediaId, request.itemKey)
        }
    }

    suspend fun remove(request: ReleaseWatchRequest): Unit = mutex.withLock {
        when (request.mediaType) {
            MediaType.TV_SHOW -> tvReleases.removeSavedRelease(profileId, request.mediaId, request.itemKey)
            MediaType.MOVIE -> movieReleases.removeSavedRelease(profileId, request.mediaId, request.itemKey)
        }
    }

    suspend fun markSeen(request: ReleaseWatchRequest): Boolean = mutex.withLock {
        if (request.mediaId <= 0 || request.itemKey.isBlank()) return@withLock false
        if (library.get(profileId, request.mediaType, request.mediaId) == null) return@withLock false
        val now = nowMillis()
        val saved = when (request.mediaType) {
            MediaType.TV_SHOW -> {
                val todayIsoDate = today().toString()
                // A cached show for a different id is ignored rather than used.
                val show = readCachedShow(request.mediaId)?.takeIf { it.id == request.mediaId }
                val episode = releaseWatchEpisode(
                    show = show,
                    reference = request.episode,
                    todayIsoDate = todayIsoDate,
                    releaseTitle = request.releaseTitle,
                ) ?: return@withLock false
                // The resolved episode must have the id the caller expected, so the request cannot
                // mark a different episode.
                val expectedEpisodeId = request.expectedEpisodeId ?: return@withLock false
                if (episode.id != expectedEpisodeId) return@withLock false
                // A call counts as saved if the tracking service returns a record or the episode
                // is already watched. A repeated call on a watched episode therefore still returns
                // true and marks the release read.
                EpisodeTrackingService.markSeen(
                    profileId = profileId,
                    tvShowId = request.mediaId,
                    episode = episode,
                    current = null,
                    watchedAtEpochMillis = now,
                    todayIsoDate = todayIsoDate,
                    repository = episodes,
                ) != null || episodes.getForTvShow(profileId, request.mediaId).any {
                    it.episodeId == episode.id && it.isWatched
                }
            }
            MediaType.MOVIE -> {
                // A movie request that carries episode data is refused.
                if (request.episode != null || request.expectedEpisodeId != null) {
                    return@withLock false
                }
                MovieTrackingService.markWatched(profileId, request.mediaId, null, now, movies) != null ||
                    movies.get(profileId, request.mediaId)?.isWatched == true
            }
        }
        if (saved) {
            markRead(request)
            true
        } else {
            false
        }
    }
}
