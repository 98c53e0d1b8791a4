/*
 * Emits a shows array as a single list with its null entries removed.
 */
package com.torririo.seriesorganizer.desktop.feed

import com.torririo.seriesorganizer.domain.model.TvShow

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<TvShow>>.emitNonNullShows(shows: Array<TvShow?>) {
    // The order is kept, and an all-null array emits an empty list.
    emit(shows.filterNotNull())
}
