/*
 * Room row for one season of a show, keyed by show id and season number rather than its id field.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity

@Entity(tableName = "seasons", primaryKeys = ["tvShowId", "seasonNumber"])
data class SeasonEntity(
    val tvShowId: Int,
    val seasonNumber: Int,
    val id: Int,
    val name: String,
    val overview: String?,
    val posterPath: String?,
    val airDate: String?,
    val episodeCount: Int,
)
