/*
 * Merges many flows of possibly-null shows into one flow of the non-null shows.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.model.TvShow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Emits only after every source has emitted once; an empty list emits nothing.
 */
internal fun combineTvShows(flows: List<Flow<TvShow?>>): Flow<List<TvShow>> =
    combine(flows) { values ->
        values.filterNotNull()
    }
