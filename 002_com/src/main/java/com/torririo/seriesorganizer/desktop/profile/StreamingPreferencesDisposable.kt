/*
 * Closes the streaming preferences model when a Compose disposable effect leaves composition or
 * its keys change.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.runtime.DisposableEffectResult

internal class StreamingPreferencesDisposable(
    private val model: DesktopStreamingPreferencesModel,
) : DisposableEffectResult {
    override fun dispose() {
        model.close()
    }
}
