/*
 * Wraps a downstream collector so that each tracking list it receives keeps only the entries whose
 * tvShowId matches the model's. A list with no matching entries is passed on empty.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking

import kotlinx.coroutines.flow.FlowCollector

class EpisodeTrackingForShowCollector(
    private val collector: FlowCollector<List<EpisodeTracking>>,
    private val model: DesktopTvShowDetailsModel,
) : FlowCollector<List<EpisodeTracking>> {
    /**
     * The model's tvShowId is read again on every emission instead of being captured when the
     * collector is built.
     */
    override suspend fun emit(value: List<EpisodeTracking>) =
        collector.emit(value.filter { tracking -> tracking.tvShowId == model.tvShowId })
}
