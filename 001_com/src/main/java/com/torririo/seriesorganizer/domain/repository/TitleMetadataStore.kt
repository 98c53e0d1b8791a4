/*
 * Keeps metadata per title, looked up by media type and id, observable as a full list and written
 * by upsert.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import kotlinx.coroutines.flow.Flow

interface TitleMetadataStore {
    fun observeAll(): Flow<List<TitleMetadata>>
    suspend fun get(mediaType: MediaType, mediaId: Int): TitleMetadata?
    suspend fun upsert(metadata: TitleMetadata)
}
