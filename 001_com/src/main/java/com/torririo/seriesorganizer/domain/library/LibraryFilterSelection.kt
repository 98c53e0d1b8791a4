/*
 * Holds library filter choices; with the defaults, only archived entries are filtered out.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.MediaType

data class LibraryFilterSelection(
    val mediaType: MediaType? = null,
    val upNextOnly: Boolean = false,
    val favoritesOnly: Boolean = false,
    val archivedOnly: Boolean = false,
    val date: LibraryDateFilter? = null
) {
    /**
     * Never yields ALL: a false archivedOnly maps to ACTIVE_ONLY, so archived items stay hidden.
     */
    val archiveFilter: LibraryArchiveFilter
        get() = if (archivedOnly) LibraryArchiveFilter.ARCHIVED_ONLY else LibraryArchiveFilter.ACTIVE_ONLY

    /**
     * Compares against a fresh default instance with data-class equality, so any changed field
     * makes this false.
     */
    val isDefault: Boolean
        get() = this == LibraryFilterSelection()
}
