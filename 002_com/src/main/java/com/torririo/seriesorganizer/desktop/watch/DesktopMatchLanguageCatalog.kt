/*
 * Fills a per-profile, per-language title cache by fetching localized titles for entries the store
 * reports as uncached. preload asks the store for the missing keys on the IO dispatcher and counts
 * progress over the profile's distinct keys. It then fetches each missing key in turn and collects
 * results in a buffer that flush writes to the store in groups. flush clears that shared buffer
 * only after the save returns.
 */
package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.TitleDetailsProvider
import com.torririo.seriesorganizer.domain.watch.WatchTitleKey
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Pre-loads the language-specific titles of a profile's entries that the store has not cached yet.
 *
 * [preload] writes in batches, reports progress, and stops after five consecutive failures.
 */
class DesktopMatchLanguageCatalog(
    private val store: DesktopBrowserWatchLanguageStore,
    private val details: TitleDetailsProvider,
) {
    suspend fun preload(
        profileId: String,
        language: String,
        entries: List<LibraryEntry>,
        onProgress: (DesktopMatchLanguageCatalogProgress) -> Unit,
    ): DesktopMatchLanguageCatalogProgress {
        val missing = withContext(Dispatchers.IO) {
            store.uncachedTitleKeys(profileId, language, entries)
        }
        // Counts distinct media type and id pairs of this profile only, so the same show listed
        // twice counts once.
        val total = entries
            .filter { it.profileId == profileId }
            .map { WatchTitleKey(it.mediaType, it.mediaId) }
            .distinct()
            .size
        // Keys that are already cached start out as done: with a total of 8 and 3 missing,
        // progress starts at 5 of 8.
        var done = total - missing.size
        var failed = 0
        var fetched = 0
        var consecutiveFailures = 0
        onProgress(DesktopMatchLanguageCatalogProgress(done, total))
        val buffer = LinkedHashMap<WatchTitleKey, String?>()
        for (key in missing) {
            currentCoroutineContext().ensureActive()
            try {
                // Titles are fetched one after another; a blank title is stored as null.
                val title = withContext(Dispatchers.IO) {
                    // A null details result gives a null title and still counts as fetched.
                    when (key.mediaType) {
                        MediaType.TV_SHOW -> details.getTvShowDetails(key.mediaId, language)?.title
                        MediaType.MOVIE -> details.getMovieDetails(key.mediaId, language)?.title
                    }
                }?.takeIf { it.isNotBlank() }
                buffer[key] = title
                fetched++
                consecutiveFailures = 0
            } catch (error: CancellationException) {
                // Rethrown so the generic catch below does not swallow cancellation and count it
                // as a failure.
                throw error
            } catch (_: Exception) {
                // Failures are not cached, only counted.
                failed++
                consecutiveFailures++
            }
            // Both successes and failures advance done.
            done++
            if (buffer.size >= 10) {
                flush(buffer, profileId, language)
            }
            onProgress(DesktopMatchLanguageCatalogProgress(done, total, failed, fetched))
            // Only a success resets the failure streak.
            if (consecutiveFailures >= 5) break
        }
        // Writes whatever remains, even after an early break: with 23 successes, writes happen at
        // 10, 20, then 3.
        flush(buffer, profileId, language)
        val result = DesktopMatchLanguageCatalogProgress(done, total, failed, fetched, false)
        onProgress(result)
        return result
    }

    private suspend fun flush(
        buffer: LinkedHashMap<WatchTitleKey, String?>,
        profileId: String,
        language: String,
    ) {
        // A cancelled job stops here before writing anything.
        currentCoroutineContext().ensureActive()
        if (buffer.isEmpty()) return
        withContext(Dispatchers.IO) { store.saveTitleResults(profileId, language, buffer) }
        buffer.clear()
    }

}
