/*
 * Converts account-sync payloads to and from JSON text, enforcing validation and a 16 KiB cap both
 * ways. Encoding validates before serializing, then checks size; decoding checks size before
 * parsing, then validates.
 */
package com.torririo.seriesorganizer.domain.accountsync

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object AccountSyncPayloadCodec {
    const val MAX_PAYLOAD_BYTES = 16 * 1024

    fun encode(payload: AccountSyncPayload): String {
        AccountSyncPayloadValidator.validate(payload)
        return json.encodeToString(payload).also(::requireSupportedSize)
    }

    fun decode(encoded: String): AccountSyncPayload {
        requireSupportedSize(encoded)
        val payload = json.decodeFromString<AccountSyncPayload>(encoded)
        AccountSyncPayloadValidator.validate(payload)
        return payload
    }

    private fun requireSupportedSize(encoded: String) {
        // Counts UTF-8 bytes, so multi-byte characters use up the 16,384-byte limit faster than
        // their character count.
        require(encoded.encodeToByteArray().size <= MAX_PAYLOAD_BYTES) {
            "Account-sync payload exceeds 16 KiB."
        }
    }

    private val json = Json {
        encodeDefaults = true
        explicitNulls = true
        // Unknown keys make decoding throw instead of being skipped.
        ignoreUnknownKeys = false
    }
}
