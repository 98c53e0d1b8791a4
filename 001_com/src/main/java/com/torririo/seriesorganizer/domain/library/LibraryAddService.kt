package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.repository.LibraryFallbackMetadataStore
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.LibrarySyncStatusRepository
import com.torririo.seriesorganizer.domain.sync.LibraryMetadataRefresher
import com.torririo.seriesorganizer.domain.sync.LibrarySyncOrigin
import com.torririo.seriesorganizer.domain.sync.LibrarySyncSummary
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTargetId
import java.util.concurrent.CancellationException

/**
 * Adds a TV show or movie to a profile's Library: the search result is stored as fallback
 * metadata, the entry is added, the poster is queued, and the full metadata is then downloaded
 * when a refresh service is available.
 */
class LibraryAddService(
    private val metadataStore: LibraryFallbackMetadataStore,
    private val libraryRepository: LibraryRepository,
    private val metadataRefreshService: LibraryMetadataRefresher?,
    private val statusRepository: LibrarySyncStatusRepository,
    private val nowMillis: () -> Long = { System.currentTimeMillis() },
) {
    /**
     * Returns entryAdded false, with no refresh, when the title is already in the profile's
     * Library. A failed metadata download does not undo the add: the target is recorded as failed
     * in the sync status, so the next Library update retries it.
     */
    suspend fun add(
        media: Media,
        activeProfileId: String,
        contentLanguage: String,
        onOptimisticAdd: () -> Unit = {},
        cachePosterAsync: (LibraryPosterRequest) -> Unit = {},
        onPosterCacheQueueFailure: (Throwable) -> Unit = {},
        recordFailureStatus: suspend (LibrarySyncTargetId, LibrarySyncSummary) -> Unit = { _, _ -> },
        onFailureStatusRecordFailure: (Throwable) -> Unit = {},
    ): LibraryAddResult {
        if (libraryRepository.get(activeProfileId, media.mediaType, media.id) != null) {
            return LibraryAddResult(entryAdded = false, refreshSummary = null)
        }
        // Saved before the entry, so the Library never shows an entry without a title.
        metadataStore.save(media)
        libraryRepository.add(LibraryEntry(activeProfileId, media.mediaType, media.id, nowMillis()))
        onOptimisticAdd()
        try {
            cachePosterAsync(LibraryPosterRequest(media.mediaType, media.id, media.posterPath))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            onPosterCacheQueueFailure(error)
        }

        val refreshSummary = metadataRefreshService?.refreshTarget(media.mediaType, media.id, contentLanguage)
        if (refreshSummary != null && refreshSummary.failedTargets > 0) {
            val targetId = LibrarySyncTargetId(media.mediaType, media.id)
            try {
                recordLibraryMetadataFailures(
                    repository = statusRepository,
                    profileId = activeProfileId,
                    failedIds = setOf(targetId),
                    totalTargets = 1,
                    origin = LibrarySyncOrigin.MANUAL,
                    nowEpochMillis = nowMillis(),
                )
                recordFailureStatus(targetId, refreshSummary)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Exception) {
                onFailureStatusRecordFailure(error)
            }
        }
        return LibraryAddResult(entryAdded = true, refreshSummary = refreshSummary)
    }
}
