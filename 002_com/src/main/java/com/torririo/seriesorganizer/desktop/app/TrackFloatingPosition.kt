/*
 * Feeds each change of placement, minimized flag or position to FloatingPositionCollector.
 * Collecting never completes on its own, so this suspends until its coroutine is cancelled.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.WindowState

internal suspend fun trackFloatingPosition(
    windowState: WindowState,
    lastFloatingPosition: MutableState<WindowPosition.Absolute?>,
) {
    snapshotFlow { Triple(windowState.placement, windowState.isMinimized, windowState.position) }
        .collect(FloatingPositionCollector(lastFloatingPosition))
}
