/*
 * Wraps the shared closeApp routine as a zero-argument function object, so it can be passed
 * anywhere a () -> Unit callback is expected, with every needed value captured at construction.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.WindowState

internal class ApplicationCloseAction(
    private val windowState: WindowState,
    private val windowPreferences: DesktopWindowPreferences,
    private val applicationScope: ApplicationScope,
    private val lastFloatingSize: MutableState<DpSize>,
    private val lastFloatingPosition: MutableState<WindowPosition.Absolute?>,
    private val sidebarCollapsed: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Passes the state holders rather than their current values, so closeApp sees whatever they
     * hold when the action fires.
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
