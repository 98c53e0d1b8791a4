package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import kotlinx.coroutines.flow.FlowCollector

// Forwards the tracking entry that belongs to the model's movie, or null if there is none.
internal class ObserveLocalDetailsMapCollector(
    private val downstream: FlowCollector<MovieTracking?>,
    private val model: DesktopMovieDetailsModel,
) : FlowCollector<List<MovieTracking>> {
    override suspend fun emit(value: List<MovieTracking>) {
        // With duplicates the first entry wins; no match still emits null instead of skipping the
        // list.
        val tracking = value.firstOrNull { it.movieId == model.movieId }
        downstream.emit(tracking)
    }
}
