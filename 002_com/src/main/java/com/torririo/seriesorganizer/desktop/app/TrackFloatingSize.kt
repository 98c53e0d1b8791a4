/*
 * Feeds each change of placement, minimized flag or size to FloatingSizeCollector and suspends
 * until cancelled. The sidebar flag is read only inside the collector, so toggling it alone
 * triggers no new check.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.WindowState

internal suspend fun trackFloatingSize(
    windowState: WindowState,
    sidebarCollapsed: MutableState<Boolean>,
    lastFloatingSize: MutableState<DpSize>,
) {
    snapshotFlow { Triple(windowState.placement, windowState.isMinimized, windowState.size) }
        .collect(FloatingSizeCollector(sidebarCollapsed, lastFloatingSize))
}
