/*
 * Describes a bulk action awaiting confirmation: marking record requests as seen, or removing
 * inbox items.
 */
package com.torririo.seriesorganizer.desktop.watch

internal sealed interface BrowserWatchBulkConfirmation {
    data class MarkSeen(val requests: List<BrowserWatchRecordRequest>) : BrowserWatchBulkConfirmation
    data class Remove(val items: List<BrowserWatchInboxItem>) : BrowserWatchBulkConfirmation
}
