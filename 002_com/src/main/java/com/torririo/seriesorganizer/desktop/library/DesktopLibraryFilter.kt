/*
 * Converts a stored filter preference into a library filter selection, and decides whether the
 * library should wait for the first TV projection before showing results.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.library.LibraryFilterSelection
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.profile.LibraryFilterPreference

internal fun LibraryFilterPreference.toLibraryFilterSelection(): LibraryFilterSelection =
    when (this) {
        LibraryFilterPreference.ALL -> LibraryFilterSelection()
        LibraryFilterPreference.TV_SHOWS -> LibraryFilterSelection(mediaType = MediaType.TV_SHOW)
        LibraryFilterPreference.MOVIES -> LibraryFilterSelection(mediaType = MediaType.MOVIE)
        LibraryFilterPreference.FAVORITES -> LibraryFilterSelection(favoritesOnly = true)
        LibraryFilterPreference.ARCHIVED -> LibraryFilterSelection(archivedOnly = true)
        LibraryFilterPreference.UP_NEXT -> LibraryFilterSelection(upNextOnly = true)
    }

/**
 * True only while the first projection hasn't settled, the cache isn't ready, TV entries exist,
 * the media type isn't movie, and either the up-next or a date filter is on; a movie-only
 * selection never waits.
 */
internal fun shouldWaitForInitialLibraryTvProjection(
    selection: LibraryFilterSelection,
    hasTvEntries: Boolean,
    cacheReady: Boolean,
    initialProjectionSettled: Boolean,
): Boolean =
    initialProjectionSettled.not() &&
        cacheReady.not() &&
        hasTvEntries &&
        selection.mediaType != MediaType.MOVIE &&
        (selection.upNextOnly || selection.date != null)
