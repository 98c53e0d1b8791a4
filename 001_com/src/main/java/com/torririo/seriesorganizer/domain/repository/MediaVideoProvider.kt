/*
 * Fetches the videos of one title, chosen by media type and numeric id, in a language.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.MediaVideo

interface MediaVideoProvider {
    suspend fun getVideos(mediaType: MediaType, mediaId: Int, language: String): List<MediaVideo>
}
