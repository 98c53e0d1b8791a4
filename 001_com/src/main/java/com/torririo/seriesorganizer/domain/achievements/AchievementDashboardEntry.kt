/*
 * Pairs one achievement's progress with its award. Earned means an award exists.
 */
package com.torririo.seriesorganizer.domain.achievements

data class AchievementDashboardEntry(
    val progress: AchievementProgress,
    val award: AchievementAward?
) {
    val isEarned: Boolean get() = award != null
}
