/*
 * Room row of one profile's favorite, archive and watch state for a movie, with one row per
 * profile-movie pair.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity

@Entity(tableName = "movie_tracking", primaryKeys = ["profileId", "movieId"])
data class MovieTrackingEntity(
    val profileId: String,
    val movieId: Int,
    val isFavorite: Boolean = false,
    val isArchived: Boolean = false,
    val watchCount: Int = 0,
    val lastWatchedAtEpochMillis: Long? = null,
)
