/*
 * Declares per-profile library storage: a live Flow of entries, lookup of a single entry by media
 * type and id, add and remove, and media counts.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.library.LibraryMediaCounts
import com.torririo.seriesorganizer.domain.model.MediaType
import kotlinx.coroutines.flow.Flow

interface LibraryRepository {
    /**
     * Defaults to true unless overridden, which reports the media as present in some profile.
     */
    suspend fun isInAnyProfile(mediaType: MediaType, mediaId: Int): Boolean = true

    fun observeForProfile(profileId: String): Flow<List<LibraryEntry>>

    suspend fun get(profileId: String, mediaType: MediaType, mediaId: Int): LibraryEntry?

    suspend fun add(entry: LibraryEntry)

    suspend fun remove(profileId: String, mediaType: MediaType, mediaId: Int)

    suspend fun getMediaCounts(profileId: String): LibraryMediaCounts
}
