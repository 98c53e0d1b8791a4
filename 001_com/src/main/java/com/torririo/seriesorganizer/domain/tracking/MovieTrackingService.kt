/*
 * Applies movie tracking changes by passing a MovieTrackingActions step to repository.mutate for
 * one profile and movie; the lambda builds the new state from the value that mutate hands it. The
 * watch-related calls also tag the change with a SyncWatchIntent. setArchived, toggleFavorite and
 * recordWatch wrap the result in requireNotNull, so a null from mutate throws
 * IllegalArgumentException. markWatched, markUnwatched and watchAgain return that null to the
 * caller instead.
 */
package com.torririo.seriesorganizer.domain.tracking

import com.torririo.seriesorganizer.domain.accountsync.SyncWatchIntent
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository

object MovieTrackingService {
    /**
     * Archiving and favoriting pass no SyncWatchIntent, unlike the watch calls below.
     */
    suspend fun setArchived(
        profileId: String,
        movieId: Int,
        current: MovieTracking?,
        isArchived: Boolean,
        repository: MovieTrackingRepository,
    ): MovieTracking = requireNotNull(
        repository.mutate(profileId, movieId) { MovieTrackingActions.setArchived(profileId, movieId, it, isArchived) },
    )

    suspend fun toggleFavorite(
        profileId: String,
        movieId: Int,
        current: MovieTracking?,
        repository: MovieTrackingRepository,
    ): MovieTracking = requireNotNull(
        repository.mutate(profileId, movieId) { MovieTrackingActions.toggleFavorite(profileId, movieId, it) },
    )

    suspend fun markWatched(
        profileId: String,
        movieId: Int,
        current: MovieTracking?,
        watchedAtEpochMillis: Long,
        repository: MovieTrackingRepository,
    ): MovieTracking? = repository.mutate(profileId, movieId, SyncWatchIntent.MARK_SEEN) {
        MovieTrackingActions.markWatched(profileId, movieId, it, watchedAtEpochMillis)
    }

    suspend fun markUnwatched(current: MovieTracking?, repository: MovieTrackingRepository): MovieTracking? {
        // With no existing tracking, null comes back before the repository is called. The ids come
        // from current, not from parameters.
        val activeCurrent = current ?: return null
        return repository.mutate(activeCurrent.profileId, activeCurrent.movieId, SyncWatchIntent.MARK_UNSEEN) {
            MovieTrackingActions.markUnwatched(it)
        }
    }

    suspend fun watchAgain(
        current: MovieTracking?,
        watchedAtEpochMillis: Long,
        repository: MovieTrackingRepository,
    ): MovieTracking? {
        val activeCurrent = current ?: return null
        return repository.mutate(activeCurrent.profileId, activeCurrent.movieId, SyncWatchIntent.WATCH_AGAIN) {
            MovieTrackingActions.watchAgain(it, watchedAtEpochMillis)
        }
    }

    /**
     * This works like markWatched, but it is tagged RECORD_WATCH and a null result throws.
     */
    suspend fun recordWatch(
        profileId: String,
        movieId: Int,
        current: MovieTracking?,
        watchedAtEpochMillis: Long,
        repository: MovieTrackingRepository,
    ): MovieTracking = requireNotNull(
        repository.mutate(profileId, movieId, SyncWatchIntent.RECORD_WATCH) {
            MovieTrackingActions.recordWatch(profileId, movieId, it, watchedAtEpochMillis)
        },
    )
}
