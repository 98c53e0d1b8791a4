/*
 * Reads and writes account preference sync data through two Supabase Postgrest RPC functions,
 * converting between domain objects and JSON. The repository class only makes the calls, while the
 * top-level functions do the encoding and decoding. A write is validated before it is encoded.
 * Every returned document, whether from a read or inside a write reply, goes through the same
 * decode-and-validate step.
 */
package com.torririo.seriesorganizer.data.preferencesync

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncChange
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncCloudRepository
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncDocument
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncWrite
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncWriteReply
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncWriteStatus

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class SupabasePreferenceSyncCloudRepository(
    private val client: SupabaseClient,
) : PreferenceSyncCloudRepository {
    /**
     * Called with no parameters; the JSON object result is decoded and validated, so a malformed
     * response throws here instead of reaching callers.
     */
    override suspend fun read(): PreferenceSyncDocument {
        val result = client.postgrest.rpc(function = "read_account_preferences")
        return decodePreferenceSyncDocument(
            result.decodeAs(),
        )
    }

    override suspend fun write(write: PreferenceSyncWrite): PreferenceSyncWriteReply {
        val result =
            client.postgrest.rpc(
                function = "apply_account_preferences",
                parameters = encodePreferenceSyncWrite(write),
            )
        return decodePreferenceSyncReply(
            result.decodeAs(),
        )
    }
}

internal fun encodePreferenceSyncWrite(write: PreferenceSyncWrite): JsonObject {
    // Runs before any JSON is built, so an invalid write throws before the RPC call is made.
    write.validate()
    return buildJsonObject {
        put("p_operation_id", write.operationId)
        put("p_initial", write.initial)
        put("p_expected_version", write.expectedVersion)
        // The map becomes one JSON object keyed by its string keys, with each value encoded by
        // PreferenceSyncChange's serializer.
        put(
            "p_changes",
            Json.encodeToJsonElement(
                MapSerializer(String.serializer(), PreferenceSyncChange.serializer()),
                write.changes,
            ),
        )
    }
}

/**
 * The AccountId is built from the decoded document's own accountId, so the document is checked
 * against the account it carries, not one supplied by a caller.
 */
internal fun decodePreferenceSyncDocument(element: JsonObject): PreferenceSyncDocument =
    Json.decodeFromJsonElement(PreferenceSyncDocument.serializer(), element).also { document ->
        document.validate(AccountId(document.accountId))
    }

internal fun decodePreferenceSyncReply(element: JsonObject): PreferenceSyncWriteReply {
    // The key set must match exactly, so a missing or extra field throws IllegalArgumentException
    // before any value is read.
    require(
        element.keys ==
            setOf(
                "operation_id",
                "status",
                "document",
            ),
    )
    val operationId = element.getValue("operation_id").jsonPrimitive.content
    // Unknown status strings throw IllegalStateException rather than falling back to a default
    // status.
    val status =
        when (element.getValue("status").jsonPrimitive.content) {
            "applied" -> PreferenceSyncWriteStatus.APPLIED
            "conflict" -> PreferenceSyncWriteStatus.CONFLICT
            "already_applied" -> PreferenceSyncWriteStatus.ALREADY_APPLIED
            else -> error("Unsupported preference sync receipt.")
        }
    return PreferenceSyncWriteReply(
        operationId = operationId,
        status = status,
        document = decodePreferenceSyncDocument(element.getValue("document") as JsonObject),
    )
}
