/*
 * Binds one inbox item to the find-in-discover callback, so it can be invoked without arguments.
 */
package com.torririo.seriesorganizer.desktop.watch

private class FindInDiscoverAction(
    private val onFindInDiscover: (BrowserWatchInboxItem) -> Unit,
    private val item: BrowserWatchInboxItem,
){
    operator fun invoke() = onFindInDiscover(item)
}
