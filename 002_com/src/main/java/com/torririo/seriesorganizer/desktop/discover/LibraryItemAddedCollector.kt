/*
 * Flow collector that passes each added Media to the callback stored in a Compose State.
 */
package com.torririo.seriesorganizer.desktop.discover

import androidx.compose.runtime.State

import com.torririo.seriesorganizer.domain.model.Media

import kotlinx.coroutines.flow.FlowCollector

internal class LibraryItemAddedCollector(
    private val currentOnLibraryItemAdded: State<(Media) -> Unit>,
) : FlowCollector<Media> {
    override suspend fun emit(value: Media) {
        // Reads value on each emission, so a replaced callback takes effect without restarting
        // collection.
        currentOnLibraryItemAdded.value(value)
    }
}
