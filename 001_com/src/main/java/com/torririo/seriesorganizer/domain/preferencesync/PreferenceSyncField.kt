/*
 * Pairs one preference value, held as raw JSON, with its revision number.
 */
package com.torririo.seriesorganizer.domain.preferencesync

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PreferenceSyncField(
    val value: JsonElement,
    val revision: Long,
)
