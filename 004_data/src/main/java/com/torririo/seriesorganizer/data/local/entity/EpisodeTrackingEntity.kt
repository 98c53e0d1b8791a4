/*
 * Room entity that records, for each profile, how many times an episode was watched and when it
 * was last watched.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity

/**
 * Because profileId is part of the key, each profile tracks the same episode in its own row.
 */
@Entity(
    tableName = "episode_tracking",
    primaryKeys = ["profileId", "tvShowId", "episodeId"],
)
data class EpisodeTrackingEntity(
    val profileId: String,
    val tvShowId: Int,
    val episodeId: Int,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val watchCount: Int = 0,
    val lastWatchedAtEpochMillis: Long? = null,
)
