/*
 * Room access to library_entries, where a row is keyed by profile, media type and media id. Most
 * queries are scoped to one profile; the existence check looks across all of them, and the counts
 * split one profile's rows by type.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Upsert
import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity
import com.torririo.seriesorganizer.data.local.projection.LibraryMediaCountsRow
import kotlinx.coroutines.flow.Flow

@Dao
interface LibraryEntryDao {
    /**
     * Room re-runs this query and emits a new list whenever library_entries changes, so collectors
     * see adds and deletes without polling.
     */
    @Query("SELECT * FROM library_entries WHERE profileId = :profileId")
    fun observeForProfile(profileId: String): Flow<List<LibraryEntryEntity>>

    /**
     * Looks across every profile, not only one.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM library_entries WHERE mediaType = :mediaType AND mediaId = :mediaId)")
    suspend fun isInAnyProfile(mediaType: String, mediaId: Int): Boolean

    @Query(
        """
        SELECT * FROM library_entries
        WHERE profileId = :profileId AND mediaType = :mediaType AND mediaId = :mediaId
        LIMIT 1
        """,
    )
    /**
     * Returns null when the profile has no row for this title; LIMIT 1 only bounds the read.
     */
    suspend fun get(profileId: String, mediaType: String, mediaId: Int): LibraryEntryEntity?

    @Upsert
    suspend fun upsert(entry: LibraryEntryEntity)

    /**
     * Removing a row that does not exist changes nothing and raises no error.
     */
    @Query("DELETE FROM library_entries WHERE profileId = :profileId AND mediaType = :mediaType AND mediaId = :mediaId")
    suspend fun delete(profileId: String, mediaType: String, mediaId: Int)

    /**
     * Movies first, TV shows second; a profile with no entries gets (0, 0).
     */
    @Query(
        """
        SELECT
            COUNT(CASE WHEN mediaType = 'MOVIE' THEN 1 END) AS movieCount,
            COUNT(CASE WHEN mediaType = 'TV_SHOW' THEN 1 END) AS tvShowCount
        FROM library_entries
        WHERE profileId = :profileId
        """,
    )
    /**
     * A CASE with no ELSE yields NULL for other types, and COUNT skips NULLs, so entries MOVIE,
     * MOVIE, TV_SHOW give (2, 1); any other mediaType value is in neither count.
     */
    suspend fun getMediaCounts(profileId: String): LibraryMediaCountsRow
}
