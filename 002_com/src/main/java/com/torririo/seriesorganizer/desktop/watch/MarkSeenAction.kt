/*
 * Binds one inbox item to the mark-seen callback, so it can be invoked without arguments.
 */
package com.torririo.seriesorganizer.desktop.watch

private class MarkSeenAction(
    private val onMarkSeen: (BrowserWatchInboxItem) -> Unit,
    private val item: BrowserWatchInboxItem,
){
    operator fun invoke() = onMarkSeen(item)
}
