/*
 * Brings the window to the front and focuses it, doing nothing while it is hidden; un-minimizing
 * comes first so toFront and requestFocus act on a shown frame.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.FrameWindowScope
import androidx.compose.ui.window.WindowState

internal fun restoreWindowIfVisible(
    windowState: WindowState,
    frameWindowScope: FrameWindowScope,
    windowVisible: MutableState<Boolean>,
) {
    if (windowVisible.value) {
        windowState.isMinimized = false
        frameWindowScope.window.toFront()
        frameWindowScope.window.requestFocus()
    }
}
