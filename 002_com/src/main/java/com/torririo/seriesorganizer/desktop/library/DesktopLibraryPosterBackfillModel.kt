/*
 * Matches each library entry to its title metadata by media type and id, then launches one
 * background caching job for each poster not yet stored locally. A key set that lives as long as
 * the model makes each media key eligible only once, even if its download later fails. Close
 * cancels the shared scope and any jobs still pending.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.discover.DesktopMediaKey
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Best-effort poster caching for rows already present in the local library.
 *
 * It reuses the title metadata already resolved for the library entries and
 * caches each poster once, skipping posters that are already stored locally.
 */
class DesktopLibraryPosterBackfillModel(
    private val posterStorage: LibraryPosterStorage,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AutoCloseable {

    /**
     * SupervisorJob keeps one failed poster job from cancelling the other jobs in the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val requestedKeys = mutableSetOf<DesktopMediaKey>()

    fun backfill(
        entries: List<LibraryEntry>,
        titleMetadata: List<TitleMetadata>,
    ) {
        // If two metadata items share a type and id, associateBy keeps the last one.
        val metadataByKey = titleMetadata.associateBy { DesktopMediaKey(it.mediaType, it.mediaId) }
        entries.forEach { item ->
            val key = DesktopMediaKey(item.mediaType, item.mediaId)
            val posterPath = metadataByKey[key]?.posterPath ?: return@forEach
            if (posterPath.isBlank()) return@forEach
            // add returns false for a key seen in any earlier call. The key is recorded before the
            // local check, so a poster that is already stored is never checked again.
            if (!requestedKeys.add(key)) return@forEach
            if (posterStorage.localPosterUri(
                    mediaType = item.mediaType,
                    mediaId = item.mediaId,
                    posterPath = posterPath,
                ) != null
            ) {
                return@forEach
            }

            scope.launch {
                try {
                    posterStorage.ensurePoster(
                        mediaType = item.mediaType,
                        mediaId = item.mediaId,
                        posterPath = posterPath,
                    )
                } catch (cause: CancellationException) {
                    // Cancellation is rethrown so close() stops the job instead of the job logging
                    // it as a poster failure.
                    throw cause
                } catch (cause: Throwable) {
                    // Only the exception's class name is logged, not its message.
                    DesktopAppLog.w(
                        tag = "POSTER",
                        message = "Poster backfill failed mediaType=${item.mediaType} mediaId=${item.mediaId} " +
                            "error=${cause::class.simpleName}",
                    )
                }
            }
        }
    }

    override fun close() {
        scope.cancel()
    }
}
