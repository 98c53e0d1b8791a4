/*
 * Disposal result that closes the captured library selection model when its DisposableEffect
 * leaves composition or restarts.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.DisposableEffectResult
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelectionModel

internal class SelectionModelDisposableEffect(
    private val selectionModel: DesktopLibrarySelectionModel,
) : DisposableEffectResult {
    override fun dispose() {
        selectionModel.close()
    }
}
