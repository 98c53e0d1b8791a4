/*
 * Looks up and stores a movie's release timeline for one region. get returns null when no row
 * matches both movieId and region.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Upsert
import com.torririo.seriesorganizer.data.local.entity.MovieReleaseTimelineEntity

@Dao
interface MovieReleaseTimelineDao {
    @Query("SELECT * FROM movie_release_timelines WHERE movieId = :movieId AND region = :region")
    suspend fun get(
        movieId: Int,
        region: String,
    ): MovieReleaseTimelineEntity?

    @Upsert
    suspend fun upsert(entity: MovieReleaseTimelineEntity)
}
