/*
 * Feeds each change of the minimized flag to MinimizeToTrayCollector and suspends until cancelled.
 * The tray setting is read only on emission, so enabling it while already minimized hides nothing.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.window.WindowState

internal suspend fun trackMinimizeToTray(
    windowState: WindowState,
    trayAvailable: Boolean,
    minimizeToTray: MutableState<Boolean>,
    windowVisible: MutableState<Boolean>,
) {
    snapshotFlow { windowState.isMinimized }
        .collect(MinimizeToTrayCollector(trayAvailable, windowState, minimizeToTray, windowVisible))
}
