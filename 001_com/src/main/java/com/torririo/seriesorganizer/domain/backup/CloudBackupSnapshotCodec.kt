/*
 * Converts cloud-backup snapshots to and from JSON. Encoding validates before serializing and
 * size-checks the result, while decoding size-checks before parsing and validates afterwards, so
 * both directions pass the same validator and limit.
 */
package com.torririo.seriesorganizer.domain.backup

import kotlinx.serialization.json.Json

/**
 * Encodes and decodes cloud-backup snapshots as JSON, validating each snapshot and
 * rejecting payloads above [MAX_PAYLOAD_BYTES].
 */
object CloudBackupSnapshotCodec {
    /**
     * 8 * 1024 * 1024 = 8,388,608 UTF-8 bytes, and a payload of exactly that size passes.
     */
    const val MAX_PAYLOAD_BYTES = 8 * 1024 * 1024

    private val json = Json {
        encodeDefaults = true
        explicitNulls = true
        // Unknown keys make decoding fail instead of being dropped.
        ignoreUnknownKeys = false
    }

    fun encode(snapshot: CloudBackupSnapshot): String {
        CloudBackupSnapshotValidator.validate(snapshot)
        return json.encodeToString(CloudBackupSnapshot.serializer(), snapshot).also { encoded ->
            requireSupportedSize(encoded)
        }
    }

    fun decode(payload: String): CloudBackupSnapshot {
        // Size is checked before parsing, so oversized input is never parsed.
        requireSupportedSize(payload)
        val snapshot = json.decodeFromString(CloudBackupSnapshot.serializer(), payload)
        CloudBackupSnapshotValidator.validate(snapshot)
        return snapshot
    }

    fun payloadSizeBytes(payload: String): Int =
        payload.encodeToByteArray().size

    private fun requireSupportedSize(payload: String) {
        require(payloadSizeBytes(payload) <= MAX_PAYLOAD_BYTES) {
            "Cloud-backup payload exceeds the 8 MiB limit."
        }
    }
}
