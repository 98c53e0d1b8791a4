/*
 * Room table that logs each viewing event per profile, with its media, an optional episode
 * position and the time it was watched.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity
import androidx.room3.Index

/**
 * The index starts with profileId and then watchedAtEpochMillis, so lookups that filter by profile
 * and range or sort by watch time can use it.
 */
@Entity(
    tableName = "viewing_activity",
    primaryKeys = ["profileId", "id"],
    indices = [Index(value = ["profileId", "watchedAtEpochMillis"])],
)
/**
 * tvShowId, seasonNumber and episodeNumber are nullable and can stay null on rows where they do
 * not apply.
 */
data class ViewingActivityEntity(
    val id: String,
    val profileId: String,
    val mediaType: String,
    val mediaId: Int,
    val tvShowId: Int?,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val watchedAtEpochMillis: Long,
    val isRewatch: Boolean,
)
