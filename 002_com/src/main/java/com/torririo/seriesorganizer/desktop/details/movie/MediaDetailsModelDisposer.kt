/*
 * Lets a Compose DisposableEffect close its DesktopMediaDetailsModel when the effect is disposed.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import androidx.compose.runtime.DisposableEffectResult
import com.torririo.seriesorganizer.desktop.details.DesktopMediaDetailsModel

class MediaDetailsModelDisposer(
    private val model: DesktopMediaDetailsModel,
) : DisposableEffectResult {
    /**
     * Compose calls this once when the effect leaves composition or restarts because its keys
     * changed.
     */
    override fun dispose() {
        model.close()
    }
}
