/*
 * Adapts a discover details model to a Compose disposable effect result, and closes the model when
 * dispose is called.
 */
package com.torririo.seriesorganizer.desktop.details

import androidx.compose.runtime.DisposableEffectResult

import com.torririo.seriesorganizer.desktop.discover.DesktopDiscoverDetailsModel

private class DetailsModelDisposable(
    private val model: DesktopDiscoverDetailsModel
) : DisposableEffectResult {
    override fun dispose() {
        model.close()
    }
}
