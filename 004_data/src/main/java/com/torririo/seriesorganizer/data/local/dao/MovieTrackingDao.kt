/*
 * Room access to a profile's movie tracking rows: a Flow of all of them, a single-row lookup by
 * profile and movie, and upsert.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Upsert
import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MovieTrackingDao {
    @Query(
        """
        SELECT *
        FROM movie_tracking
        WHERE profileId = :profileId
        """,
    )
    fun observeForProfile(profileId: String): Flow<List<MovieTrackingEntity>>

    /**
     * Matches on both profileId and movieId, so each profile tracks the same movie separately.
     * Returns null when no row exists.
     */
    @Query(
        """
        SELECT *
        FROM movie_tracking
        WHERE profileId = :profileId
        AND movieId = :movieId
        LIMIT 1
        """,
    )
    suspend fun get(profileId: String, movieId: Int): MovieTrackingEntity?

    @Upsert
    suspend fun upsert(tracking: MovieTrackingEntity)
}
