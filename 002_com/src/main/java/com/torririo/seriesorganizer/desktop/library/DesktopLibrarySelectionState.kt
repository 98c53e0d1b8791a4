/*
 * Holds the library's multi-select state: the chosen items, the pending confirmation, and the
 * apply and failure flags; the counts and type flags are recomputed from the set on each read.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.model.MediaType

data class DesktopLibrarySelectionState(
    val selectedItems: Set<DesktopLibrarySelection> = emptySet(),
    val confirmation: DesktopLibrarySelectionConfirmation? = null,
    val isApplying: Boolean = false,
    val actionFailed: Boolean = false,
) {
    val selectedCount: Int
        get() = selectedItems.size

    /**
     * Selection mode is on exactly while at least one item is chosen, so emptying the set ends it.
     */
    val isSelectionMode: Boolean
        get() = selectedItems.isNotEmpty()

    val hasSelectedMovies: Boolean
        get() = selectedItems.any { it.mediaType == MediaType.MOVIE }

    val hasSelectedTvShows: Boolean
        get() = selectedItems.any { it.mediaType == MediaType.TV_SHOW }
}
