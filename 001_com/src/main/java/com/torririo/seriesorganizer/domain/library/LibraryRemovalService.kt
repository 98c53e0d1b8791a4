/*
 * Removes a movie or TV show from a profile's library in two steps. First, the item's tracking
 * record is rewritten through the matching tracking repository using the prepareForLibraryRemoval
 * action. Then the library entry is deleted. Both steps are suspending calls run in sequence, and
 * the tracking step always comes first.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.MovieTrackingActions
import com.torririo.seriesorganizer.domain.tracking.TvShowTrackingActions

object LibraryRemovalService {
    suspend fun removeMovie(
        profileId: String,
        movieId: Int,
        libraryRepository: LibraryRepository,
        trackingRepository: MovieTrackingRepository,
    ) {
        // If mutate throws, remove is never reached and the library entry stays in place.
        trackingRepository.mutate(profileId, movieId) { tracking ->
            MovieTrackingActions.prepareForLibraryRemoval(tracking)
        }
        libraryRepository.remove(profileId, MediaType.MOVIE, movieId)
    }

    suspend fun removeTvShow(
        profileId: String,
        tvShowId: Int,
        libraryRepository: LibraryRepository,
        trackingRepository: TvShowTrackingRepository,
    ) {
        // The same order as removeMovie applies: tracking is prepared before the TV_SHOW library
        // entry is removed.
        trackingRepository.mutate(profileId, tvShowId) { tracking ->
            TvShowTrackingActions.prepareForLibraryRemoval(tracking)
        }
        libraryRepository.remove(profileId, MediaType.TV_SHOW, tvShowId)
    }
}
