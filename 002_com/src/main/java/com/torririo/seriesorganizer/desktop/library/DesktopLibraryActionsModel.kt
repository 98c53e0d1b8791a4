/*
 * Drives the desktop library's removal flow as a small state machine exposed through a StateFlow.
 * A caller first picks an entry with requestRemoval, then calls either cancelRemoval or
 * confirmRemoval; confirming runs the domain removal for the entry's media type on a background
 * scope, then tries to delete its poster. While a removal runs, isRemoving blocks new requests and
 * cancels. Success resets to the empty state, while failure keeps the pending entry and sets
 * removalFailed so the same entry can be confirmed again. close cancels the scope and any removal
 * in progress.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.library.LibraryRemovalService
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DesktopLibraryActionsModel(
    private val libraryRepository: LibraryRepository,
    private val posterStorage: LibraryPosterStorage,
    private val movieTrackingRepository: MovieTrackingRepository,
    private val tvShowTrackingRepository: TvShowTrackingRepository,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AutoCloseable {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and the dispatcher defaults
     * to IO because repository and poster calls run here.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val mutableState = MutableStateFlow(DesktopLibraryActionsState())
    val state: StateFlow<DesktopLibraryActionsState> = mutableState.asStateFlow()

    fun requestRemoval(entry: LibraryEntry) {
        // Ignored while a removal runs; otherwise the whole state is replaced, which also clears
        // an earlier removalFailed flag.
        if (mutableState.value.isRemoving) return
        DesktopAppLog.i(
            tag = "LIBRARY",
            message = "Removal requested mediaType=${entry.mediaType} mediaId=${entry.mediaId}",
        )
        mutableState.value = DesktopLibraryActionsState(pendingRemoval = entry)
    }

    fun cancelRemoval() {
        if (mutableState.value.isRemoving) return
        // Resetting to defaults drops the pending entry and any failure flag.
        mutableState.value = DesktopLibraryActionsState()
    }

    fun confirmRemoval() {
        val entry = mutableState.value.pendingRemoval ?: return
        if (mutableState.value.isRemoving) return

        // copy keeps pendingRemoval, so the entry is still known if this attempt fails and the
        // user retries.
        mutableState.update { currentState ->
            currentState.copy(isRemoving = true, removalFailed = false)
        }
        scope.launch {
            try {
                DesktopAppLog.i(
                    tag = "LIBRARY",
                    message = "Removal confirmed mediaType=${entry.mediaType} mediaId=${entry.mediaId}",
                )
                // Movies and TV shows go through separate domain calls, each given the tracking
                // repository for its own media type.
                when (entry.mediaType) {
                    MediaType.MOVIE -> {
                        LibraryRemovalService.removeMovie(
                            profileId = entry.profileId,
                            movieId = entry.mediaId,
                            libraryRepository = libraryRepository,
                            trackingRepository = movieTrackingRepository,
                        )
                    }
                    MediaType.TV_SHOW -> {
                        LibraryRemovalService.removeTvShow(
                            profileId = entry.profileId,
                            tvShowId = entry.mediaId,
                            libraryRepository = libraryRepository,
                            trackingRepository = tvShowTrackingRepository,
                        )
                    }
                }
                // A failed poster cleanup is only logged; the removal itself still counts as done.
                try {
                    posterStorage.removePoster(entry.mediaType, entry.mediaId)
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (failure: Throwable) {
                    DesktopAppLog.w(
                        tag = "POSTER",
                        message = "Poster cleanup failed after Library removal " +
                            "mediaType=${entry.mediaType} mediaId=${entry.mediaId} " +
                            "error=${failure::class.simpleName}",
                    )
                }
                DesktopAppLog.i(
                    tag = "LIBRARY",
                    message = "Removal completed mediaType=${entry.mediaType} mediaId=${entry.mediaId}",
                )
                // Success returns to the default state: nothing pending, not removing, no failure.
                mutableState.value = DesktopLibraryActionsState()
            } catch (cancellation: CancellationException) {
                // Cancellation from close is rethrown rather than treated as a failure, so the
                // coroutine ends without touching state.
                throw cancellation
            } catch (failure: Throwable) {
                DesktopAppLog.e(
                    tag = "LIBRARY",
                    message = "Removal failed mediaType=${entry.mediaType} mediaId=${entry.mediaId} " +
                        "error=${failure::class.simpleName}",
                )
                // pendingRemoval is left set, so confirmRemoval can run again for the same entry.
                mutableState.update { currentState ->
                    currentState.copy(isRemoving = false, removalFailed = true)
                }
            }
        }
    }

    /**
     * Cancelling the scope stops any removal in flight, and launches after this do not run.
     */
    override fun close() {
        scope.cancel()
    }
}
