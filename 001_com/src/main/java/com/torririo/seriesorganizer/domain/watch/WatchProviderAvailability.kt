/*
 * Holds a title's regional provider offers split into stream, rent and buy lists, and narrows them
 * to chosen provider ids.
 */
package com.torririo.seriesorganizer.domain.watch

import com.torririo.seriesorganizer.domain.model.MediaType

data class WatchProviderAvailability(
    val mediaType: MediaType,
    val mediaId: Int,
    val region: String,
    val link: String?,
    val stream: List<WatchProvider>,
    val rent: List<WatchProvider>,
    val buy: List<WatchProvider>,
    val fetchedAtEpochMillis: Long,
    val isStale: Boolean = false
) {
    val hasAnyProvider: Boolean
        get() = stream.isNotEmpty() || rent.isNotEmpty() || buy.isNotEmpty()

    /**
     * Returns a copy with other fields kept; an empty id set empties all lists, making
     * hasAnyProvider false.
     */
    fun filterToProviders(providerIds: Set<Int>): WatchProviderAvailability {
        return copy(
            stream = stream.filter { providerIds.contains(it.id) },
            rent = rent.filter { providerIds.contains(it.id) },
            buy = buy.filter { providerIds.contains(it.id) }
        )
    }
}
