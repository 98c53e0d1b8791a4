/*
 * Packages a library entry as a no-argument handler that sends its media id to the show or the
 * movie release callback.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType

internal class OpenReleasesForEntry(
    val entry: LibraryEntry,
    val onOpenReleasesForShow: (Int) -> Unit,
    val onOpenReleasesForMovie: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Only the callback that matches the entry's media type runs.
        when (entry.mediaType) {
            MediaType.TV_SHOW -> onOpenReleasesForShow(entry.mediaId)
            MediaType.MOVIE -> onOpenReleasesForMovie(entry.mediaId)
        }
    }
}
