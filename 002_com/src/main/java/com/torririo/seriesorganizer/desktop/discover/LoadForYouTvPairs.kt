/*
 * Loads TV recommendations for several seeds at the same time and pairs each result with the seed
 * it came from.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.domain.discover.ForYouSeed
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.MediaSearchRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Each seed gets one async child in the receiver scope; awaitAll returns results in topSeeds order
 * and throws if any load fails, while an empty topSeeds yields an empty list.
 */
internal suspend fun CoroutineScope.loadForYouTvPairs(
    model: DesktopDiscoverSearchModel,
    topSeeds: List<ForYouSeed>,
    repository: MediaSearchRepository,
): List<Pair<ForYouSeed, List<TvShow>>> =
    topSeeds.map { seed ->
        async { seed to model.loadTvRecommendations(repository, seed) }
    }.awaitAll()
