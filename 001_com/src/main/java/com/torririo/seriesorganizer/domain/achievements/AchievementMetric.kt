/*
 * Names the four quantities that achievement targets are measured against.
 */
package com.torririo.seriesorganizer.domain.achievements

enum class AchievementMetric {
    EPISODES_IN_ONE_SHOW,
    DISTINCT_EPISODES,
    DISTINCT_MOVIES,
    REWATCHES_OF_ONE_MOVIE
}
