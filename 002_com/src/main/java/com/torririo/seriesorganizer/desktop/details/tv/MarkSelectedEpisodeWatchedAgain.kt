/*
 * Delegates to EpisodeTrackingService.watchAgain, passing the episode, any existing tracking, the
 * watch time, the ISO date and the model's trackingRepository. It returns a nullable tracking
 * result.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.EpisodeTrackingService

internal suspend fun DesktopTvShowDetailsModel.markSelectedEpisodeWatchedAgain(
    episode: Episode,
    existing: EpisodeTracking?,
    watchedAtEpochMillis: Long,
    currentIsoDate: String,
): EpisodeTracking? = EpisodeTrackingService.watchAgain(
    episode,
    existing,
    watchedAtEpochMillis,
    currentIsoDate,
    trackingRepository,
)
