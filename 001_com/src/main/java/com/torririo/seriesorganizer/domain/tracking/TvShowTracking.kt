package com.torririo.seriesorganizer.domain.tracking

import com.torririo.seriesorganizer.domain.notifications.NotificationOverride

/** User-specific tracking state for a TV show within a profile. */
data class TvShowTracking(
    val profileId: String,
    val tvShowId: Int,
    val isFavorite: Boolean = false,
    val isArchived: Boolean = false,
    val notificationOverride: NotificationOverride = NotificationOverride.DEFAULT,
    val timesWatched: Int = 0,
    val lastWatchedAtEpochMillis: Long? = null,
)
