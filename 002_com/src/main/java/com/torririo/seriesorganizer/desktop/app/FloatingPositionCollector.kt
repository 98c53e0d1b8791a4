/*
 * Filters snapshots of placement, minimized flag and position, storing in a shared state holder
 * only positions that belong to an ordinary floating window.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowPosition
import kotlinx.coroutines.flow.FlowCollector

// Remembers the last absolute position of the floating, non-minimized window.
internal class FloatingPositionCollector(
    private val lastFloatingPosition: MutableState<WindowPosition.Absolute?>,
) : FlowCollector<Triple<WindowPlacement, Boolean, WindowPosition>> {
    override suspend fun emit(value: Triple<WindowPlacement, Boolean, WindowPosition>) {
        val (placement, minimized, position) = value
        // Maximized, fullscreen or minimized snapshots and non-absolute positions such as aligned
        // ones are skipped, so the stored value survives a maximize and restore.
        if (placement == WindowPlacement.Floating &&
            !minimized &&
            position is WindowPosition.Absolute
        ) {
            lastFloatingPosition.value = position
        }
    }
}
