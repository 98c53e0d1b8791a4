/*
 * Holds one account-sync event row decoded with kotlinx.serialization, mapping snake_case JSON
 * keys to camelCase properties.
 */
package com.torririo.seriesorganizer.data.accountsync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Value and changedAtEpochMillis default to null, so rows without those keys still decode; value
 * stays a raw JsonElement for later parsing.
 */
@Serializable
internal data class AccountSyncEventRow(
    val sequence: Long,
    @SerialName("operation_id") val operationId: String,
    @SerialName("record_kind") val recordKind: String,
    @SerialName("record_key") val recordKey: String,
    val revision: Long,
    val value: JsonElement? = null,
    @SerialName("changed_at_epoch_millis") val changedAtEpochMillis: Long? = null
)
