/*
 * Fetches the cast of one title, chosen by media type and numeric id, in a given language.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.MediaCastMember
import com.torririo.seriesorganizer.domain.model.MediaType

interface MediaCastProvider {
    suspend fun getCast(mediaType: MediaType, mediaId: Int, language: String): List<MediaCastMember>
}
