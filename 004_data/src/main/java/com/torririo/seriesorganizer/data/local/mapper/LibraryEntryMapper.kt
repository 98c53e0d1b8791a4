/*
 * Converts library entries between the stored entity and the domain model, and stores the media
 * type as its enum name.
 */
package com.torririo.seriesorganizer.data.local.mapper

import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType

fun LibraryEntryEntity.toDomain(): LibraryEntry = LibraryEntry(
    profileId = profileId,
    mediaType = MediaType.valueOf(mediaType),
    mediaId = mediaId,
    addedAtEpochMillis = addedAtEpochMillis
)

fun LibraryEntry.toEntity(): LibraryEntryEntity = LibraryEntryEntity(
    profileId = profileId,
    mediaType = mediaType.name,
    mediaId = mediaId,
    addedAtEpochMillis = addedAtEpochMillis
)
