/*
 * Room entity that records that a profile holds a media item, identified by type and id, in its
 * library.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity

@Entity(
    tableName = "library_entries",
    primaryKeys = ["profileId", "mediaType", "mediaId"],
)
data class LibraryEntryEntity(
    val profileId: String,
    val mediaType: String,
    val mediaId: Int,
    val addedAtEpochMillis: Long? = null,
)
