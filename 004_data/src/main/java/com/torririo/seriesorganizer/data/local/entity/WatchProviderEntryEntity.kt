/*
 * Room table listing the watch providers for a media item in a region, each with a category, name,
 * logo path and display priority.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity

/**
 * Because category is part of the key, the same provider can appear once in each category for one
 * media item and region.
 */
@Entity(tableName = "watch_provider_entries", primaryKeys = ["mediaType", "mediaId", "region", "category", "providerId"])
data class WatchProviderEntryEntity(
    val mediaType: String,
    val mediaId: Int,
    val region: String,
    val category: String,
    val providerId: Int,
    val providerName: String,
    val logoPath: String?,
    val displayPriority: Int,
)
