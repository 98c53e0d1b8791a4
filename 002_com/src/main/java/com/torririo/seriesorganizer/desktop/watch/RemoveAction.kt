/*
 * Binds one inbox item to the remove callback, so it can be invoked without arguments.
 */
package com.torririo.seriesorganizer.desktop.watch

private class RemoveAction(
    private val onRemove: (BrowserWatchInboxItem) -> Unit,
    private val item: BrowserWatchInboxItem,
){
    operator fun invoke() = onRemove(item)
}
