/*
 * Returned from a DisposableEffect so that leaving composition or a key change closes the wrapped
 * watch actions model.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import androidx.compose.runtime.DisposableEffectResult
import com.torririo.seriesorganizer.desktop.details.DesktopMediaWatchActionsModel

class DesktopWatchActionsModelDisposer(
    private val model: DesktopMediaWatchActionsModel,
) : DisposableEffectResult {
    public override fun dispose() {
        this.model.close()
    }
}
