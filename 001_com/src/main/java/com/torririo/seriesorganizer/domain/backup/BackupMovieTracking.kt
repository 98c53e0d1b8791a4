/*
 * Holds one movie's tracking state inside a backup, stored under snake_case keys.
 */
package com.torririo.seriesorganizer.domain.backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, missing keys fall back to defaults: not favorite, not archived, zero watches, no
 * last-watched time.
 */
@Serializable
data class BackupMovieTracking(
    @SerialName("tmdb_id") val tmdbId: Int,
    @SerialName("is_favorite") val isFavorite: Boolean = false,
    @SerialName("is_archived") val isArchived: Boolean = false,
    @SerialName("watch_count") val watchCount: Int = 0,
    @SerialName("last_watched_at_epoch_millis") val lastWatchedAtEpochMillis: Long? = null,
)
