/*
 * Room access to the genres attached to each movie or show, keyed by mediaType and mediaId and
 * ordered by sortOrder. Reads come as one-shot lists or as Flows that re-emit when the table
 * changes. replaceForMedia swaps an item's whole genre set inside one transaction.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Transaction
import androidx.room3.Upsert
import com.torririo.seriesorganizer.data.local.entity.MediaGenreEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MediaGenreDao {
    /**
     * Sorting by mediaType and then mediaId keeps each item's genres together, in their sortOrder.
     */
    @Query(
        """
        SELECT *
        FROM media_genres
        ORDER BY
            mediaType ASC,
            mediaId ASC,
            sortOrder ASC
        """,
    )
    fun observeAll(): Flow<List<MediaGenreEntity>>

    @Query(
        """
        SELECT *
        FROM media_genres
        WHERE mediaType = :mediaType
          AND mediaId = :mediaId
        ORDER BY sortOrder ASC
        """,
    )
    fun observeForMedia(mediaType: String, mediaId: Int): Flow<List<MediaGenreEntity>>

    @Query(
        """
        SELECT *
        FROM media_genres
        WHERE mediaType = :mediaType
          AND mediaId = :mediaId
        ORDER BY sortOrder ASC
        """,
    )
    suspend fun getForMedia(mediaType: String, mediaId: Int): List<MediaGenreEntity>

    @Upsert
    suspend fun upsertAll(genres: List<MediaGenreEntity>)

    @Query(
        """
        DELETE FROM media_genres
        WHERE mediaType = :mediaType
          AND mediaId = :mediaId
        """,
    )
    suspend fun deleteForMedia(mediaType: String, mediaId: Int)

    @Transaction
    suspend fun replaceForMedia(
        mediaType: String,
        mediaId: Int,
        genres: List<MediaGenreEntity>,
    ) {
        // Deleting first drops any genre missing from the new list, and an empty list leaves the
        // item with no genres.
        deleteForMedia(mediaType = mediaType, mediaId = mediaId)
        if (genres.isNotEmpty()) {
            upsertAll(genres)
        }
    }
}
