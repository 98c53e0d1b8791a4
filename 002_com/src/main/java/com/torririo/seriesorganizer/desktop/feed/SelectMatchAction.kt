/*
 * Click handler that passes the release to markAsRead, clears any detail copy message, and makes
 * the release the selected one.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.domain.feed.ReleaseWatchService
import kotlinx.coroutines.CoroutineScope

internal class SelectMatchAction(
    private val match: DisplayRelease,
    private val scope: CoroutineScope,
    private val watchService: ReleaseWatchService,
    private val readError: String,
    private val matches: MutableState<List<DisplayRelease>>,
    private val refreshMessage: MutableState<String?>,
    private val detailCopyMessage: MutableState<String?>,
    private val selected: MutableState<DisplayRelease?>,
) : () -> Unit {
    override fun invoke() {
        markAsRead(scope, watchService, readError, matches, refreshMessage, match)
        // Cleared before the selection changes, so a copy message from the previously selected
        // release is not shown with the new one.
        detailCopyMessage.value = null
        selected.value = match
    }
}
