/*
 * Closes the library sync model when the owning Compose effect is disposed. When the model is
 * null, disposal does nothing.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.DisposableEffectResult

import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySyncModel

class LibrarySyncDisposer(
    private val librarySyncModel: DesktopLibrarySyncModel?,
) : DisposableEffectResult {
    override fun dispose() {
        librarySyncModel?.close()
    }
}
