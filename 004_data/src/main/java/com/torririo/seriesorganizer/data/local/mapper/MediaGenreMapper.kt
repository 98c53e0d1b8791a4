/*
 * Maps genres attached to a movie or show to and from their stored rows, keyed by media type name
 * and media id with a sortOrder the caller gives. Names are trimmed only when written.
 */
package com.torririo.seriesorganizer.data.local.mapper

import com.torririo.seriesorganizer.data.local.entity.MediaGenreEntity
import com.torririo.seriesorganizer.domain.model.Genre
import com.torririo.seriesorganizer.domain.model.MediaType

fun MediaGenreEntity.toDomainGenre(): Genre = Genre(
    id = genreId,
    name = genreName
)

fun Genre.toMediaGenreEntity(
    mediaType: MediaType,
    mediaId: Int,
    sortOrder: Int
): MediaGenreEntity = MediaGenreEntity(
    mediaType = mediaType.name,
    mediaId = mediaId,
    genreId = id,
    genreName = name.trim(),
    sortOrder = sortOrder
)
