/*
 * Wraps the shared media filter bar for the library screen: selection, search and service-filter
 * state pass through unchanged, the up-next filter is always shown, and the library's view-mode
 * toggle fills the view-controls slot.
 */
package com.torririo.seriesorganizer.desktop.library

import androidx.compose.runtime.Composable
import com.torririo.seriesorganizer.desktop.common.DesktopMediaFilterBar
import com.torririo.seriesorganizer.domain.library.LibraryFilterSelection
import com.torririo.seriesorganizer.domain.watch.WatchProviderServiceFilterState

/**
 * The services state defaults to null and its callback to a no-op, so callers without provider
 * filtering can leave both out.
 */
@Composable
internal fun DesktopLibraryFilterBar(
    selection: LibraryFilterSelection,
    onChange: (LibraryFilterSelection) -> Unit,
    viewMode: DesktopLibraryViewMode,
    onViewModeChange: (DesktopLibraryViewMode) -> Unit,
    searchExpanded: Boolean,
    hasQuery: Boolean,
    onClear: () -> Unit,
    services: WatchProviderServiceFilterState? = null,
    onServicesChange: (Boolean) -> Unit = {},
    search: @Composable () -> Unit,
) = DesktopMediaFilterBar(
    selection = selection,
    onChange = onChange,
    searchExpanded = searchExpanded,
    hasQuery = hasQuery,
    onClear = onClear,
    showUpNextFilter = true,
    viewControls = { DesktopLibraryViewToggle(viewMode, onViewModeChange) },
    services = services,
    onServicesChange = onServicesChange,
    search = search,
)
