/*
 * Runs a tracking update and stores any non-null result in state and the log. A failure is logged
 * and sets hasTrackingError instead of propagating.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun DesktopMovieDetailsModel.saveTracking(
    update: suspend () -> MovieTracking?,
    action: String,
) {
    try {
        // Null means nothing to apply, so state and log stay untouched.
        val tracking = update() ?: return
        _state.update {
            it.copy(
                tracking = tracking,
                hasTrackingError = false,
            )
        }
        DesktopAppLog.i("TRACKING", "Movie $action movie=$movieId watchCount=${tracking.watchCount}")
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        DesktopAppLog.e(
            "TRACKING",
            "Movie tracking update failed movie=$movieId error=${exception::class.simpleName}",
            exception,
        )
        _state.update { it.copy(hasTrackingError = true) }
    }
}
