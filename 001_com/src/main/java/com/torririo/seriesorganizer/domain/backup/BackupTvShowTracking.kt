package com.torririo.seriesorganizer.domain.backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stored under snake_case keys; the defaults let entries that lack a field still decode.
 */
@Serializable
data class BackupTvShowTracking(
    @SerialName("tmdb_id") val tmdbId: Int,
    @SerialName("is_favorite") val isFavorite: Boolean = false,
    @SerialName("is_archived") val isArchived: Boolean = false,
    @SerialName("notification_override")
    val notificationOverride: BackupNotificationOverride = BackupNotificationOverride.DEFAULT,
    @SerialName("completed_viewing_count") val completedViewingCount: Int = 0,
    @SerialName("last_watched_at_epoch_millis") val lastWatchedAtEpochMillis: Long? = null,
)
