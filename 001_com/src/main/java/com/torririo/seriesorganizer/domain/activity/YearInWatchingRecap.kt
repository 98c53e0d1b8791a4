/*
 * Carries one year's watching totals, active-day count, top show with its watch count, per-month
 * activity and the milestones unlocked.
 */
package com.torririo.seriesorganizer.domain.activity

import com.torririo.seriesorganizer.domain.achievements.AchievementAward

data class YearInWatchingRecap(
    val year: Int,
    val episodeWatches: Int,
    val movieWatches: Int,
    val rewatches: Int,
    val activeDays: Int,
    val topTvShowId: Int?,
    val topTvShowWatches: Int,
    val months: List<ViewingActivityMonth>,
    val unlockedMilestones: List<AchievementAward>,
)
