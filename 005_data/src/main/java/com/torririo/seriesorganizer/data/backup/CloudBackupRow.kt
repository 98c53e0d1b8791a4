/*
 * Holds one backup row for kotlinx.serialization, with snake_case JSON keys mapped onto properties
 * and counts plus a schema version stored beside the payload.
 */
package com.torririo.seriesorganizer.data.backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class CloudBackupRow(
    val id: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("schema_version") val schemaVersion: Int,
    @SerialName("movie_count") val movieCount: Int,
    @SerialName("tv_show_count") val tvShowCount: Int,
    @SerialName("episode_record_count") val episodeRecordCount: Int,
    val payload: JsonObject,
)
