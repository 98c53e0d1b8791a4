/*
 * Forwards each emitted set downstream, paired with the key fixed at construction, and suspends
 * until the downstream emit returns.
 */
package com.torririo.seriesorganizer.desktop.app

import kotlinx.coroutines.flow.FlowCollector

class KeyedSetCollector<T>(
    private val downstream: FlowCollector<Pair<Pair<*, *>, Set<T>>>,
    private val key: Pair<*, *>,
) : FlowCollector<Set<T>> {
    override suspend fun emit(value: Set<T>) {
        downstream.emit(key to value)
    }
}
