package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.model.MediaType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// This file shows part 3 of 6 of the class LibraryMetadataRefreshService. This part handles
// summing sync summaries and refreshing a single target under the target lock.
// Members used here, declared in other parts:
//   private suspend fun refreshTargetInternal(mediaType: MediaType, mediaId: Int, language: String, summary: LibrarySyncSummary, onProgress: suspend (LibrarySyncProgress) -> Unit, onSeasonDownload: suspend (LibrarySyncSeasonDownload) -> Unit): LibrarySyncSummary
class LibraryMetadataRefreshService(
    private val tmdbRepository: TmdbRepository,
    private val tvShowDao: TvShowDao,
    private val descriptorProducer: S9TvShowDescriptorProducer,
    private val movieDao: MovieDao,
    private val qBittorrentRepository: QBittorrentRepository,
    private val qBittorrentSettingsRepository: QBittorrentSettingsRepository,
    private val nfoWriter: NfoWriter,
    private val languageProvider: LibrarySyncLanguageProvider,
) : LibraryMetadataRefresher {
    /**
     * Shared by every refreshTarget call on this instance, so only one target refresh runs at a
     * time and later callers suspend until it finishes.
     */
    private val targetMutex = Mutex()

    override suspend fun refreshTarget(
        mediaType: MediaType,
        mediaId: Int,
        language: String,
        onSeasonDownload: suspend (LibrarySyncSeasonDownload) -> Unit,
        onTargetFailure: suspend (LibrarySyncTarget, Throwable) -> Unit,
    ): LibrarySyncSummary =
        targetMutex.withLock {
            val summary =
                try {
                    // onProgress is a no-op here; a single-target refresh reports no progress.
                    refreshTargetInternal(
                        mediaType = mediaType,
                        mediaId = mediaId,
                        language = language,
                        summary = LibrarySyncSummary(targetCount = 1),
                        onProgress = {},
                        onSeasonDownload = onSeasonDownload,
                    )
                } catch (cancellation: CancellationException) {
                    // Cancellation is never reported as a target failure.
                    throw cancellation
                } catch (throwable: Exception) {
                    // Runs while the lock is still held. Mutex is not reentrant, so calling
                    // refreshTarget from this callback would suspend forever.
                    onTargetFailure(LibrarySyncTarget(mediaType, mediaId, false), throwable)
                    // Replaces any counts gathered before the exception.
                    LibrarySyncSummary(targetCount = 1, failedTargets = 1)
                }
            // Set on both the success and failure paths, so one call always counts as one
            // processed target.
            summary.copy(processedTargets = 1)
        }

    /**
     * Adds only the per-outcome counters, so newEpisodes 3 plus 2 gives 5. targetCount,
     * processedTargets and failedTargets stay as the receiver's.
     */
    private fun LibrarySyncSummary.withSuccessfulTarget(target: LibrarySyncSummary): LibrarySyncSummary =
        copy(
            succeededTargets = succeededTargets + target.succeededTargets,
            tvShowsUpdated = tvShowsUpdated + target.tvShowsUpdated,
            moviesUpdated = moviesUpdated + target.moviesUpdated,
            newSeasons = newSeasons + target.newSeasons,
            newEpisodes = newEpisodes + target.newEpisodes,
            changedEpisodeAirDates = changedEpisodeAirDates + target.changedEpisodeAirDates,
            unchangedTargets = unchangedTargets + target.unchangedTargets,
        )
}
