/*
 * Room row holding a movie's theatrical, digital and physical release dates for one region, plus
 * when they were fetched.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity

@Entity(tableName = "movie_release_timelines", primaryKeys = ["movieId", "region"])
data class MovieReleaseTimelineEntity(
    val movieId: Int,
    val region: String,
    val theatricalDate: String?,
    val digitalDate: String?,
    val physicalDate: String?,
    val fetchedAtEpochMillis: Long,
)
