/*
 * Filters window-state snapshots so a shared state holder keeps the last usable floating size,
 * with the width floor depending on whether the sidebar is collapsed.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.WindowPlacement
import kotlinx.coroutines.flow.FlowCollector

// Remembers the last floating, non-minimized window size that meets the minimum dimensions.
internal class FloatingSizeCollector(
    private val sidebarCollapsed: MutableState<Boolean>,
    private val lastFloatingSize: MutableState<DpSize>,
) : FlowCollector<Triple<WindowPlacement, Boolean, DpSize>> {
    override suspend fun emit(value: Triple<WindowPlacement, Boolean, DpSize>) {
        val (placement, minimized, size) = value
        // Example: a 1000 by 650 dp floating window fails the 700 height check, so the previously
        // stored size stays.
        if (placement == WindowPlacement.Floating &&
            !minimized &&
            size.width.value >= desktopWindowMinimumWidth(sidebarCollapsed.value) &&
            size.height.value >= 700f
        ) {
            lastFloatingSize.value = size
        }
    }
}
