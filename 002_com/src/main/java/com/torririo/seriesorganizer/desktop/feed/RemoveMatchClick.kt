/*
 * Removes one release through ReleaseWatchService and drops it from the shared list.
 * markingSeenState serves as the set of requests in progress, keyed by actionKey. If the key is
 * already present, invoke does nothing. The key is cleared in finally, whether the call succeeds,
 * fails or is cancelled.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.runtime.MutableState

import com.torririo.seriesorganizer.domain.feed.ReleaseWatchRequest
import com.torririo.seriesorganizer.domain.feed.ReleaseWatchService

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * No-argument callback that removes one release entry. At most one request runs per actionKey at a
 * time.
 */
internal class RemoveMatchClick(
    private val actionKey: String,
    private val scope: CoroutineScope,
    private val markingSeenState: MutableState<Set<String>>,
    private val watchService: ReleaseWatchService,
    private val match: DisplayRelease,
    private val removeError: String,
    private val matchesState: MutableState<List<DisplayRelease>>,
    private val refreshMessageState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // The check and the insert both run before the launch, so a second click before the
        // request ends finds the key and is ignored.
        if (actionKey !in markingSeenState.value) {
            markingSeenState.value = markingSeenState.value + actionKey
            scope.launch {
                try {
                    watchService.remove(
                        ReleaseWatchRequest(
                            match.mediaType,
                            match.mediaId,
                            match.itemKey,
                        ),
                    )
                    // Every entry with the same media type, id and item key is dropped, not just
                    // this instance.
                    matchesState.value = matchesState.value.filterNot {
                        it.mediaType == match.mediaType &&
                            it.mediaId == match.mediaId &&
                            it.itemKey == match.itemKey
                    }
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (_: Exception) {
                    // Any other failure keeps the list as it is and shows removeError.
                    refreshMessageState.value = removeError
                } finally {
                    markingSeenState.value = markingSeenState.value - actionKey
                }
            }
        }
    }
}
