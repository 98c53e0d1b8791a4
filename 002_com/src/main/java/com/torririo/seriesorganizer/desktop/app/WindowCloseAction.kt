/*
 * Wraps closeApp as a () -> Unit for window-close callbacks, forwarding the same six captured
 * values as ApplicationCloseAction, so both paths run the same closing routine.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.WindowState

internal class WindowCloseAction(
    private val windowState: WindowState,
    private val windowPreferences: DesktopWindowPreferences,
    private val applicationScope: ApplicationScope,
    private val lastFloatingSize: MutableState<DpSize>,
    private val lastFloatingPosition: MutableState<WindowPosition.Absolute?>,
    private val sidebarCollapsed: MutableState<Boolean>,
) : () -> Unit {
    /**
     * The state holders themselves are forwarded, so closeApp reads their latest values at the
     * moment of closing.
     */
    override fun invoke() {
        closeApp(
            windowState,
            windowPreferences,
            applicationScope,
            lastFloatingSize,
            lastFloatingPosition,
            sidebarCollapsed,
        )
    }
}
