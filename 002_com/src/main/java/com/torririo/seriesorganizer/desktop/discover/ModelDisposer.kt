/*
 * Disposal result that closes the model when the enclosing DisposableEffect leaves composition or
 * restarts.
 */
package com.torririo.seriesorganizer.desktop.discover

import androidx.compose.runtime.DisposableEffectResult

internal class ModelDisposer(
    private val model: DesktopDiscoverSearchModel,
) : DisposableEffectResult {
    override fun dispose() = model.close()
}
