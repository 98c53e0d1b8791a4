package com.torririo.seriesorganizer.desktop.common

import androidx.compose.foundation.lazy.grid.LazyGridState

fun <T> switchDesktopGridView(
    state: LazyGridState,
    currentView: T,
    requestedView: T,
    onChange: (T) -> Unit,
) {
    // Returning early keeps the current item's scroll offset instead of snapping it to 0.
    if (requestedView == currentView) return
    // Keep the first visible item in place when the grid layout changes.
    state.requestScrollToItem(state.firstVisibleItemIndex, 0)
    onChange(requestedView)
}
