package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.window.FrameWindowScope
import java.awt.event.WindowFocusListener
import java.awt.event.WindowListener

// The listener is registered both for focus and window events, so it must implement both interfaces.
internal class WindowListenerDisposable<T>(
    private val scope: FrameWindowScope,
    private val listener: T,
    private val nativeMinimum: DesktopWindowsMinimumSize,
) : DisposableEffectResult where T : WindowFocusListener, T : WindowListener {
    /**
     * Removes the one listener from both registrations, then closes the native minimum-size hook,
     * undoing the effect's setup.
     */
    override fun dispose() {
        scope.window.removeWindowFocusListener(listener)
        scope.window.removeWindowListener(listener)
        nativeMinimum.close()
    }
}
