/*
 * Wraps a downstream collector so each emitted list arrives paired with the fixed list of TV show
 * ids captured at construction.
 */
package com.torririo.seriesorganizer.desktop.app

import kotlinx.coroutines.flow.FlowCollector

private class TvShowIdPairingCollector<T>(
    private val downstream: FlowCollector<Pair<List<String>, List<T>>>,
    private val tvShowIds: List<String>,
) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        downstream.emit(tvShowIds to value)
    }
}
