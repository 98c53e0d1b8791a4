/*
 * Pairs one seed with a list of media items, all of subtype T.
 */
package com.torririo.seriesorganizer.domain.discover

import com.torririo.seriesorganizer.domain.model.Media

data class ForYouSeedRecommendations<T : Media>(
    val seed: ForYouSeed,
    val items: List<T>,
)
