/*
 * Wraps a downstream collector so each emitted list is reduced to the first entry whose show id
 * matches the model's.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.domain.tracking.TvShowTracking

import kotlinx.coroutines.flow.FlowCollector

internal class LocalTrackingFlowCollector(
    private val collector: FlowCollector<TvShowTracking?>,
    private val model: DesktopTvShowDetailsModel,
) : FlowCollector<List<TvShowTracking>> {
    override suspend fun emit(value: List<TvShowTracking>) {
        // An empty list or a list with no match emits null.
        collector.emit(value.firstOrNull { item -> item.tvShowId == model.tvShowId })
    }
}
