package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of domain trackings built from an upstream flow of entity lists. */
class RoomMovieTrackingRepositoryObserveForProfileMap(
    private val upstream: Flow<List<MovieTrackingEntity>>,
) : Flow<List<MovieTracking>> {

    /**
     * Each call starts its own collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<List<MovieTracking>>) {
        upstream.collect(RoomMovieTrackingRepositoryObserveForProfileMapCollector(collector))
    }
}
