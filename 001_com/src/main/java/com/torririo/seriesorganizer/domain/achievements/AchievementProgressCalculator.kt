/*
 * Computes, for one profile, a progress value for every achievement from episode and movie
 * tracking records, then narrows that progress to achievements not yet awarded. calculate derives
 * four metrics once, then maps each AchievementId entry to the metric its metric field selects,
 * while newlyEligible takes that output plus the awarded keys.
 */
package com.torririo.seriesorganizer.domain.achievements

import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking

object AchievementProgressCalculator {
    fun calculate(
        profileId: String,
        episodeTracking: Collection<EpisodeTracking>,
        movieTracking: Collection<MovieTracking>,
    ): List<AchievementProgress> {
        // Only episodes watched at least once with positive season and episode numbers count, so
        // season 0 entries are excluded, and repeats of the same show and episode pair collapse to
        // one.
        val watchedEpisodes = episodeTracking.asSequence()
            .filter { it.profileId == profileId && it.watchCount > 0 }
            .filter { it.seasonNumber > 0 && it.episodeNumber > 0 }
            .distinctBy { it.tvShowId to it.episodeId }
            .toList()

        val mostEpisodesInOneShow = watchedEpisodes
            .groupingBy { it.tvShowId }
            .eachCount()
            .values
            .maxOrNull() ?: 0

        val distinctMovies = movieTracking.asSequence()
            .filter { it.profileId == profileId && it.watchCount > 0 }
            .distinctBy { it.movieId }
            .count()

        // Rewatches are watches beyond the first, so a movie with watchCount 3 gives 2, and a
        // profile with no movie records yields 0.
        val mostMovieRewatches = movieTracking.asSequence()
            .filter { it.profileId == profileId }
            .maxOfOrNull { (it.watchCount - 1).coerceAtLeast(0) } ?: 0

        return AchievementId.entries.map { achievement ->
            val current = when (achievement.metric) {
                AchievementMetric.EPISODES_IN_ONE_SHOW -> mostEpisodesInOneShow
                AchievementMetric.DISTINCT_EPISODES -> watchedEpisodes.size
                AchievementMetric.DISTINCT_MOVIES -> distinctMovies
                AchievementMetric.REWATCHES_OF_ONE_MOVIE -> mostMovieRewatches
            }
            AchievementProgress(achievement, current)
        }
    }

    fun newlyEligible(
        progress: Collection<AchievementProgress>,
        awardedKeys: Set<String>,
    ): List<AchievementId> = progress.asSequence()
        .filter { it.eligible && it.id.key !in awardedKeys }
        .map { it.id }
        .toList()
}
