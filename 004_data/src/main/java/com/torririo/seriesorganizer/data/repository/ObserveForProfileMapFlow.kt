/*
 * Presents a flow of entity lists as a flow of domain lists; each collect subscribes upstream with
 * a fresh mapping collector, so conversion runs lazily per emission.
 */
package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveForProfileMapFlow(
    private val upstream: Flow<List<EpisodeTrackingEntity>>,
) : Flow<List<EpisodeTracking>> {

    override suspend fun collect(collector: FlowCollector<List<EpisodeTracking>>) {
        upstream.collect(ObserveForProfileMapCollector(downstream = collector))
    }
}
