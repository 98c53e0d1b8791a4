/*
 * Builds a no-argument handler that flips the favorite flag of a library entry for the active
 * profile. It logs the toggle, then, in a launched coroutine, hands the entry id, the tracking
 * state captured at construction and the matching repository to the movie or TV tracking service.
 * Both movie and TV inputs are held so that one class can serve either media type.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTrackingService
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTrackingService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToggleFavoriteAction(
    val entry: LibraryEntry,
    val scope: CoroutineScope,
    val activeProfileId: String,
    val movieState: MovieTracking?,
    val movieTrackingRepository: MovieTrackingRepository,
    val tvState: TvShowTracking?,
    val tvShowTrackingRepository: TvShowTrackingRepository
) : () -> Unit {
    override fun invoke() {
        DesktopAppLog.i("LIBRARY", "Favorite toggled mediaType=${entry.mediaType} mediaId=${entry.mediaId}")
        scope.launch {
            // Only the state and repository pair that matches the entry's media type is read; the
            // other pair is ignored.
            when (entry.mediaType) {
                MediaType.MOVIE ->
                    MovieTrackingService.toggleFavorite(activeProfileId, entry.mediaId, movieState, movieTrackingRepository)
                MediaType.TV_SHOW ->
                    TvShowTrackingService.toggleFavorite(activeProfileId, entry.mediaId, tvState, tvShowTrackingRepository)
            }
        }
    }
}
