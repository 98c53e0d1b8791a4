/*
 * Maps per-profile tracking rows to and from the domain TvShowTracking field by field. The only
 * conversion is the notification override, which is stored as its enum constant name.
 */
package com.torririo.seriesorganizer.data.local.mapper

import com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity
import com.torririo.seriesorganizer.domain.notifications.NotificationOverride
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking

/**
 * valueOf throws on a stored name that matches no constant, and runCatching turns that into
 * DEFAULT so reading the row does not fail.
 */
internal fun TvShowTrackingEntity.toDomain(): TvShowTracking =
    TvShowTracking(
        profileId = profileId,
        tvShowId = tvShowId,
        isFavorite = isFavorite,
        isArchived = isArchived,
        notificationOverride =
            runCatching { NotificationOverride.valueOf(notificationOverride) }
                .getOrDefault(NotificationOverride.DEFAULT),
        timesWatched = timesWatched,
        lastWatchedAtEpochMillis = lastWatchedAtEpochMillis,
    )

internal fun TvShowTracking.toEntity(): TvShowTrackingEntity =
    TvShowTrackingEntity(
        profileId = profileId,
        tvShowId = tvShowId,
        isFavorite = isFavorite,
        isArchived = isArchived,
        notificationOverride = notificationOverride.name,
        timesWatched = timesWatched,
        lastWatchedAtEpochMillis = lastWatchedAtEpochMillis,
    )
