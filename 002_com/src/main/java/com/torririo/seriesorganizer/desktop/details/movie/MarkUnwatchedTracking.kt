/*
 * Hands the current tracking and the model's trackingRepository to
 * MovieTrackingService.markUnwatched and returns whatever tracking it produces, or null.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTrackingService

internal suspend fun DesktopMovieDetailsModel.markUnwatchedTracking(current: MovieTracking): MovieTracking? {
    return MovieTrackingService.markUnwatched(current, trackingRepository)
}
