/*
 * Room access to tv_show_tracking rows, looked up by profile and show id: upsert writes one row,
 * observeForProfile streams a profile's rows in no set order, and get reads one pair once and
 * returns null when it is absent.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Upsert
import com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TvShowTrackingDao {
    @Upsert
    suspend fun upsert(tracking: TvShowTrackingEntity)

    @Query(
        """
        SELECT *
        FROM tv_show_tracking
        WHERE profileId = :profileId
        """,
    )
    fun observeForProfile(profileId: String): Flow<List<TvShowTrackingEntity>>

    @Query(
        """
        SELECT *
        FROM tv_show_tracking
        WHERE profileId = :profileId
        AND tvShowId = :tvShowId
        LIMIT 1
        """,
    )
    suspend fun get(profileId: String, tvShowId: Int): TvShowTrackingEntity?
}
