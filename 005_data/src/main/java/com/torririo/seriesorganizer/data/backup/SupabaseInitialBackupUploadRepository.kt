/*
 * Sends the first backup of an account through a database RPC that writes only when the account
 * has no backup yet. The snapshot is encoded, re-parsed into a JSON object and sent with its
 * counts and an operation id. A scalar reply is taken as the new backup id, and JSON null means a
 * backup already exists.
 */
package com.torririo.seriesorganizer.data.backup

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshotCodec
import com.torririo.seriesorganizer.domain.backup.InitialBackupUploadResult
import com.torririo.seriesorganizer.domain.repository.InitialBackupUploadRepository
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SupabaseInitialBackupUploadRepository(
    private val client: SupabaseClient
) : InitialBackupUploadRepository {

    override suspend fun uploadIfAccountIsEmpty(
        operationId: String,
        snapshot: CloudBackupSnapshot
    ): InitialBackupUploadResult {
        // The cast throws ClassCastException unless the codec's output is a JSON object.
        val payload = Json.parseToJsonElement(CloudBackupSnapshotCodec.encode(snapshot)) as JsonObject
        // The reply is decoded as a plain JsonElement because it may be either JSON null or a
        // single scalar id, not an object.
        val response = client.postgrest.rpc(
            CREATE_INITIAL_BACKUP_FUNCTION,
            buildJsonObject {
                put("p_operation_id", operationId)
                put("p_schema_version", snapshot.formatVersion)
                put("p_movie_count", snapshot.movieCount)
                put("p_tv_show_count", snapshot.tvShowCount)
                put("p_episode_record_count", snapshot.episodeRecordCount)
                put("p_payload", payload)
            }
        ).decodeAs<JsonElement>()

        // A null response means the account already has a backup.
        val backupId = when (response) {
            is JsonNull -> null
            is JsonPrimitive -> response.content
            else -> error("Unexpected initial-backup response.")
        }
        // A string reply such as "abc" becomes Accepted("abc"); a null reply falls through to
        // AccountAlreadyHasBackup, while an object or array has already thrown above.
        return backupId
            ?.let(InitialBackupUploadResult::Accepted)
            ?: InitialBackupUploadResult.AccountAlreadyHasBackup
    }

    private companion object {
        const val CREATE_INITIAL_BACKUP_FUNCTION = "create_initial_backup_snapshot"
    }
}
