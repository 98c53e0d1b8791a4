/*
 * Immutable snapshot of the removal flow: which entry awaits confirmation, whether removal runs,
 * and whether it failed.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.library.LibraryEntry

data class DesktopLibraryActionsState(
    val pendingRemoval: LibraryEntry? = null,
    val isRemoving: Boolean = false,
    val removalFailed: Boolean = false,
)
