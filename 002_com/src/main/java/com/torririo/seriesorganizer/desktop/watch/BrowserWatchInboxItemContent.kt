/*
 * Renders one row of the browser watch inbox inside a lazy list. It looks up the item at the given
 * index, derives the item's library match and recording state, and passes everything to
 * BrowserWatchInboxCardContent inside a Card. The callbacks are handed through unchanged, so the
 * card content decides when each one fires.
 */
package com.torririo.seriesorganizer.desktop.watch

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class BrowserWatchInboxItemContent(
    private val items: List<BrowserWatchInboxItem>,
    private val matchesById: Map<String, DesktopWatchLibraryMatch?>,
    private val bulkRunning: Boolean,
    private val recordingIds: Set<String>,
    private val watchedIds: Set<String>,
    private val onMarkSeen: (BrowserWatchInboxItem) -> Unit,
    private val onFindInDiscover: (BrowserWatchInboxItem) -> Unit,
    private val onReview: (BrowserWatchInboxItem) -> Unit,
    private val onRemove: (BrowserWatchInboxItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // This is null both when the id has no entry and when its entry is null.
        val match = matchesById[item.id]
        // While a bulk run is active, every row shows as recording, whatever recordingIds holds.
        val isRecording = bulkRunning || recordingIds.contains(item.id)
        Card(
            modifier = Modifier.fillMaxWidth().widthIn(max = 850.dp),
        ) {
            BrowserWatchInboxCardContent(
                item = item,
                match = match,
                watchedIds = watchedIds,
                isRecording = isRecording,
                onMarkSeen = onMarkSeen,
                onFindInDiscover = onFindInDiscover,
                onReview = onReview,
                onRemove = onRemove,
            )
        }
    }
}
