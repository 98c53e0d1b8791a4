/*
 * Narrows each emitted tracking list to the entry for the model's movie, or null, using
 * ObserveLocalDetailsMapCollector.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<List<MovieTracking>>.mapLocalTrackingDetails(
    model: DesktopMovieDetailsModel,
): Flow<MovieTracking?> = object : Flow<MovieTracking?> {
    override suspend fun collect(collector: FlowCollector<MovieTracking?>) {
        // Upstream runs only while this flow is collected.
        this@mapLocalTrackingDetails.collect(ObserveLocalDetailsMapCollector(collector, model))
    }
}
