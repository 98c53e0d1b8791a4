package com.torririo.seriesorganizer.domain.tracking

import com.torririo.seriesorganizer.domain.notifications.NotificationOverride

/**
 * Pure actions on a nullable tracking row.  A null incoming value means there is no row today.
 */
object TvShowTrackingActions {
    /**
     * With no row, the show counts as not favorite, so toggling creates a row with isFavorite true
     * and every other field at its default.
     */
    fun toggleFavorite(profileId: String, tvShowId: Int, current: TvShowTracking?) =
        current?.copy(isFavorite = !current.isFavorite) ?: TvShowTracking(profileId, tvShowId, isFavorite = true)

    /**
     * Never returns null: even isArchived false on a missing row creates a row of defaults.
     */
    fun setArchived(profileId: String, tvShowId: Int, current: TvShowTracking?, isArchived: Boolean) =
        current?.copy(isArchived = isArchived) ?: TvShowTracking(profileId, tvShowId, isArchived = isArchived)

    fun setNotificationOverride(
        profileId: String,
        tvShowId: Int,
        current: TvShowTracking?,
        notificationOverride: NotificationOverride,
    ) = current?.copy(notificationOverride = notificationOverride) ?: TvShowTracking(
        profileId,
        tvShowId,
        notificationOverride = notificationOverride,
    )

    /**
     * Removing from library clears archival and notification intent but keeps watch history.
     * Returns null when there is nothing to clear.
     */
    fun prepareForLibraryRemoval(current: TvShowTracking?): TvShowTracking? =
        current?.takeIf { it.isArchived || it.notificationOverride != NotificationOverride.DEFAULT }?.copy(
            isArchived = false,
            notificationOverride = NotificationOverride.DEFAULT,
        )
}
