/*
 * Builds a cloud backup snapshot for one profile from locally stored rows. It reads every row set,
 * converts the library, tracking and activity rows to domain objects, and passes them to the
 * snapshot factory. It then projects that snapshot into canonical sync records, uses them to prune
 * the stored field changes, and validates the result before returning it.
 */
package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.dao.CloudBackupSnapshotRowsReader
import com.torririo.seriesorganizer.data.local.mapper.toDomain
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBackupProjection
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.initialCloudDefault
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshotFactory
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshotValidator
import com.torririo.seriesorganizer.domain.repository.CloudBackupSnapshotRepository

class RoomCloudBackupSnapshotReadRepository(
    private val rowsReader: CloudBackupSnapshotRowsReader
) : CloudBackupSnapshotRepository {
    override suspend fun createSnapshot(profileId: String): CloudBackupSnapshot {
        val rows = rowsReader.getForProfile(profileId)

        val snapshot = CloudBackupSnapshotFactory.create(
            profileId = profileId,
            libraryEntries = rows.libraryEntries.map { row -> row.toDomain() },
            movieTracking = rows.movieTracking.map { row -> row.toDomain() },
            tvShowTracking = rows.tvShowTracking.map { row -> row.toDomain() },
            episodeTracking = rows.episodeTracking.map { row -> row.toDomain() },
            viewingActivity = rows.viewingActivity.map { row -> row.toDomain() }
        )
        // Records are keyed by record kind plus record key; if the projection yields two records
        // with the same pair, associateBy keeps the last one.
        val canonical = AccountSyncBackupProjection.project(snapshot)
            .associateBy { it.recordKind to it.recordKey() }

        // A field change with no canonical record is compared against initialCloudDefault, so it
        // survives only if it still equals that default value; also hands back the copy after
        // validate has run on it.
        return snapshot.copy(
            // Keep only field changes whose value still matches the current canonical value.
            fieldChanges = rows.fieldChanges
                .map { change -> AccountSyncPayloadCodec.decode(change.payloadJson) }
                .filter { change ->
                    change.value == (canonical[change.recordKind to change.recordKey()]?.value ?: initialCloudDefault(change))
                },
            preferences = rows.preferences
        ).also(CloudBackupSnapshotValidator::validate)
    }
}
