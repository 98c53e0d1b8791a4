/*
 * Closes the held TV show model when Compose disposes the effect that owns it.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import androidx.compose.runtime.DisposableEffectResult

class DesktopTvShowModelDisposer(
    private val model: DesktopTvShowDetailsModel,
) : DisposableEffectResult {
    public override fun dispose() {
        this.model.close()
    }
}
