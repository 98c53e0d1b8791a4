/*
 * Room row storing when a profile earned an achievement, one row per profile and achievement key.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity

@Entity(
    tableName = "achievement_awards",
    primaryKeys = ["profileId", "achievementKey"],
)
data class AchievementAwardEntity(
    val profileId: String,
    val achievementKey: String,
    val awardedAtEpochMillis: Long,
)
