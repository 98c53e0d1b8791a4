/*
 * Disposal result for a Compose DisposableEffect that closes the captured poster backfill model
 * when the effect leaves composition or its keys restart it.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.DisposableEffectResult
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryPosterBackfillModel

internal class PosterBackfillDisposableEffect(
    private val posterBackfillModel: DesktopLibraryPosterBackfillModel,
) : DisposableEffectResult {
    override fun dispose() {
        posterBackfillModel.close()
    }
}
