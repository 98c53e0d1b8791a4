/*
 * Maps an inbox item to its id string, which can serve as a list key.
 */
package com.torririo.seriesorganizer.desktop.watch

private object BrowserWatchInboxItemIdReference {
    operator fun invoke(item: BrowserWatchInboxItem): String = item.id
}
