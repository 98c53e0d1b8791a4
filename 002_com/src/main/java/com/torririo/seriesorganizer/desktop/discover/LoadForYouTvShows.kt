/*
 * Narrows the model's popular For You results to TV shows only.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.MediaSearchRepository

/**
 * filterIsInstance keeps only TvShow elements, so anything else the model returns for this
 * mediaType is silently dropped, possibly leaving an empty list.
 */
internal suspend fun loadForYouTvShows(
    model: DesktopDiscoverSearchModel,
    mediaType: MediaType,
    repository: MediaSearchRepository,
    providerIds: Set<Int>,
    requireAvailability: Boolean,
): List<TvShow> =
    model.loadPopularForYou(mediaType, repository, providerIds, requireAvailability)
        .filterIsInstance<TvShow>()
