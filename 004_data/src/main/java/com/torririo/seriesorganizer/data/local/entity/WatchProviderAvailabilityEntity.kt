/*
 * Room table that stores one provider link per media item and region, together with the time it
 * was fetched.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity

/**
 * A second row with the same mediaType, mediaId and region conflicts with the first.
 */
@Entity(tableName = "watch_provider_availability", primaryKeys = ["mediaType", "mediaId", "region"])
data class WatchProviderAvailabilityEntity(
    val mediaType: String,
    val mediaId: Int,
    val region: String,
    val link: String?,
    val fetchedAtEpochMillis: Long,
)
