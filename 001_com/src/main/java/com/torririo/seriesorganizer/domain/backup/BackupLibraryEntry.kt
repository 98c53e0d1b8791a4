/*
 * One library item in a backup, identified by media type and tmdb_id and written under snake_case
 * serial names.
 */
package com.torririo.seriesorganizer.domain.backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The added timestamp has a null default, so input without that key still decodes.
 */
@Serializable
data class BackupLibraryEntry(
    @SerialName("media_type")
    val mediaType: BackupMediaType,
    @SerialName("tmdb_id")
    val tmdbId: Int,
    @SerialName("added_at_epoch_millis")
    val addedAtEpochMillis: Long? = null
)
