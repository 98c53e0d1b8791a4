package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.library.TvShowMetadataRecoveryResult
import com.torririo.seriesorganizer.domain.library.hasMissingTvShowContent
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LibrarySyncRepository
import com.torririo.seriesorganizer.domain.repository.LibrarySyncStatusRepository
import com.torririo.seriesorganizer.domain.repository.TitleDetailsProvider
import com.torririo.seriesorganizer.domain.repository.TvShowContentProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LibraryMetadataRefreshService(
    private val librarySyncRepository: LibrarySyncRepository,
    private val titleDetailsProvider: TitleDetailsProvider,
    private val tvShowContentProvider: TvShowContentProvider,
    private val nowMillis: () -> Long = { System.currentTimeMillis() },
    private val freshnessStore: LibraryMetadataFreshnessStore? = null,
    private val changesProvider: LibraryMetadataChangesProvider? = null,
    private val statusRepository: LibrarySyncStatusRepository? = null,
    private val onRefreshPlan: (LibraryMetadataRefreshPlan) -> Unit = {},
) : LibraryMetadataRefresher {
    // kotlinx Mutex is not reentrant, so code running while this lock is held must not take it
    // again.
    private val targetMutex = Mutex()

    override suspend fun recoverTvShowIfMissing(
        tvShowId: Int,
        language: String,
    ): TvShowMetadataRecoveryResult = targetMutex.withLock {
        // Checking and refreshing under one lock means two concurrent calls cannot both find
        // content missing and refresh the same show at once.
        val snapshot = librarySyncRepository.getTvShowSnapshot(tvShowId)

        if (!snapshot.hasMissingTvShowContent()) return@withLock TvShowMetadataRecoveryResult.CACHED

        val referenceSummary = LibrarySyncSummary(1)

        refreshTargetInternal(
            MediaType.TV_SHOW,
            tvShowId,
            language,
            referenceSummary,
            { },
            { null },
        )
        // Returned whenever the refresh completes without throwing; any exception propagates, and
        // withLock still releases the mutex.
        TvShowMetadataRecoveryResult.RECOVERED
    }

    private companion object {
        /**
         * 86,400,000 ms is 24 hours.
         */
        const val MAX_CHECKPOINT_AGE_MILLIS: Long = 86_400_000L
    }

}
