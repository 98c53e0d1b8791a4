/*
 * Declares poster storage keyed by media type and id; only the local URI lookup runs without
 * suspending.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.MediaType

interface LibraryPosterStorage {
    fun localPosterUri(mediaType: MediaType, mediaId: Int, posterPath: String?): String?
    suspend fun ensurePoster(mediaType: MediaType, mediaId: Int, posterPath: String?): String?
    suspend fun removePoster(mediaType: MediaType, mediaId: Int)
}
