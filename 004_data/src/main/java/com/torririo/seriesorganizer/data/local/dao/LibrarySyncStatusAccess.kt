/*
 * Reads and writes each profile's library sync status row and trims its failures to the profile's
 * current library entries. retainMemberFailures turns each entry into a LibrarySyncTargetId,
 * collects them into a set, and passes that set to the domain retainFailuresForMembers before
 * mapping the result back to an entity for the same profile.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Query
import androidx.room3.Upsert
import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity
import com.torririo.seriesorganizer.data.local.entity.LibrarySyncStatusEntity
import com.torririo.seriesorganizer.data.local.mapper.toEntity
import com.torririo.seriesorganizer.data.local.mapper.toLibrarySyncStatus
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTargetId
import com.torririo.seriesorganizer.domain.sync.retainFailuresForMembers

interface LibrarySyncStatusAccess {
    @Query("SELECT * FROM library_sync_status WHERE profileId = :profileId LIMIT 1")
    suspend fun get(profileId: String): LibrarySyncStatusEntity?

    @Upsert
    suspend fun upsert(status: LibrarySyncStatusEntity)

    @Query("SELECT * FROM library_entries WHERE profileId = :profileId")
    suspend fun getStatusMembers(profileId: String): List<LibraryEntryEntity>

    suspend fun retainMemberFailures(
        status: LibrarySyncStatusEntity,
    ): LibrarySyncStatusEntity {
        // With no recorded failure time, the status comes back unchanged and the library entries
        // are not queried.
        if (status.lastFailedAtEpochMillis == null) return status
        val members = getStatusMembers(status.profileId)
            .map {
                // MediaType.valueOf throws if a stored mediaType string matches no enum constant.
                LibrarySyncTargetId(
                    MediaType.valueOf(it.mediaType),
                    it.mediaId,
                )
            }
            .toSet()

        return status.toLibrarySyncStatus().retainFailuresForMembers(
            members = members,
        ).toEntity(status.profileId)
    }
}
