/*
 * Reads backup snapshot summaries from the Supabase table backup_snapshots through Postgrest and
 * writes nothing. Both queries select the same columns, sort newest first by created_at and then
 * id, and decode rows into BackupPresenceRow before mapping each to CloudBackupStatus. The
 * presence check reuses the latest-backup query.
 */
package com.torririo.seriesorganizer.data.backup

import com.torririo.seriesorganizer.domain.backup.CloudBackupStatus
import com.torririo.seriesorganizer.domain.repository.CloudBackupPresenceRepository
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

class SupabaseCloudBackupPresenceRepository(
    private val client: SupabaseClient
) : CloudBackupPresenceRepository {
    /**
     * True only when the newest-row query returns a row, so a presence check costs one single-row
     * request.
     */
    override suspend fun hasBackupForCurrentAccount(): Boolean = latestBackupForCurrentAccount() != null

    override suspend fun latestBackupForCurrentAccount(): CloudBackupStatus? = client
        .from(BACKUP_SNAPSHOTS_TABLE)
        .select(columns = BACKUP_STATUS_COLUMNS) {
            order(column = "created_at", order = Order.DESCENDING)
            // Rows sharing a created_at are ordered by id, so which row counts as newest stays
            // deterministic.
            order(column = "id", order = Order.DESCENDING)
            limit(1)
        }
        .decodeList<BackupPresenceRow>()
        .singleOrNull()
        ?.toStatus()

    override suspend fun recentBackupsForCurrentAccount(): List<CloudBackupStatus> = client
        .from(BACKUP_SNAPSHOTS_TABLE)
        .select(columns = BACKUP_STATUS_COLUMNS) {
            order(column = "created_at", order = Order.DESCENDING)
            order(column = "id", order = Order.DESCENDING)
            // Returns at most five rows, newest first, or fewer when fewer exist.
            limit(MAX_RETAINED_BACKUPS)
        }
        .decodeList<BackupPresenceRow>()
        .map { row -> row.toStatus() }

    private fun BackupPresenceRow.toStatus(): CloudBackupStatus = CloudBackupStatus(
        backupId = id,
        createdAtIso = createdAt,
        movieCount = movieCount,
        tvShowCount = tvShowCount,
        episodeRecordCount = episodeRecordCount,
        watchedMovieCount = watchedMovieCount,
        watchedEpisodeCount = watchedEpisodeCount
    )

    private companion object {
        const val BACKUP_SNAPSHOTS_TABLE = "backup_snapshots"
        const val MAX_RETAINED_BACKUPS = 5L
        val BACKUP_STATUS_COLUMNS = Columns.list(
            "id",
            "created_at",
            "movie_count",
            "tv_show_count",
            "episode_record_count",
            "watched_movie_count",
            "watched_episode_count"
        )
    }
}
