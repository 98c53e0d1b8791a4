/*
 * Holds watch-provider availability in process memory, keyed by media type, id and region. A write
 * replaces any earlier entry with the same key, and a read returns null when nothing was written
 * for it.
 */
package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.WatchProviderAvailabilityCache
import com.torririo.seriesorganizer.domain.watch.WatchProviderAvailability
import java.util.concurrent.ConcurrentHashMap

internal class InMemoryWatchProviderAvailabilityCache : WatchProviderAvailabilityCache {
    /**
     * ConcurrentHashMap lets coroutines read and write at the same time without extra locking.
     * Nothing in this class removes entries.
     */
    private val values = ConcurrentHashMap<AvailabilityCacheKey, WatchProviderAvailability>()

    override suspend fun read(
        mediaType: MediaType,
        mediaId: Int,
        region: String,
    ): WatchProviderAvailability? =
        values[AvailabilityCacheKey(mediaType, mediaId, region)]

    override suspend fun write(availability: WatchProviderAvailability) {
        // The key is built from the availability's own fields, so a read hits only with the same
        // region string.
        values[AvailabilityCacheKey(availability.mediaType, availability.mediaId, availability.region)] = availability
    }
}
