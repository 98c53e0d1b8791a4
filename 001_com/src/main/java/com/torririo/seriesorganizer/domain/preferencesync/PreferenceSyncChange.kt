/*
 * Serializable pair of a JSON value and a base revision, written under the JSON key base_revision.
 */
package com.torririo.seriesorganizer.domain.preferencesync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PreferenceSyncChange(
    @SerialName("base_revision") val baseRevision: Long,
    val value: JsonElement
)
