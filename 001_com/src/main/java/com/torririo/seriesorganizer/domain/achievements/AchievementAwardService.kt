/*
 * Finds the achievements a profile has newly reached and stores an award for each one. Progress
 * comes from AchievementProgressCalculator, keys already held come from the repository, and
 * awardIfAbsent decides which ids make it into the result. When enabled is false, nothing is read
 * or written.
 */
package com.torririo.seriesorganizer.domain.achievements

import com.torririo.seriesorganizer.domain.repository.AchievementAwardRepository
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking

class AchievementAwardService(
    private val repository: AchievementAwardRepository
) {
    suspend fun recordEligible(
        profileId: String,
        episodeTracking: Collection<EpisodeTracking>,
        movieTracking: Collection<MovieTracking>,
        enabled: Boolean,
        nowEpochMillis: Long
    ): List<AchievementId> {
        if (!enabled) return emptyList()

        val progress = AchievementProgressCalculator.calculate(profileId, episodeTracking, movieTracking)
        val awardedKeys = repository.getForProfile(profileId).mapTo(mutableSetOf()) { it.achievementKey }

        return AchievementProgressCalculator.newlyEligible(progress, awardedKeys).mapNotNull { id ->
            val award = AchievementAward(
                profileId = profileId,
                achievementKey = id.key,
                awardedAtEpochMillis = nowEpochMillis
            )
            // A false result drops the id, so the returned list holds only ids whose awards this
            // call stored.
            if (repository.awardIfAbsent(award)) id else null
        }
    }
}
