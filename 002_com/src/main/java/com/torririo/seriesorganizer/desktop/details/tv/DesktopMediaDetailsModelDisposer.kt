/*
 * Ties a details model's lifetime to a Compose DisposableEffect, so that when the effect is
 * disposed, the model is closed.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import androidx.compose.runtime.DisposableEffectResult
import com.torririo.seriesorganizer.desktop.details.DesktopMediaDetailsModel

class DesktopMediaDetailsModelDisposer(
    private val model: DesktopMediaDetailsModel,
) : DisposableEffectResult {
    public override fun dispose() {
        this.model.close()
    }
}
