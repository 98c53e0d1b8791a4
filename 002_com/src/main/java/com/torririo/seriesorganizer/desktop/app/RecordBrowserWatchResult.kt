/*
 * Passes an inbox item and its library match straight to the recorder's plain record call, with no
 * rematch or profile check, and returns that call's result.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.watch.BrowserWatchInboxItem
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchRecorder
import com.torririo.seriesorganizer.desktop.watch.DesktopWatchLibraryMatch

internal suspend fun recordBrowserWatchResult(
    item: BrowserWatchInboxItem,
    match: DesktopWatchLibraryMatch,
    browserRecorder: DesktopBrowserWatchRecorder
) = browserRecorder.record(item, match)
