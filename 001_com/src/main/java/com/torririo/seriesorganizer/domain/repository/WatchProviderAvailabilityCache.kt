/*
 * Defines a cache of watch provider availability, read by media type, media id and region; the
 * nullable read result lets an entry be absent, while write takes the whole value.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.watch.WatchProviderAvailability

interface WatchProviderAvailabilityCache {
    suspend fun read(mediaType: MediaType, mediaId: Int, region: String): WatchProviderAvailability?
    suspend fun write(availability: WatchProviderAvailability)
}
