/*
 * Declares a suspending save of one Media item's metadata.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.Media

interface LibraryFallbackMetadataStore {
    suspend fun save(media: Media)
}
