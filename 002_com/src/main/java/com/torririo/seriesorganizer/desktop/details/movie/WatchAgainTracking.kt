package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTrackingService

/**
 * Null when there is no tracking to repeat, which saveTracking skips; otherwise it applies the result.
 */
internal suspend fun DesktopMovieDetailsModel.watchAgainTracking(
    current: MovieTracking,
    watchedAtEpochMillis: Long,
): MovieTracking? {
    return MovieTrackingService.watchAgain(current, watchedAtEpochMillis, trackingRepository)
}
