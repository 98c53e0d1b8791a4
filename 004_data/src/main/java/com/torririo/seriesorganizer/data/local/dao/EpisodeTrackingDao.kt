/*
 * Holds the Room queries and upserts for per-episode tracking rows, each limited to one profileId.
 * observeForProfile returns a Flow that emits the profile's rows again when Room sees the table
 * change. getForTvShow and get are one-shot suspending reads, narrowed further by show and by
 * episode.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Upsert

import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface EpisodeTrackingDao {
    @Query(
        """
        SELECT *
        FROM episode_tracking
        WHERE profileId = :profileId
        """
    )
    fun observeForProfile(profileId: String): Flow<List<EpisodeTrackingEntity>>

    @Query(
        """
        SELECT *
        FROM episode_tracking
        WHERE profileId = :profileId
        AND tvShowId = :tvShowId
        """
    )
    suspend fun getForTvShow(
        profileId: String,
        tvShowId: Int
    ): List<EpisodeTrackingEntity>

    @Query(
        """
        SELECT * FROM episode_tracking
        WHERE profileId = :profileId AND tvShowId = :tvShowId
        AND episodeId = :episodeId
        """
    )
    /**
     * Returns null when no row matches the profile, show and episode.
     */
    suspend fun get(
        profileId: String,
        tvShowId: Int,
        episodeId: Int
    ): EpisodeTrackingEntity?

    @Upsert
    suspend fun upsert(tracking: EpisodeTrackingEntity)

    /**
     * Inserts new rows and updates those whose primary key already exists, all in one call.
     */
    @Upsert
    suspend fun upsertAll(tracking: List<EpisodeTrackingEntity>)
}
