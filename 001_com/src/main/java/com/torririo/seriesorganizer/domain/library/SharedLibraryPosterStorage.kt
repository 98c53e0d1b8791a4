/*
 * Wraps another poster storage so lookups and downloads pass straight through, while removal first
 * asks the injected check whether any profile still tracks the item.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage

/** Keeps the cached poster file available while any profile still tracks the item. */
class SharedLibraryPosterStorage(
    private val delegate: LibraryPosterStorage,
    private val isInAnyProfile: suspend (MediaType, Int) -> Boolean,
) : LibraryPosterStorage {
    override fun localPosterUri(mediaType: MediaType, mediaId: Int, posterPath: String?): String? {
        return delegate.localPosterUri(mediaType, mediaId, posterPath)
    }

    override suspend fun ensurePoster(mediaType: MediaType, mediaId: Int, posterPath: String?): String? {
        return delegate.ensurePoster(mediaType, mediaId, posterPath)
    }

    override suspend fun removePoster(mediaType: MediaType, mediaId: Int) {
        // When the check returns true, the delegate's removePoster is never called and the cached
        // poster stays.
        if (!isInAnyProfile(mediaType, mediaId)) {
            delegate.removePoster(mediaType, mediaId)
        }
    }
}
