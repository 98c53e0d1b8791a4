/*
 * Binds one inbox item to the review callback, so it can be invoked without arguments.
 */
package com.torririo.seriesorganizer.desktop.watch

private class ReviewAction(
    private val onReview: (BrowserWatchInboxItem) -> Unit,
    private val item: BrowserWatchInboxItem,
){
    operator fun invoke() = onReview(item)
}
