/*
 * Turns each emitted movie and tracking pair into model state. Loading ends, both values are
 * stored and the tracking error flag is cleared.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class MovieDetailsStateCollector(
    private val model: DesktopMovieDetailsModel,
) : FlowCollector<Pair<Movie?, MovieTracking?>> {
    override suspend fun emit(value: Pair<Movie?, MovieTracking?>) {
        val (movie, tracking) = value
        // Pairs without a movie are dropped, so state keeps loading or the previous movie instead
        // of being blanked.
        movie ?: return
        model._state.update {
            it.copy(
                isLoading = false,
                movie = movie,
                tracking = tracking,
                hasTrackingError = false,
            )
        }
    }
}
