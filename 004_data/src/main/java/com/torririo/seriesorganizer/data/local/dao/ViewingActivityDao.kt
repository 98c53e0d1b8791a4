/*
 * Room access to a profile's viewing_activity log: events are inserted once, read newest first as
 * a Flow or as a one-time list, and removed in bulk for one media item.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import com.torririo.seriesorganizer.data.local.entity.ViewingActivityEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ViewingActivityDao {
    /**
     * IGNORE skips a row that clashes with a key, and Room then returns -1 instead of the new row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIfAbsent(event: ViewingActivityEntity): Long

    /**
     * id DESC breaks ties between events with the same watch time, so the order is stable.
     */
    @Query(
        """
        SELECT * FROM viewing_activity
        WHERE profileId = :profileId
        ORDER BY watchedAtEpochMillis DESC, id DESC
        """,
    )
    fun observeForProfile(profileId: String): Flow<List<ViewingActivityEntity>>

    @Query(
        """
        SELECT * FROM viewing_activity
        WHERE profileId = :profileId
        ORDER BY watchedAtEpochMillis DESC, id DESC
        """,
    )
    suspend fun getForProfile(profileId: String): List<ViewingActivityEntity>

    @Query(
        """
        DELETE FROM viewing_activity
        WHERE profileId = :profileId
          AND mediaType = :mediaType
          AND mediaId = :mediaId
        """,
    )
    suspend fun deleteForMedia(
        profileId: String,
        mediaType: String,
        mediaId: Int,
    )
}
