/*
 * Builds a profile's achievement list by pairing each progress value from
 * AchievementProgressCalculator with the matching award, if there is one.
 */
package com.torririo.seriesorganizer.domain.achievements

import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking

object AchievementDashboard {
    fun entries(
        profileId: String,
        episodes: Collection<EpisodeTracking>,
        movies: Collection<MovieTracking>,
        awards: Collection<AchievementAward>
    ): List<AchievementDashboardEntry> {
        val awardsByKey = awards
            .filter { it.profileId == profileId }
            .associateBy { it.achievementKey }

        return AchievementProgressCalculator.calculate(profileId, episodes, movies)
            .map { progress ->
                AchievementDashboardEntry(
                    progress = progress,
                    award = awardsByKey[progress.id.key]
                )
            }
            .filter { !it.progress.id.hiddenUntilEarned || it.isEarned }
    }
}
