/*
 * Keeps the Library sync status of a profile. observe streams that status, while recordOutcome,
 * recordSuccess and recordFailure record the attempts; only recordOutcome takes both success and
 * failure target sets.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.sync.LibrarySyncOrigin
import com.torririo.seriesorganizer.domain.sync.LibrarySyncStatus
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTargetId
import kotlinx.coroutines.flow.Flow

interface LibrarySyncStatusRepository {
    fun observe(profileId: String): Flow<LibrarySyncStatus>

    suspend fun recordOutcome(
        profileId: String,
        successfulTargetIds: Set<LibrarySyncTargetId>,
        failedTargetIds: Set<LibrarySyncTargetId>,
        fullLibraryCoverage: Boolean,
        totalTargets: Int,
        origin: LibrarySyncOrigin,
        attemptedAtEpochMillis: Long,
    )

    /**
     * Takes no target counts or ids, unlike the other two record calls.
     */
    suspend fun recordSuccess(
        profileId: String,
        completedAtEpochMillis: Long,
        origin: LibrarySyncOrigin,
    )

    /**
     * Counts may be null when the failure is not attributed to targets.
     */
    suspend fun recordFailure(
        profileId: String,
        attemptedAtEpochMillis: Long,
        origin: LibrarySyncOrigin,
        failedTargets: Int?,
        totalTargets: Int?,
        failedTargetIds: Set<LibrarySyncTargetId>? = null,
    )
}
