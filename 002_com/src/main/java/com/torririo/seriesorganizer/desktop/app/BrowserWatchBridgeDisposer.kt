/*
 * Closes the browser watch bridge host when the owning Compose DisposableEffect is disposed and
 * hands back this result.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.DisposableEffectResult

import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchBridgeHost

internal class BrowserWatchBridgeDisposer(
    private val browserWatchBridgeHost: DesktopBrowserWatchBridgeHost,
) : DisposableEffectResult {
    override fun dispose() {
        browserWatchBridgeHost.close()
    }
}
