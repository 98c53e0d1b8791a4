/*
 * Room cache of where a movie or show can be watched in a region, kept as one availability row
 * plus a list of provider entries, both keyed by mediaType, mediaId and region. Reads fetch the
 * two parts separately. replaceAvailability is the combined write: it runs as one transaction, so
 * the delete and the new rows commit together or not at all.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Transaction
import androidx.room3.Upsert
import com.torririo.seriesorganizer.data.local.entity.WatchProviderAvailabilityEntity
import com.torririo.seriesorganizer.data.local.entity.WatchProviderEntryEntity

@Dao
interface WatchProviderDao {
    @Query(
        """
        SELECT *
        FROM watch_provider_availability
        WHERE mediaType = :mediaType
          AND mediaId = :mediaId
          AND region = :region
        LIMIT 1
        """,
    )
    suspend fun getAvailability(
        mediaType: String,
        mediaId: Int,
        region: String,
    ): WatchProviderAvailabilityEntity?

    @Query(
        """
        SELECT *
        FROM watch_provider_entries
        WHERE mediaType = :mediaType
          AND mediaId = :mediaId
          AND region = :region
        ORDER BY category ASC, displayPriority ASC, providerName ASC
        """,
    )
    /**
     * Entries sort by category, then displayPriority, then providerName, so each category is
     * grouped with its lowest priority number first.
     */
    suspend fun getEntries(
        mediaType: String,
        mediaId: Int,
        region: String,
    ): List<WatchProviderEntryEntity>

    @Upsert
    suspend fun upsertAvailability(availability: WatchProviderAvailabilityEntity)

    @Upsert
    suspend fun upsertEntries(entries: List<WatchProviderEntryEntity>)

    @Query(
        """
        DELETE FROM watch_provider_entries
        WHERE mediaType = :mediaType
          AND mediaId = :mediaId
          AND region = :region
        """,
    )
    suspend fun deleteEntries(
        mediaType: String,
        mediaId: Int,
        region: String,
    )

    @Transaction
    suspend fun replaceAvailability(
        availability: WatchProviderAvailabilityEntity,
        entries: List<WatchProviderEntryEntity>,
    ) {
        // Deleting first drops providers that are missing from the new list, which upserting alone
        // would leave behind.
        deleteEntries(
            mediaType = availability.mediaType,
            mediaId = availability.mediaId,
            region = availability.region,
        )
        upsertAvailability(availability)
        // An empty list skips the batch upsert, and the earlier delete still leaves the region
        // with no entries.
        if (entries.isNotEmpty()) {
            upsertEntries(entries)
        }
    }
}
