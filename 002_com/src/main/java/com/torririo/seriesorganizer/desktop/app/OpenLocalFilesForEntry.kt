/*
 * Turns a library entry plus a callback into a no-argument handler that opens local files by the
 * entry's type and id.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType

internal class OpenLocalFilesForEntry(
    val onOpenLocalFilesForTitle: (MediaType, Int) -> Unit,
    val entry: LibraryEntry
) : () -> Unit {
    override fun invoke() {
        onOpenLocalFilesForTitle(entry.mediaType, entry.mediaId)
    }
}
