/*
 * Declares a suspending lookup of artwork for one media item by its type and id.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.MediaArtwork
import com.torririo.seriesorganizer.domain.model.MediaType

interface MediaArtworkProvider {
    suspend fun getArtwork(mediaType: MediaType, mediaId: Int): MediaArtwork
}
