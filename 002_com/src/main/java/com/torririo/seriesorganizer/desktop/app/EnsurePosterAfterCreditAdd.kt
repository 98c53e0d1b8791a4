/*
 * Asks poster storage to cache the poster of a media item added through a Person credit, and
 * treats any failure as non-fatal. Cancellation is rethrown. Other throwables are logged with the
 * media type, id and exception class name.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.LibraryPosterRequest
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import java.util.concurrent.CancellationException

internal suspend fun ensurePosterAfterCreditAdd(
    libraryPosterStorage: LibraryPosterStorage,
    request: LibraryPosterRequest,
) {
    try {
        libraryPosterStorage.ensurePoster(
            request.mediaType,
            request.mediaId,
            request.posterPath,
        )
    } catch (throwable: Throwable) {
        // Because Throwable is caught, cancellation must be rethrown here so the coroutine stops;
        // this is the same type that kotlinx coroutines uses.
        if (throwable is CancellationException) throw throwable
        DesktopAppLog.w(
            "POSTER",
            "Poster cache failed after Person credit add mediaType=${request.mediaType} mediaId=${request.mediaId} error=${throwable::class.simpleName}",
        )
    }
}
