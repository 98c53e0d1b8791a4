/*
 * Persists per-profile library sync status through the DAO and converts between stored entities
 * and domain status objects in both directions. Reads stream through observe, which maps each
 * emitted entity. Writes go through dao.updateStatus, which hands each lambda the current stored
 * entity and stores the entity it returns. recordOutcome and recordFailure both merge through
 * reconcileLibrarySyncStatus, while recordSuccess changes only the last-success fields.
 */
package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.dao.LibrarySyncStatusDao
import com.torririo.seriesorganizer.data.local.entity.LibrarySyncStatusEntity
import com.torririo.seriesorganizer.data.local.mapper.toEntity
import com.torririo.seriesorganizer.data.local.mapper.toLibrarySyncStatus
import com.torririo.seriesorganizer.domain.repository.LibrarySyncStatusRepository
import com.torririo.seriesorganizer.domain.sync.LibrarySyncOrigin
import com.torririo.seriesorganizer.domain.sync.LibrarySyncStatus
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTargetId
import com.torririo.seriesorganizer.domain.sync.reconcileLibrarySyncStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RoomLibrarySyncStatusRepository(
    private val dao: LibrarySyncStatusDao,
) : LibrarySyncStatusRepository {

    /**
     * Each entity emitted by the DAO flow is converted, so subscribers get a domain status for
     * this profile on every stored change.
     */
    override fun observe(profileId: String): Flow<LibrarySyncStatus> {
        return dao.observe(profileId).map { it.toLibrarySyncStatus() }
    }

    override suspend fun recordOutcome(
        profileId: String,
        succeeded: Set<LibrarySyncTargetId>,
        failed: Set<LibrarySyncTargetId>,
        fullLibraryCoverage: Boolean,
        totalTargets: Int,
        origin: LibrarySyncOrigin,
        nowMillis: Long,
    ) {
        // The stored status is converted to domain form, merged with this run's succeeded and
        // failed targets, and converted back under the same profile ID, so the merge builds on the
        // state the DAO passes in.
        dao.updateStatus(profileId) { current ->
            reconcileLibrarySyncStatus(
                previous = current.toLibrarySyncStatus(),
                succeeded = succeeded,
                failed = failed,
                fullLibraryCoverage = fullLibraryCoverage,
                totalTargets = totalTargets,
                origin = origin,
                nowMillis = nowMillis,
            ).toEntity(profileId)
        }
    }

    /**
     * When no row exists yet, a new entity for the profile is built with its constructor defaults
     * before the success fields are set.
     */
    override suspend fun recordSuccess(
        profileId: String,
        completedAtEpochMillis: Long,
        origin: LibrarySyncOrigin,
    ) {
        // Only the last-success fields change; everything else is kept as stored.
        dao.updateStatus(profileId) { current ->
            (current ?: LibrarySyncStatusEntity(profileId = profileId)).copy(
                lastSuccessfulAtEpochMillis = completedAtEpochMillis,
                lastSuccessfulOrigin = origin.name,
            )
        }
    }

    override suspend fun recordFailure(
        profileId: String,
        failedAtEpochMillis: Long,
        origin: LibrarySyncOrigin,
        failedTargets: Int?,
        totalTargets: Int?,
        failedTargetIds: Set<LibrarySyncTargetId>?,
    ) {
        dao.updateStatus(profileId) { current ->
            val previous = current.toLibrarySyncStatus()
            // The failure is reconciled as a run with no successes and without full library
            // coverage, and an unknown total is passed as 0.
            val reconciled = reconcileLibrarySyncStatus(
                previous = previous,
                succeeded = emptySet(),
                failed = failedTargetIds,
                fullLibraryCoverage = false,
                totalTargets = totalTargets ?: 0,
                origin = origin,
                nowMillis = failedAtEpochMillis,
            )
            // Larger of the reported and previously stored failure counts, if positive.
            val aggregateFailedTargets = maxOf(
                failedTargets ?: 0,
                previous.failedTargets ?: 0,
            ).takeIf { it > 0 }
            // Prefer the count from the reconciled target IDs; fall back to the aggregate.
            val reported = reconciled.copy(
                failedTargets = reconciled.failedTargets ?: aggregateFailedTargets,
            )
            // Example: a reported count of 3 and a stored count of 5 give an aggregate of 5, which
            // is used only when reconciliation left failedTargets null. If both counts are 0 or
            // null, the aggregate is null.
            reported.toEntity(profileId)
        }
    }
}
