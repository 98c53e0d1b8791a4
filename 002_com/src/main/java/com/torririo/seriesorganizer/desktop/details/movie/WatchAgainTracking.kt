package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTrackingService

/**
 * Never returns null, so saveTracking applies the result unless the call throws.
 */
internal suspend fun DesktopMovieDetailsModel.watchAgainTracking(
    current: MovieTracking,
    watchedAtEpochMillis: Long,
): MovieTracking {
    return MovieTrackingService.watchAgain(current, watchedAtEpochMillis, trackingRepository)
}
