/*
 * Models one serializable preference sync write; validate throws on the first rule it breaks.
 */
package com.torririo.seriesorganizer.domain.preferencesync

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PreferenceSyncWrite(
    @SerialName("operation_id") val operationId: String,
    val initial: Boolean,
    @SerialName("expected_version") val expectedVersion: Long,
    val changes: Map<String, PreferenceSyncChange>,
    val captured: Map<String, JsonElement>,
    val capturedGenerations: Map<String, Long> = emptyPreferenceGenerations(),
) {
    fun validate() {
        // operationId must be a UUID in its canonical string form
        require(runCatching { UUID.fromString(operationId).toString() == operationId }.getOrDefault(false))
        require(expectedVersion >= 0 && changes.isNotEmpty())
        PortablePreferenceFields.decode(captured)
        capturedGenerations.validatePreferenceGenerations()
        require(changes.keys.all { it in PortablePreferenceFields.keys })
        // Each change's base revision must lie in 0..expectedVersion, so 0 to 3 when
        // expectedVersion is 3.
        require(changes.values.all { it.baseRevision in 0..expectedVersion })
        // getValue throws if a changed key is missing from captured, so every change needs a
        // captured value equal to its own.
        require(changes.all { (key, change) -> captured.getValue(key) == change.value })
        PortablePreferenceFields.decode(captured + changes.mapValues { it.value.value })
        // An initial write must change exactly the full set of portable keys.
        require(!initial || changes.keys == PortablePreferenceFields.keys)
    }
}
