/*
 * Builds a no-argument handler that logs a debug line naming the entry and then toggles a prepared
 * selection in the desktop library selection model.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelection
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelectionModel
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.LibraryEntry

internal class ToggleLibrarySelection(
    val entry: LibraryEntry,
    val selectionModel: DesktopLibrarySelectionModel,
    val selection: DesktopLibrarySelection
) : () -> Unit {
    override fun invoke() {
        DesktopAppLog.d(
            "LIBRARY",
            "Library selection toggled mediaType=${entry.mediaType} mediaId=${entry.mediaId}"
        )
        // The entry only feeds the log line; the toggle acts on the selection object passed in.
        selectionModel.toggle(selection)
    }
}
