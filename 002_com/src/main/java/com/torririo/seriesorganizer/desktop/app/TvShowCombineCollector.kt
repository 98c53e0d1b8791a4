/*
 * Emits the combined shows downstream as a list, dropping null slots, so the list can be shorter
 * than the input array.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.model.TvShow
import kotlinx.coroutines.flow.FlowCollector

private class TvShowCombineCollector : suspend (FlowCollector<List<TvShow>>, Array<TvShow?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<TvShow>>, shows: Array<TvShow?>) {
        collector.emit(shows.filterNotNull())
    }
}
