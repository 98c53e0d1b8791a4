/*
 * Reacts to changes of the minimized flag by turning a minimize into hiding the window, leaving
 * minimize alone when the setting is off or no tray exists.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.WindowState
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import kotlinx.coroutines.flow.FlowCollector

// Hides the window into the tray instead of minimizing it, when enabled and a tray exists.
internal class MinimizeToTrayCollector(
    private val trayAvailable: Boolean,
    private val windowState: WindowState,
    private val minimizeToTray: MutableState<Boolean>,
    private val windowVisible: MutableState<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(minimized: Boolean) {
        if (minimized && minimizeToTray.value && trayAvailable) {
            windowVisible.value = false
            // Clearing the flag makes the snapshot flow emit false, which this collector ignores,
            // and the window is not minimized when shown again.
            windowState.isMinimized = false
            DesktopAppLog.i("TRAY", "Desktop window minimized to tray")
        }
    }
}
