/*
 * Holds counts of distinct episodes and movies watched, plus rewatch counts, and derives the
 * combined rewatch total on each read.
 */
package com.torririo.seriesorganizer.domain.activity

data class ViewingActivitySummary(
    val distinctRegularEpisodes: Int,
    val distinctMovies: Int,
    val episodeRewatches: Int,
    val movieRewatches: Int,
) {
    val totalRewatches: Int
        get() = episodeRewatches + movieRewatches
}
