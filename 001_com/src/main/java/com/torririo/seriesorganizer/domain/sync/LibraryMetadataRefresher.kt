/*
 * Defines how the metadata of one media item is refreshed in one language.
 */
package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.model.MediaType

interface LibraryMetadataRefresher {
    /**
     * Both callbacks default to no-ops, so callers can leave out progress and failure handling.
     */
    suspend fun refreshTarget(
        mediaType: MediaType,
        mediaId: Int,
        language: String,
        onSeasonDownload: suspend (LibrarySyncSeasonDownload) -> Unit = {},
        onTargetFailure: suspend (LibrarySyncTarget, Throwable) -> Unit = { _, _ -> },
    ): LibrarySyncSummary
}
