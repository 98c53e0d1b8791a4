package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity
import com.torririo.seriesorganizer.data.local.mapper.toDomain
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveForProfileMapCollector(
    private val downstream: FlowCollector<List<EpisodeTracking>>,
) : FlowCollector<List<EpisodeTrackingEntity>> {

    override suspend fun emit(value: List<EpisodeTrackingEntity>) {
        // Every emission is forwarded with its order and size kept. An empty list is passed on as
        // an empty list, not skipped.
        downstream.emit(value.map { entity -> entity.toDomain() })
    }
}
