/*
 * Lets a Compose DisposableEffect close its DesktopMediaWatchActionsModel when the effect is
 * disposed.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import androidx.compose.runtime.DisposableEffectResult
import com.torririo.seriesorganizer.desktop.details.DesktopMediaWatchActionsModel

class WatchActionsModelDisposer(
    private val model: DesktopMediaWatchActionsModel,
) : DisposableEffectResult {
    /**
     * Runs once when the effect leaves composition or restarts on key change.
     */
    override fun dispose() {
        model.close()
    }
}
