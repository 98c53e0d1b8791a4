/*
 * Clears the single-instance activation handler by setting it to null when the owning Compose
 * effect is disposed.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.DisposableEffectResult

internal class ActivationHandlerDisposable(
    private val singleInstance: DesktopSingleInstance,
) : DisposableEffectResult {
    override fun dispose() {
        singleInstance.setActivationHandler(null)
    }
}
