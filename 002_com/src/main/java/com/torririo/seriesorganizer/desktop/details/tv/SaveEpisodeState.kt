/*
 * Marks an episode seen or unseen through the tracking service and returns the service's result,
 * which may be null.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.EpisodeTrackingService

internal suspend fun DesktopTvShowDetailsModel.saveEpisodeState(
    watched: Boolean,
    episode: Episode,
    existing: EpisodeTracking?,
    watchedAtEpochMillis: Long,
    currentIsoDate: String,
): EpisodeTracking? =
    if (watched) {
        EpisodeTrackingService.markSeen(
            profileId,
            tvShowId,
            episode,
            existing,
            watchedAtEpochMillis,
            currentIsoDate,
            trackingRepository,
        )
    } else {
        // Unmarking needs only the existing entry, so the watch time and date are not used on this
        // branch.
        EpisodeTrackingService.markUnseen(
            existing,
            trackingRepository,
        )
    }
