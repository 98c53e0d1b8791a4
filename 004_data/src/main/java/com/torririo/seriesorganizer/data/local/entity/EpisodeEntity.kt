/*
 * Room entity that caches episode details, one row per episode in the episodes table.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity

/**
 * The composite key is show, season and episode number, so the id field plays no part in row
 * identity.
 */
@Entity(
    tableName = "episodes",
    primaryKeys = ["tvShowId", "seasonNumber", "episodeNumber"],
)
data class EpisodeEntity(
    val tvShowId: Int,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val id: Int,
    val name: String,
    val overview: String?,
    val airDate: String?,
    val stillPath: String?,
    val runtimeMinutes: Int?,
    val voteAverage: Double?,
    val voteCount: Int?,
)
