package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.accountsync.SyncWatchIntent
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import kotlinx.coroutines.flow.Flow

interface MovieTrackingRepository {
    fun observeForProfile(profileId: String): Flow<List<MovieTracking>>

    suspend fun get(profileId: String, movieId: Int): MovieTracking?

    /**
     * Hands the stored row (null if none) to transform and stores what it returns; a null result
     * writes nothing. Only watch-state changes pass a syncIntent. Returns the stored result.
     */
    suspend fun mutate(
        profileId: String,
        movieId: Int,
        syncIntent: SyncWatchIntent? = null,
        transform: (MovieTracking?) -> MovieTracking?,
    ): MovieTracking?
}
