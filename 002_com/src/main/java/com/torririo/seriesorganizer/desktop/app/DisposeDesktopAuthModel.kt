/*
 * Adapts a DesktopAuthModel to Compose's DisposableEffect cleanup, closing the model when
 * disposed.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.DisposableEffectResult

import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel

internal class DisposeDesktopAuthModel(
    private val model: DesktopAuthModel
) : DisposableEffectResult {
    override fun dispose() {
        model.close()
    }
}
