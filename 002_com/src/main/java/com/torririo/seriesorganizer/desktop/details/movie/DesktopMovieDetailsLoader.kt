/*
 * Loads the metadata behind the desktop movie details view. observe streams the stored movie.
 * loadIfMissing checks the store's current value and calls refresh only when nothing is cached.
 * refresh asks the optional refresh service to reload one movie target. Outcomes are CACHED,
 * REFRESHED or UNAVAILABLE, and refresh failures are logged and then rethrown to the caller.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.repository.MovieMetadataStore
import com.torririo.seriesorganizer.domain.sync.LibraryMetadataRefreshService

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class DesktopMovieDetailsLoader(
    private val metadataStore: MovieMetadataStore,
    private val refreshService: LibraryMetadataRefreshService?
) {
    fun observe(movieId: Int): Flow<Movie?> = metadataStore.observe(movieId)

    suspend fun loadIfMissing(
        movieId: Int,
        language: String
    ): DesktopMovieDetailsLoadResult {
        // first() takes only the value the store holds now, so this check returns instead of
        // observing further changes.
        val cached = metadataStore.observe(movieId).first()
        if (cached != null) {
            DesktopAppLog.d(
                "MOVIE_DETAILS",
                "Movie details loaded from local cache movie=$movieId"
            )
            return DesktopMovieDetailsLoadResult.CACHED
        }

        return refresh(movieId, language)
    }

    suspend fun refresh(
        movieId: Int,
        language: String
    ): DesktopMovieDetailsLoadResult {
        // With no refresh service this returns UNAVAILABLE rather than throwing, even when the
        // movie is not cached.
        val service = refreshService ?: return DesktopMovieDetailsLoadResult.UNAVAILABLE
        DesktopAppLog.i("MOVIE_DETAILS", "Movie metadata refresh started movie=$movieId")
        return try {
            // The callback below keeps only the most recent error it is given.
            var lastError: Throwable? = null
            val summary = service.refreshTarget(
                MediaType.MOVIE,
                movieId,
                language
            ) { _, error ->
                lastError = error
            }
            // A summary with any failed target becomes an exception: the last reported error, or a
            // generic IllegalStateException if the callback gave none.
            if (summary.failedTargets > 0) {
                throw (lastError ?: IllegalStateException("Movie metadata refresh failed"))
            }
            DesktopAppLog.i("MOVIE_DETAILS", "Movie metadata refresh completed movie=$movieId")
            DesktopMovieDetailsLoadResult.REFRESHED
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (error: Exception) {
            DesktopAppLog.e(
                "MOVIE_DETAILS",
                "Movie metadata refresh failed movie=$movieId error=${error::class.simpleName}",
                error
            )
            throw error
        }
    }
}
