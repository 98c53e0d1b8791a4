/*
 * Suspending handler that asks the watch service to mark one release as seen, using the release's
 * fields plus the optional episode id. A true result updates the matches list through applyRead. A
 * false result, or any exception other than cancellation, sets refreshMessage to watchError. The
 * action key is removed from markingSeen however the call ends.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.feed.ReleaseWatchRequest
import com.torririo.seriesorganizer.domain.feed.ReleaseWatchService
import com.torririo.seriesorganizer.domain.model.Episode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class MarkSeenAction(
    private val watchService: ReleaseWatchService,
    private val match: DisplayRelease,
    private val episode: Episode?,
    private val watchError: String,
    private val actionKey: String,
    private val matches: MutableState<List<DisplayRelease>>,
    private val refreshMessage: MutableState<String?>,
    private val markingSeen: MutableState<Set<String>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val marked =
                watchService.markSeen(
                    ReleaseWatchRequest(
                        match.mediaType,
                        match.mediaId,
                        match.itemKey,
                        match.episode,
                        episode?.id,
                        match.title,
                    ),
                )
            if (marked) {
                applyRead(matches, match)
            } else {
                refreshMessage.value = watchError
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being logged and
            // shown as a watch error.
            throw e
        } catch (e: Exception) {
            DesktopAppLog.w("FEED", "Release watch action failed error=${e::class.simpleName}")
            refreshMessage.value = watchError
        } finally {
            // Runs on success, failure and cancellation, so the key never stays stuck in the
            // in-progress set. Removing an absent key leaves the set unchanged.
            markingSeen.value -= actionKey
        }
    }
}
