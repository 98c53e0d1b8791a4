/*
 * Closes the optional metadata recovery model when the owning DisposableEffect is disposed.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.DisposableEffectResult
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryMetadataRecoveryModel

internal class RecoveryModelDisposableEffect(
    private val recoveryModel: DesktopLibraryMetadataRecoveryModel?,
) : DisposableEffectResult {
    override fun dispose() {
        // A null model means there is nothing to close.
        recoveryModel?.close()
    }
}
