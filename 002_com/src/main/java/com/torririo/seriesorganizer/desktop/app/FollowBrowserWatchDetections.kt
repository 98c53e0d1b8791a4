package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.watch.BrowserWatchInboxItem
import kotlinx.coroutines.flow.StateFlow

/**
 * Makes each item that joins the inbox after the call the pending one, the newest when several
 * join at once. Items already there, and removals, leave the pending id as it is.
 */
internal suspend fun followBrowserWatchDetections(
    inbox: StateFlow<List<BrowserWatchInboxItem>>,
    browserPendingId: MutableState<String?>,
) {
    var known = inbox.value.mapTo(hashSetOf()) { it.id }
    inbox.collect { items ->
        items.lastOrNull { it.id !in known }?.let { browserPendingId.value = it.id }
        known = items.mapTo(hashSetOf()) { it.id }
    }
}
