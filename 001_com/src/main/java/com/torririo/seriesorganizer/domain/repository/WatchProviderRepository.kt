/*
 * Declares suspending lookups for the watch providers in a region, which providers offer one
 * title, and the list of supported regions.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.watch.WatchProvider
import com.torririo.seriesorganizer.domain.watch.WatchProviderAvailability
import com.torririo.seriesorganizer.domain.watch.WatchRegion

interface WatchProviderRepository {
    /**
     * When language is omitted, callers pass en-US, the same default that getAvailableRegions
     * uses.
     */
    suspend fun getAvailableProviders(
        region: String,
        language: String = "en-US",
    ): List<WatchProvider>

    /**
     * Unlike the cache's nullable read, this returns a non-null availability; forceRefresh stays
     * false unless the caller sets it.
     */
    suspend fun getAvailability(
        mediaType: MediaType,
        mediaId: Int,
        region: String,
        forceRefresh: Boolean = false,
    ): WatchProviderAvailability

    suspend fun getAvailableRegions(language: String = "en-US"): List<WatchRegion>
}
