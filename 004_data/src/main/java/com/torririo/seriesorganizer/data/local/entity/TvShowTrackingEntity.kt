/*
 * Room table of per-profile tracking state for shows, with one row per pair of profile id and show
 * id.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.ColumnInfo
import androidx.room3.Entity

/**
 * notificationOverride also has a default in the table schema, so an SQL insert that leaves that
 * column out stores DEFAULT.
 */
@Entity(tableName = "tv_show_tracking", primaryKeys = ["profileId", "tvShowId"])
data class TvShowTrackingEntity(
    val profileId: String,
    val tvShowId: Int,
    val isFavorite: Boolean = false,
    val isArchived: Boolean = false,
    @ColumnInfo(defaultValue = "'DEFAULT'")
    val notificationOverride: String = "DEFAULT",
    val timesWatched: Int = 0,
    val lastWatchedAtEpochMillis: Long? = null,
)
