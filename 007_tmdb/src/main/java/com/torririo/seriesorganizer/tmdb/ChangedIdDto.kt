/*
 * Deserializes one changed-item entry, keeping only its numeric id.
 */
package com.torririo.seriesorganizer.tmdb

import kotlinx.serialization.Serializable

@Serializable
internal data class ChangedIdDto(
    val id: Int
)
