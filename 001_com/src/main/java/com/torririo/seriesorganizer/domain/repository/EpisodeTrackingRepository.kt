package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.accountsync.SyncWatchIntent
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import kotlinx.coroutines.flow.Flow

interface EpisodeTrackingRepository {
    fun observeForProfile(profileId: String): Flow<List<EpisodeTracking>>

    suspend fun getForTvShow(profileId: String, tvShowId: Int): List<EpisodeTracking>

    /**
     * Hands the stored row (null if none) to transform and stores what it returns; a null result
     * writes nothing. Returns the stored result.
     */
    suspend fun mutate(
        profileId: String,
        tvShowId: Int,
        episodeId: Int,
        syncIntent: SyncWatchIntent,
        transform: (EpisodeTracking?) -> EpisodeTracking?,
    ): EpisodeTracking?

    /**
     * Hands all stored rows of the show to transform and stores the rows it returns, which are
     * also the result.
     */
    suspend fun mutateForTvShow(
        profileId: String,
        tvShowId: Int,
        watchIntent: SyncWatchIntent,
        transform: (List<EpisodeTracking>) -> List<EpisodeTracking>,
    ): List<EpisodeTracking>
}
