/*
 * Tags one seed's movie recommendations with that seed, so callers merging several lists can tell
 * which seed produced each one.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.domain.discover.ForYouSeed
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.repository.MediaSearchRepository

/**
 * The seed passes through unchanged; all loading happens in the model's loadMovieRecommendations.
 */
internal suspend fun loadForYouMoviePair(
    model: DesktopDiscoverSearchModel,
    seed: ForYouSeed,
    repository: MediaSearchRepository,
): Pair<ForYouSeed, List<Movie>> =
    seed to model.loadMovieRecommendations(repository, seed)
