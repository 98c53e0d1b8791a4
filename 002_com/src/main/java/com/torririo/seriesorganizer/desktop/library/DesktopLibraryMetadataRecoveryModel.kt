/*
 * Recovers missing title metadata for library entries in a background coroutine and publishes
 * progress through a StateFlow. Each start filters the entries that still need metadata and
 * records their keys. It launches one recovery job that fetches each title, reads the stored
 * result back and starts an independent poster download. The in-memory state is both the progress
 * report and the guard against concurrent runs. Closing the model cancels the run and every poster
 * download.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.discover.DesktopMediaKey
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.library.LibraryMetadataRecoveryProgress
import com.torririo.seriesorganizer.domain.library.libraryEntriesNeedingMetadata
import com.torririo.seriesorganizer.domain.library.recoverLibraryMetadata
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.repository.TitleMetadataStore

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DesktopLibraryMetadataRecoveryModel(
    private val store: TitleMetadataStore,
    private val posterStorage: LibraryPosterStorage,
    private val recoverTitle: suspend (
        mediaType: MediaType,
        mediaId: Int,
        language: String,
    ) -> Unit,
    private val contentLanguage: String = "en-US",
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AutoCloseable {
    /**
     * SupervisorJob keeps a failed child, such as a poster download, from cancelling the scope and
     * its sibling jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    private val mutableState = MutableStateFlow(
        DesktopLibraryMetadataRecoveryState(),
    )

    val state: StateFlow<DesktopLibraryMetadataRecoveryState> = mutableState.asStateFlow()

    /**
     * Holds the most recent run so that close can cancel it.
     */
    private var recoveryJob: Job? = null
    /**
     * Keys of every title that any run has tried. Nothing clears this set, so automatic runs skip
     * those titles for the life of the model, while manual runs ignore it.
     */
    private val automaticAttempts = mutableSetOf<DesktopMediaKey>()

    fun downloadMissingAutomatically(
        entries: List<LibraryEntry>,
        cachedMetadata: List<TitleMetadata>,
        tvShows: List<TvShow> = emptyList(),
    ) {
        startDownload(
            entries = entries,
            cachedMetadata = cachedMetadata,
            tvShows = tvShows,
            automatic = true,
        )
    }

    fun downloadMissing(
        entries: List<LibraryEntry>,
        cachedMetadata: List<TitleMetadata>,
        tvShows: List<TvShow> = emptyList(),
    ) {
        startDownload(
            entries = entries,
            cachedMetadata = cachedMetadata,
            tvShows = tvShows,
            automatic = false,
        )
    }

    private fun startDownload(
        entries: List<LibraryEntry>,
        cachedMetadata: List<TitleMetadata>,
        tvShows: List<TvShow>,
        automatic: Boolean,
    ) {
        // isRunning becomes true before the job launches, so a call made during an active run is
        // dropped rather than queued.
        if (mutableState.value.isRunning) {
            return
        }

        // Cached titles are reduced to (mediaType, mediaId) pairs so that
        // libraryEntriesNeedingMetadata can test membership.
        val cachedKeys = cachedMetadata
            .map { metadata -> metadata.mediaType to metadata.mediaId }
            .toSet()

        // Example: movie 42 was tried earlier and still lacks metadata. An automatic call filters
        // it out, but a manual call keeps it.
        val entriesToRecover = libraryEntriesNeedingMetadata(
            entries,
            cachedKeys,
            tvShows,
        ).filterNot { entry ->
            automatic && DesktopMediaKey(entry.mediaType, entry.mediaId) in automaticAttempts
        }

        // With nothing to recover, the state, the log and the attempt set stay untouched.
        if (entriesToRecover.isEmpty()) {
            return
        }

        // Manual runs are recorded too, so automatic runs do not retry those titles.
        automaticAttempts += entriesToRecover.map { entry ->
            DesktopMediaKey(entry.mediaType, entry.mediaId)
        }
        DesktopAppLog.i(
            "METADATA",
            "Missing metadata recovery started titleCount=${entriesToRecover.size}",
        )

        // Replaces the previous state wholesale, so progress from an earlier run is reset to the
        // new total.
        mutableState.value = DesktopLibraryMetadataRecoveryState(
            isRunning = true,
            progress = LibraryMetadataRecoveryProgress(
                totalCount = entriesToRecover.size,
            ),
        )

        recoveryJob = scope.launch {
            // Returns a result whose failedCount appears in the completion log. onProgress and
            // onFailure are reported per entry.
            val result = recoverLibraryMetadata(
                entries = entriesToRecover,
                recover = { entry ->
                    recoverTitle(
                        entry.mediaType,
                        entry.mediaId,
                        contentLanguage,
                    )

                    val metadata = checkNotNull(
                        store.get(
                            entry.mediaType,
                            entry.mediaId,
                        ),
                    )

                    scope.launch {
                        // Launched on the model scope and never awaited, so posters can still be
                        // downloading after isRunning turns false.
                        try {
                            posterStorage.ensurePoster(
                                metadata.mediaType,
                                metadata.mediaId,
                                metadata.posterPath,
                            )
                        } catch (cancellation: CancellationException) {
                            // Cancellation is rethrown so that close stops poster downloads
                            // instead of logging them as failures.
                            throw cancellation
                        } catch (error: Throwable) {
                            // Only the error's class name is logged, and a poster failure does not
                            // count as a failed recovery.
                            DesktopAppLog.w(
                                "POSTER",
                                "Poster cache failed during metadata recovery " +
                                    "mediaType=${metadata.mediaType} " +
                                    "mediaId=${metadata.mediaId} " +
                                    "error=${error::class.simpleName}",
                            )
                        }
                    }
                },
                onProgress = { progress ->
                    mutableState.update { current ->
                        current.copy(progress = progress)
                    }
                },
                onFailure = { entry, error ->
                    DesktopAppLog.w(
                        "METADATA",
                        "Metadata recovery failed mediaType=${entry.mediaType} " +
                            "mediaId=${entry.mediaId} " +
                            "error=${error::class.simpleName}",
                    )
                },
            )

            DesktopAppLog.i(
                "METADATA",
                "Missing metadata recovery completed " +
                    "totalCount=${entriesToRecover.size} failedCount=${result.failedCount}",
            )

            // copy keeps the final progress counts visible while clearing the running flag.
            mutableState.update { current ->
                current.copy(isRunning = false)
            }
        }
    }

    /**
     * After close the scope is cancelled, so any later launch never runs its body, and the model
     * cannot be reused.
     */
    override fun close() {
        recoveryJob?.cancel()
        scope.cancel()
    }
}
