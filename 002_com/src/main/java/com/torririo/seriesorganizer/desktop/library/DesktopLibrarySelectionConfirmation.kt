package com.torririo.seriesorganizer.desktop.library

/**
 * Values held in the selection state's confirmation field; null there means none pending.
 */
internal enum class DesktopLibrarySelectionConfirmation {
    MARK_SEEN,
    REMOVE,
}
