/*
 * Applies favorite, archive and notification-override commands by handing repository.mutate a
 * transform that builds the new row from the row mutate supplies, using the pure
 * TvShowTrackingActions functions. requireNotNull throws IllegalArgumentException if mutate
 * returns null.
 */
package com.torririo.seriesorganizer.domain.tracking

import com.torririo.seriesorganizer.domain.notifications.NotificationOverride
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository

/** User-facing tracking commands routed through a repository mutation. */
object TvShowTrackingService {
    /**
     * With no row, the transform creates one with isFavorite true; otherwise it flips the existing
     * flag.
     */
    suspend fun toggleFavorite(
        profileId: String,
        tvShowId: Int,
        current: TvShowTracking?,
        repository: TvShowTrackingRepository,
    ): TvShowTracking = requireNotNull(repository.mutate(profileId, tvShowId) { latest ->
        TvShowTrackingActions.toggleFavorite(profileId, tvShowId, latest)
    })

    /**
     * With no row, a new row gets the requested flag; other fields keep their defaults.
     */
    suspend fun setArchived(
        profileId: String,
        tvShowId: Int,
        current: TvShowTracking?,
        isArchived: Boolean,
        repository: TvShowTrackingRepository,
    ): TvShowTracking = requireNotNull(repository.mutate(profileId, tvShowId) { latest ->
        TvShowTrackingActions.setArchived(profileId, tvShowId, latest, isArchived)
    })

    /**
     * Other fields of an existing row are kept unchanged.
     */
    suspend fun setNotificationOverride(
        profileId: String,
        tvShowId: Int,
        current: TvShowTracking?,
        notificationOverride: NotificationOverride,
        repository: TvShowTrackingRepository,
    ): TvShowTracking = requireNotNull(repository.mutate(profileId, tvShowId) { latest ->
        TvShowTrackingActions.setNotificationOverride(profileId, tvShowId, latest, notificationOverride)
    })
}
