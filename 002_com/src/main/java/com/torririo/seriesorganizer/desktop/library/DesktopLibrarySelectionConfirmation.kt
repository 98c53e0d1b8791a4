/*
 * The two bulk actions a library selection can be waiting to confirm.
 */
package com.torririo.seriesorganizer.desktop.library

enum class DesktopLibrarySelectionConfirmation {
    MARK_SEEN,
    REMOVE,
}
