/*
 * Records a movie as watched for the active profile, then logs the event. It passes along any
 * tracking entry already cached in the Up Next data.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.MovieTrackingService

internal class LibraryUpNextMovieWatchedAction(
    private val activeProfileId: String,
    private val movie: Movie,
    private val upNextData: DesktopUpNextData,
    private val movieTrackingRepository: MovieTrackingRepository,
) {
    suspend operator fun invoke() {
        // The movieTrackingById lookup gives null when the movie has no cached entry. If
        // markWatched returns null, the log line is skipped.
        MovieTrackingService.markWatched(
            profileId = activeProfileId,
            movieId = movie.id,
            current = upNextData.movieTrackingById[movie.id],
            watchedAtEpochMillis = System.currentTimeMillis(),
            repository = movieTrackingRepository,
        ) ?: return
        DesktopAppLog.i("TRACKING", "Library Up Next movie watched movie=${movie.id}")
    }
}
