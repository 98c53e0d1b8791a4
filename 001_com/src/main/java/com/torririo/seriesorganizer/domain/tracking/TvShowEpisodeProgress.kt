/*
 * Holds watched and total episode counts for a show and derives a whole-number completion
 * percentage from them.
 */
package com.torririo.seriesorganizer.domain.tracking

import kotlin.math.roundToInt

data class TvShowEpisodeProgress(
    val watchedEpisodes: Int,
    val totalEpisodes: Int,
) {
    val percentage: Int
        get() = if (totalEpisodes <= 0) {
            0
        } else {
            (watchedEpisodes.coerceIn(0, totalEpisodes).toDouble() * 100 / totalEpisodes.toDouble())
                .roundToInt()
                .coerceIn(0, 100)
        }
}
