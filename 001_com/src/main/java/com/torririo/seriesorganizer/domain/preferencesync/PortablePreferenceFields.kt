/*
 * Converts user preferences to and from a flat map of JSON fields, and checks incoming maps
 * against the JSON form of the default BackupUserPreferences before decoding them. The from
 * function encodes local preferences. Decode checks keys and value shapes, then deserializes and
 * validates. Apply decodes the map and applies the result onto local preferences. The
 * default-based template is built once, when the object is first used, and it fixes both the key
 * set and each field's allowed type.
 */
package com.torririo.seriesorganizer.domain.preferencesync

import com.torririo.seriesorganizer.domain.backup.BackupUserPreferences
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

object PortablePreferenceFields {
    /**
     * Defaults must be encoded, or fields left at their default values would be missing from the
     * template and from the output of from.
     */
    private val json = Json { encodeDefaults = true }

    // Default preferences define the accepted keys and the expected shape of each value.
    private val template = encode(BackupUserPreferences())

    val keys: Set<String> = template.keys

    fun from(preferences: UserPreferences): Map<String, JsonElement> = encode(BackupUserPreferences.from(preferences))

    fun decode(fields: Map<String, JsonElement>): BackupUserPreferences {
        // The key set must match exactly: a missing or extra key fails with
        // IllegalArgumentException.
        require(fields.keys == keys) { "Incomplete or unsupported portable preferences." }
        fields.forEach { (key, value) ->
            val expected = template.getValue(key)
            val valid =
                when (expected) {
                    // A field whose default is null accepts null or any JSON string.
                    JsonNull -> value == JsonNull || (value as? JsonPrimitive)?.isString == true
                    is JsonArray ->
                        value is JsonArray &&
                            value.all {
                                // Each element must be a non-string positive int, and non-integers
                                // count as 0 and fail. Duplicates are rejected too, so [2, 5]
                                // passes while [2, 2], [0] or ["2"] fail.
                                it is JsonPrimitive &&
                                    !it.isString &&
                                    (it.intOrNull ?: 0) > 0
                            } &&
                            value.distinct().size == value.size
                    else ->
                        when {
                            expected is JsonPrimitive && expected.isString ->
                                value is JsonPrimitive &&
                                    value.isString
                            expected is JsonPrimitive && expected.booleanOrNull != null ->
                                value is JsonPrimitive &&
                                    !value.isString &&
                                    value.booleanOrNull != null
                            else ->
                                value is JsonPrimitive &&
                                    !value.isString &&
                                    value.intOrNull != null
                        }
                }
            require(valid) { "Invalid portable preference type." }
        }
        // After the shape checks pass, the map is deserialized and then run through the
        // preferences' own validate check.
        return json
            .decodeFromJsonElement<BackupUserPreferences>(
                JsonObject(fields),
            ).also { it.validate() }
    }

    fun apply(
        fields: Map<String, JsonElement>,
        local: UserPreferences,
    ): UserPreferences = decode(fields).applyTo(local)

    private fun encode(preferences: BackupUserPreferences): Map<String, JsonElement> =
        json.encodeToJsonElement(preferences).jsonObject
}
