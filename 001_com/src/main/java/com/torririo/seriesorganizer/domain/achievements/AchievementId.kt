/*
 * Lists each achievement with its key, the metric it counts and the count needed to earn it.
 * Awards are matched to achievements by key in both the dashboard and the award service. Changing
 * a key would therefore leave stored awards unmatched, and their achievements could be awarded
 * again. The three rewatch achievements stay hidden from the dashboard until awarded.
 */
package com.torririo.seriesorganizer.domain.achievements

enum class AchievementId(
    val key: String,
    val metric: AchievementMetric,
    val target: Int,
    val hiddenUntilEarned: Boolean = false
) {
    FIRST_EPISODE("first_episode", AchievementMetric.EPISODES_IN_ONE_SHOW, 1),
    GETTING_INTO_IT("getting_into_it", AchievementMetric.EPISODES_IN_ONE_SHOW, 25),
    THE_LONG_HAUL("the_long_haul", AchievementMetric.EPISODES_IN_ONE_SHOW, 100),

    EPISODE_EXPLORER("episode_explorer", AchievementMetric.DISTINCT_EPISODES, 100),
    SERIES_VETERAN("series_veteran", AchievementMetric.DISTINCT_EPISODES, 500),
    THOUSAND_EPISODE_CLUB("thousand_episode_club", AchievementMetric.DISTINCT_EPISODES, 1000),

    FIRST_FEATURE("first_feature", AchievementMetric.DISTINCT_MOVIES, 1),
    MOVIE_BUFF("movie_buff", AchievementMetric.DISTINCT_MOVIES, 25),
    CENTURY_CLUB("century_club", AchievementMetric.DISTINCT_MOVIES, 100),

    DEJA_VIEW("deja_view", AchievementMetric.REWATCHES_OF_ONE_MOVIE, 1, hiddenUntilEarned = true),
    COMFORT_WATCH("comfort_watch", AchievementMetric.REWATCHES_OF_ONE_MOVIE, 5, hiddenUntilEarned = true),
    SURELY_YOU_KNOW_THE_LINES("surely_you_know_the_lines", AchievementMetric.REWATCHES_OF_ONE_MOVIE, 10, hiddenUntilEarned = true)
}
