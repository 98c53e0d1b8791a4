/*
 * Room access to the tv_shows table: upsert inserts or replaces one show, the observe methods
 * return Flows that re-emit when the table changes, and get reads one show once.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Upsert
import com.torririo.seriesorganizer.data.local.entity.TvShowEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TvShowDao {
    @Upsert
    suspend fun upsert(tvShow: TvShowEntity)

    @Query(
        """
        SELECT *
        FROM tv_shows
        ORDER BY title COLLATE NOCASE ASC
        """,
    )
    /**
     * COLLATE NOCASE sorts titles without regard to ASCII case, so "alpha" comes before "Beta".
     */
    fun observeAll(): Flow<List<TvShowEntity>>

    @Query(
        """
        SELECT *
        FROM tv_shows
        WHERE id = :tvShowId
        LIMIT 1
        """,
    )
    fun observe(tvShowId: Int): Flow<TvShowEntity?>

    @Query(
        """
        SELECT *
        FROM tv_shows
        WHERE id = :tvShowId
        LIMIT 1
        """,
    )
    suspend fun get(tvShowId: Int): TvShowEntity?
}
