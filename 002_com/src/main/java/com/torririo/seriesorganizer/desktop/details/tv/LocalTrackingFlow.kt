/*
 * Turns a flow of tracking lists into a flow of this model's show tracking, emitting null when the
 * show has no entry.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.domain.tracking.TvShowTracking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocalTrackingFlow(
    private val flow: Flow<List<TvShowTracking>>,
    private val model: DesktopTvShowDetailsModel,
) : Flow<TvShowTracking?> {
    override suspend fun collect(collector: FlowCollector<TvShowTracking?>) {
        // Each collect starts a new upstream collection through a filtering collector.
        flow.collect(LocalTrackingFlowCollector(collector, model))
    }
}
