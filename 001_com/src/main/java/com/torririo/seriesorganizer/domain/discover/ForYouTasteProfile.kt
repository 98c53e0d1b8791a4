/*
 * Groups a list of seeds with a list of top genre ids.
 */
package com.torririo.seriesorganizer.domain.discover

data class ForYouTasteProfile(
    val seeds: List<ForYouSeed>,
    val topGenreIds: List<Int>,
)
