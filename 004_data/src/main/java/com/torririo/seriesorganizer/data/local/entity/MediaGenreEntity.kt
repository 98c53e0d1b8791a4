/*
 * Room row linking one media item, identified by type and id, to one genre; the composite key
 * allows each such pair only once.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity

@Entity(tableName = "media_genres", primaryKeys = ["mediaType", "mediaId", "genreId"])
data class MediaGenreEntity(
    val mediaType: String,
    val mediaId: Int,
    val genreId: Int,
    val genreName: String,
    val sortOrder: Int,
)
