package com.torririo.seriesorganizer.data.accountsync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Synchronized record snapshot.
 */
@Serializable
internal data class AccountSyncRecordRow(
    @SerialName("record_kind") val recordKind: String,
    @SerialName("record_key") val recordKey: String,
    val revision: Long,
    @SerialName("last_sequence") val lastSequence: Long,
    val value: JsonElement? = null,
    @SerialName("changed_at_epoch_millis") val changedAtEpochMillis: Long? = null,
)
