/*
 * Builds a no-argument handler that logs a movie watch and then records it in the background for
 * the active profile. It passes the tracking service the movie state captured when the handler was
 * built, plus the current time.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTrackingService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecordMovieWatchAction(
    val entry: LibraryEntry,
    val scope: CoroutineScope,
    val activeProfileId: String,
    val movieState: MovieTracking?,
    val movieTrackingRepository: MovieTrackingRepository
) : () -> Unit {
    override fun invoke() {
        DesktopAppLog.i("TRACKING", "Movie watch action mediaId=${entry.mediaId}")
        // The recording runs in a launched coroutine, so invoke returns before the repository
        // write finishes, and any failure surfaces in the scope rather than to the caller.
        scope.launch {
            MovieTrackingService.recordWatch(
                activeProfileId,
                entry.mediaId,
                movieState,
                System.currentTimeMillis(),
                movieTrackingRepository
            )
        }
    }
}
