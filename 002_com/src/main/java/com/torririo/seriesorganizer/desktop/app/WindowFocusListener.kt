/*
 * Bridges AWT window events into Compose: the first open installs the native minimum size, and
 * focus changes are mirrored into a shared Boolean.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent

class WindowFocusListener internal constructor(
    private val nativeMinimum: DesktopWindowsMinimumSize,
    private val windowFocused: MutableState<Boolean>,
) : WindowAdapter() {
    override fun windowOpened(event: WindowEvent) {
        nativeMinimum.install()
    }

    /**
     * AWT delivers focus callbacks only to listeners added with addWindowFocusListener.
     */
    override fun windowGainedFocus(event: WindowEvent) {
        windowFocused.value = true
    }

    override fun windowLostFocus(event: WindowEvent) {
        windowFocused.value = false
    }
}
