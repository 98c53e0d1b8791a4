/*
 * Uploads a backup snapshot through a database RPC that writes only while the caller's expected
 * backup id is still current, then maps the server's status string to a domain result. The
 * snapshot is encoded by the codec and re-parsed into a JSON object so it travels as nested JSON
 * beside its counts. The reply's status, backup id and creation time, together with the snapshot's
 * own counts, make up the returned result.
 */
package com.torririo.seriesorganizer.data.backup

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshotCodec
import com.torririo.seriesorganizer.domain.backup.CloudBackupStatus
import com.torririo.seriesorganizer.domain.repository.CloudBackupUploadRepository
import com.torririo.seriesorganizer.domain.repository.ConditionalBackupUploadResult
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class SupabaseCloudBackupUploadRepository(
    private val client: SupabaseClient
) : CloudBackupUploadRepository {

    override suspend fun upload(
        operationId: String,
        expectedBackupId: String,
        snapshot: CloudBackupSnapshot
    ): ConditionalBackupUploadResult {
        // The cast throws ClassCastException unless the codec's text is a JSON object, so arrays
        // or scalars never reach the RPC.
        val payload = Json.parseToJsonElement(CloudBackupSnapshotCodec.encode(snapshot)) as JsonObject
        val response = client.postgrest.rpc(
            CREATE_BACKUP_FUNCTION,
            buildJsonObject {
                put("p_operation_id", operationId)
                put("p_expected_backup_id", expectedBackupId)
                put("p_schema_version", snapshot.formatVersion)
                put("p_movie_count", snapshot.movieCount)
                put("p_tv_show_count", snapshot.tvShowCount)
                put("p_episode_record_count", snapshot.episodeRecordCount)
                put("p_payload", payload)
            }
        ).decodeAs<JsonObject>()

        // Conflict is handled before backup_id and created_at are read, since getValue throws
        // NoSuchElementException for a missing key.
        if (response.getValue("status").jsonPrimitive.content == "conflict") {
            return ConditionalBackupUploadResult.Conflict
        }

        // Only the id and timestamp come from the server; every count, including the watched
        // counts that are not sent, is copied from the local snapshot.
        val status = CloudBackupStatus(
            backupId = response.getValue("backup_id").jsonPrimitive.content,
            createdAtIso = response.getValue("created_at").jsonPrimitive.content,
            movieCount = snapshot.movieCount,
            tvShowCount = snapshot.tvShowCount,
            episodeRecordCount = snapshot.episodeRecordCount,
            watchedMovieCount = snapshot.watchedMovieCount,
            watchedEpisodeCount = snapshot.watchedEpisodeCount
        )
        // Both "created" and "already_current" count as the backup being current; any other
        // status, apart from "conflict" handled above, throws IllegalStateException.
        return when (response.getValue("status").jsonPrimitive.content) {
            "created", "already_current" -> ConditionalBackupUploadResult.Current(status)
            "already_superseded" -> ConditionalBackupUploadResult.Superseded(status)
            else -> error("Unexpected conditional backup-upload result.")
        }
    }

    private companion object {
        const val CREATE_BACKUP_FUNCTION = "create_backup_snapshot_if_current"
    }
}
