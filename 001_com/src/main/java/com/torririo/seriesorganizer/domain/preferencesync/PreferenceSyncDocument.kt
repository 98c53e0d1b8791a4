/*
 * Holds one account's synced preferences as named fields, each with its own revision, plus a
 * document version. validate throws IllegalArgumentException for a different account, a format
 * other than 1 or a negative version; when the version is above 0, it also passes the plain values
 * from values() to PortablePreferenceFields.decode.
 */
package com.torririo.seriesorganizer.domain.preferencesync

import com.torririo.seriesorganizer.domain.auth.AccountId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PreferenceSyncDocument(
    @SerialName("account_id") val accountId: String,
    val version: Long,
    val fields: Map<String, PreferenceSyncField>,
    @SerialName("format_version") val formatVersion: Int = 1,
) {
    fun values(): Map<String, JsonElement> = fields.mapValues { it.value.value }

    // Every field revision must lie within 1..version; an empty document has version 0.
    fun validate(account: AccountId) {
        require(accountId == account.value && formatVersion == 1 && version >= 0L)
        if (version == 0L) require(fields.isEmpty())
        else {
            require(fields.values.all { it.revision in 1..version })
            PortablePreferenceFields.decode(values())
        }
    }
}
