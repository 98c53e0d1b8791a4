/*
 * Emits the non-null movies from the array to the collector, and an all-null array emits an empty
 * list.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.model.Movie
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitNonNullMovies(
    collector: FlowCollector<List<Movie>>,
    values: Array<out Movie?>,
) {
    val result: List<Movie> = values.filterNotNull()
    collector.emit(result)
}
