/*
 * Compares a cloud backup snapshot with a local one, record by record, and sums up the mismatches.
 * Both sides are projected into payloads keyed by record kind plus record key. Each key in their
 * union becomes a difference unless both values match or a one-sided record still equals its
 * initial cloud default. assess then reports Aligned when nothing remains, or NeedsReview with
 * cloud-only, local-only and changed counts.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot

object AccountSyncBootstrapGate {
    fun assess(
        cloudSnapshot: CloudBackupSnapshot,
        localSnapshot: CloudBackupSnapshot
    ): AccountSyncBootstrapAssessment = assess(
        differences(cloudSnapshot, localSnapshot)
    )

    fun assess(
        differences: List<AccountSyncRecordDifference>
    ): AccountSyncBootstrapAssessment = if (differences.isEmpty()) {
        AccountSyncBootstrapAssessment.Aligned
    } else {
        // Lists built by differences always hold at least one record per entry, so each entry
        // lands in exactly one count; two cloud-only and one changed give NeedsReview(2, 0, 1).
        AccountSyncBootstrapAssessment.NeedsReview(
            cloudOnlyRecords = differences.count { it.localRecord == null },
            localOnlyRecords = differences.count { it.cloudRecord == null },
            changedRecords = differences.count {
                it.cloudRecord != null && it.localRecord != null
            }
        )
    }

    /**
     * The cloud snapshot goes through the same projection as the local one before matching.
     */
    fun differences(
        cloudSnapshot: CloudBackupSnapshot,
        localSnapshot: CloudBackupSnapshot
    ): List<AccountSyncRecordDifference> = differences(
        AccountSyncBackupProjection.project(cloudSnapshot),
        localSnapshot
    )

    fun differences(
        cloudPayloads: List<AccountSyncPayload>,
        localSnapshot: CloudBackupSnapshot
    ): List<AccountSyncRecordDifference> {
        // associateBy keeps the last payload for a repeated kind and key pair, so duplicates
        // collapse to one entry.
        val cloud = cloudPayloads.associateBy { it.recordKind to it.recordKey() }
        val local = AccountSyncBackupProjection.project(localSnapshot)
            .associateBy { it.recordKind to it.recordKey() }

        // Sorting by wire name, then key, fixes the output order whatever order the payloads
        // arrived in.
        return (cloud.keys + local.keys)
            .distinct()
            .sortedWith(
                compareBy<Pair<AccountSyncRecordKind, String>> {
                    it.first.wireName
                }.thenBy { it.second }
            )
            .mapNotNull { key ->
                val cloudRecord = cloud[key]
                val localRecord = local[key]
                val absentRecord = cloudRecord ?: localRecord
                // A record present on only one side is not a difference while it still holds its initial cloud default.
                val absentIsInitialCloudDefault =
                    (cloudRecord == null || localRecord == null) &&
                        absentRecord != null &&
                        absentRecord.value == initialCloudDefault(absentRecord)
                val isDifferent = when {
                    cloudRecord == null || localRecord == null ->
                        !absentIsInitialCloudDefault
                    // Equal values count as aligned even if the records differ in other fields.
                    cloudRecord.value == localRecord.value -> false
                    else -> cloudRecord != localRecord
                }
                if (!isDifferent) {
                    null
                } else {
                    AccountSyncRecordDifference(
                        recordKind = key.first,
                        recordKey = key.second,
                        cloudRecord = cloudRecord,
                        localRecord = localRecord
                    )
                }
            }
    }
}
