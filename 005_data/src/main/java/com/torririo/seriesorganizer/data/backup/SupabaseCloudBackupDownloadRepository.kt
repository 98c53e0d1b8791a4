/*
 * Fetches one row from the backup_snapshots table, either the newest or the one with a given ID,
 * and turns it into a DownloadedCloudBackup. Both queries decode at most one row and return null
 * when none comes back. Both then share one conversion, which decodes the JSON payload with the
 * snapshot codec and checks the row's schema version and three counts against the decoded
 * snapshot. A blank ID or any mismatch throws IllegalArgumentException.
 */
package com.torririo.seriesorganizer.data.backup

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshotCodec
import com.torririo.seriesorganizer.domain.backup.DownloadedCloudBackup
import com.torririo.seriesorganizer.domain.repository.CloudBackupDownloadRepository

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

/**
 * Downloads JSON snapshot rows through the Supabase client.
 */
class SupabaseCloudBackupDownloadRepository(
    private val client: SupabaseClient
) : CloudBackupDownloadRepository {

    override suspend fun downloadLatest(): DownloadedCloudBackup? {
        val row = client.from(BACKUP_SNAPSHOTS_TABLE)
            .select(columns = BACKUP_COLUMNS) {
                order("created_at", Order.DESCENDING)
                // The id breaks ties between rows with equal created_at, so the same row is picked
                // each time.
                order("id", Order.DESCENDING)
                // Without the limit, more than one returned row would make singleOrNull yield null
                // instead of a backup.
                limit(1)
            }
            .decodeList<CloudBackupRow>()
            .singleOrNull()
            ?: return null

        return row.toDownloadedBackup()
    }

    override suspend fun downloadById(backupId: String): DownloadedCloudBackup? {
        require(backupId.isNotBlank()) { "A cloud-backup ID is required." }

        val row = client.from(BACKUP_SNAPSHOTS_TABLE)
            .select(columns = BACKUP_COLUMNS) {
                filter { eq("id", backupId) }
                limit(1)
            }
            .decodeList<CloudBackupRow>()
            .singleOrNull()
            ?: return null

        return row.toDownloadedBackup()
    }

    private fun CloudBackupRow.toDownloadedBackup(): DownloadedCloudBackup {
        require(id.isNotBlank()) { "The downloaded cloud backup has no ID." }

        // The JSON payload is turned back into text so the codec parses the stored document
        // itself.
        val snapshot = CloudBackupSnapshotCodec.decode(payload.toString())
        // The row's summary columns must agree with the decoded snapshot, so a row whose metadata
        // disagrees fails the whole download.
        require(schemaVersion == snapshot.formatVersion) {
            "The cloud row and payload schema versions differ."
        }
        require(movieCount == snapshot.movieCount) {
            "The cloud row and payload Movie counts differ."
        }
        require(tvShowCount == snapshot.tvShowCount) {
            "The cloud row and payload TV-show counts differ."
        }
        require(episodeRecordCount == snapshot.episodeRecordCount) {
            "The cloud row and payload episode counts differ."
        }

        return DownloadedCloudBackup(
            backupId = id,
            snapshot = snapshot,
            createdAtIso = createdAt
        )
    }

    private companion object {
        const val BACKUP_SNAPSHOTS_TABLE = "backup_snapshots"
        /**
         * Both queries select this same column list into CloudBackupRow.
         */
        val BACKUP_COLUMNS = Columns.list(
            "id",
            "created_at",
            "schema_version",
            "movie_count",
            "tv_show_count",
            "episode_record_count",
            "payload"
        )
    }
}
