/*
 * Deserializes one TMDB cast entry; the JSON key profile_path maps to profilePath, and a missing
 * order becomes Int.MAX_VALUE.
 */
package com.torririo.seriesorganizer.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TmdbCastMemberDto(
    val id: Int,
    val name: String,
    val character: String? = null,
    @SerialName("profile_path") val profilePath: String? = null,
    val order: Int = Int.MAX_VALUE,
)
