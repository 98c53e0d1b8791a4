/*
 * Restricts an upstream flow of tracking lists to one TV show. Each collect call wraps the
 * caller's collector in EpisodeTrackingForShowCollector, so the filtering runs on every emission
 * rather than ahead of time.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EpisodeTrackingForShowFlow(
    private val upstream: Flow<List<EpisodeTracking>>,
    private val model: DesktopTvShowDetailsModel,
) : Flow<List<EpisodeTracking>> {
    override suspend fun collect(collector: FlowCollector<List<EpisodeTracking>>) =
        upstream.collect(EpisodeTrackingForShowCollector(collector, model))
}
