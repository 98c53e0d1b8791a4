package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.model.TvShow

import kotlinx.coroutines.flow.FlowCollector

// Pairs each local TV id with the show at the same position, skipping shows that are missing.
suspend fun FlowCollector<Map<Int, TvShow>>.emitShowsByLocalId(
    localMediaTvIds: List<Int>,
    shows: Array<TvShow?>,
) {
    emit(
        buildMap {
            // Every index of localMediaTvIds must exist in shows. If a tv id repeats, its last
            // non-null show wins.
            localMediaTvIds.forEachIndexed { index, tvId ->
                shows[index]?.let { show -> put(tvId, show) }
            }
        },
    )
}
