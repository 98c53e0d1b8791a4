/*
 * Fetches a movie list for each For You seed concurrently in the caller's scope and returns
 * seed-to-movies pairs.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.domain.discover.ForYouSeed
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.repository.MediaSearchRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * awaitAll keeps the order of topSeeds and fails as soon as any single fetch throws.
 */
internal suspend fun CoroutineScope.loadForYouLanePairs(
    topSeeds: List<ForYouSeed>,
    model: DesktopDiscoverSearchModel,
    repository: MediaSearchRepository,
): List<Pair<ForYouSeed, List<Movie>>> =
    topSeeds.map { seed ->
        async { loadForYouMoviePair(model, seed, repository) }
    }.awaitAll()
