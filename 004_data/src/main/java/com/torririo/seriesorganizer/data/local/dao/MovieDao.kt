/*
 * Room access to cached movies: a title-sorted Flow of all rows, a lookup of one movie by id as a
 * Flow or a single read, and upsert.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Upsert
import com.torririo.seriesorganizer.data.local.entity.MovieEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MovieDao {
    /**
     * COLLATE NOCASE sorts titles without regard to case, so "apple" comes before "Banana".
     */
    @Query(
        """
        SELECT *
        FROM movies
        ORDER BY title COLLATE NOCASE ASC
        """,
    )
    fun observeAll(): Flow<List<MovieEntity>>

    @Query(
        """
        SELECT *
        FROM movies
        WHERE id = :movieId
        LIMIT 1
        """,
    )
    fun observe(movieId: Int): Flow<MovieEntity?>

    @Query(
        """
        SELECT *
        FROM movies
        WHERE id = :movieId
        LIMIT 1
        """,
    )
    suspend fun get(movieId: Int): MovieEntity?

    @Upsert
    suspend fun upsert(movie: MovieEntity)
}
