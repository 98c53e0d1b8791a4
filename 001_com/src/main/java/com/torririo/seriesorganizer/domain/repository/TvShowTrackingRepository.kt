package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import kotlinx.coroutines.flow.Flow

interface TvShowTrackingRepository {
    fun observeForProfile(profileId: String): Flow<List<TvShowTracking>>

    suspend fun get(profileId: String, tvShowId: Int): TvShowTracking?

    /**
     * Hands the stored row (null if none) to transform and stores what it returns; a null result
     * writes nothing. Returns the stored result.
     */
    suspend fun mutate(
        profileId: String,
        tvShowId: Int,
        transform: (TvShowTracking?) -> TvShowTracking?,
    ): TvShowTracking?
}
