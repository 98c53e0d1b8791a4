/*
 * Gathers a profile's local backup snapshot and compares it with the current account's latest
 * cloud backup. Each public method builds a fresh snapshot on every call, so calling localTotals
 * and then assess builds two snapshots.
 */
package com.torririo.seriesorganizer.domain.backup

import com.torririo.seriesorganizer.domain.repository.CloudBackupPresenceRepository
import com.torririo.seriesorganizer.domain.repository.CloudBackupSnapshotRepository

class BackupReadinessService(
    private val localSnapshotRepository: CloudBackupSnapshotRepository,
    private val cloudPresenceRepository: CloudBackupPresenceRepository,
) {

    suspend fun localTotals(profileId: String): BackupComparisonTotals {
        val localSnapshot = localSnapshotRepository.createSnapshot(profileId)
        return localSnapshot.comparisonTotals()
    }

    suspend fun assess(profileId: String): BackupAdoptionAssessment {
        val localSnapshot = localSnapshotRepository.createSnapshot(profileId)
        val local = LocalBackupSummary(
            libraryMovieCount = localSnapshot.movieCount,
            libraryTvShowCount = localSnapshot.tvShowCount,
            movieTrackingCount = localSnapshot.movieTracking.size,
            tvShowTrackingCount = localSnapshot.tvShowTracking.size,
            episodeTrackingCount = localSnapshot.episodeTracking.size,
        )
        // A null result means the account has no cloud backup, which sets cloudBackupExists to
        // false.
        val latestBackup = cloudPresenceRepository.latestBackupForCurrentAccount()
        // The assessor's result is copied so that its localTotals come from the same snapshot as
        // the summary counts.
        return BackupAdoptionAssessor.assess(
            local = local,
            cloudBackupExists = latestBackup != null,
            cloudBackupStatus = latestBackup,
        ).copy(localTotals = localSnapshot.comparisonTotals())
    }
}
