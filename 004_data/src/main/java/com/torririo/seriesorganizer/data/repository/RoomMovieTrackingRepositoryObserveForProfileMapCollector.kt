package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity
import com.torririo.seriesorganizer.data.local.mapper.toDomain
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted list of entities to domain values and forwards it downstream. */
class RoomMovieTrackingRepositoryObserveForProfileMapCollector(
    private val downstream: FlowCollector<List<MovieTracking>>,
) : FlowCollector<List<MovieTrackingEntity>> {

    override suspend fun emit(value: List<MovieTrackingEntity>) {
        // One domain list per entity list, in the same order; an empty list is still forwarded, as
        // an empty list.
        downstream.emit(value.map { it.toDomain() })
    }
}
