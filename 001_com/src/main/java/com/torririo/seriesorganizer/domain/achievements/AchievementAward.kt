package com.torririo.seriesorganizer.domain.achievements

/**
 * An achievement awarded to one profile, with the time it was awarded.
 */
data class AchievementAward(
    val profileId: String,
    val achievementKey: String,
    val awardedAtEpochMillis: Long,
)
