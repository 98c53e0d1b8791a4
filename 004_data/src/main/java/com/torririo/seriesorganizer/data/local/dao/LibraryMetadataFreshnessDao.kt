/*
 * Records when metadata for a media item, keyed by mediaType and mediaId, was last checked.
 * Callers read, upsert or delete by that key.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Upsert

import com.torririo.seriesorganizer.data.local.entity.LibraryMetadataFreshnessEntity

@Dao
interface LibraryMetadataFreshnessDao {
    @Query(
        "SELECT * FROM library_metadata_freshness " +
            "WHERE mediaType = :type AND mediaId = :id"
    )
    /**
     * Returns null when the item has no freshness row yet.
     */
    suspend fun get(type: String, id: Int): LibraryMetadataFreshnessEntity?

    @Upsert
    suspend fun upsert(value: LibraryMetadataFreshnessEntity)

    @Query(
        "DELETE FROM library_metadata_freshness " +
            "WHERE mediaType = :type AND mediaId = :id"
    )
    suspend fun delete(type: String, id: Int)

    /**
     * The language match and the strict less-than guard mean an older or equal time, or a row in
     * another language, changes nothing. For example, a stored value of 500 with checkedAt 400
     * stays 500.
     */
    @Query(
        "UPDATE library_metadata_freshness SET checkedAtMillis = :checkedAt " +
            "WHERE mediaType = :type AND mediaId = :id AND language = :language " +
            "AND checkedAtMillis < :checkedAt"
    )
    suspend fun recordChecked(type: String, id: Int, language: String, checkedAt: Long)
}
