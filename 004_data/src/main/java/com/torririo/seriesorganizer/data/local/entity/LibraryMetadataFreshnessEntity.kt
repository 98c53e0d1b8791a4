/*
 * Room entity that records, per media item, the language and the times of its last metadata check
 * and refresh.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity

/**
 * The key has no profileId, so one freshness row is shared by all profiles.
 */
@Entity(
    tableName = "library_metadata_freshness",
    primaryKeys = ["mediaType", "mediaId"],
)
data class LibraryMetadataFreshnessEntity(
    val mediaType: String,
    val mediaId: Int,
    val language: String,
    val checkedAtMillis: Long,
    val refreshedAtMillis: Long,
)
