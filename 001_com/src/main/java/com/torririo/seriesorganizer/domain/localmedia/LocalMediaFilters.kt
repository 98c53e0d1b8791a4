/*
 * Decides whether one local media item passes the library filters: every active flag must hold,
 * and an item without a confirmed title fails the media type, up-next and favorites filters.
 */
package com.torririo.seriesorganizer.domain.localmedia

import com.torririo.seriesorganizer.domain.library.LibraryFilterSelection

fun matchesLocalMediaFilters(
    match: LocalMediaMatch,
    selection: LibraryFilterSelection,
    isUnwatched: Boolean,
    isFavorite: Boolean = false,
    isArchived: Boolean = false,
    unmatchedOnly: Boolean = false,
    unreadOnly: Boolean = false,
    isUnread: Boolean = false,
): Boolean {
    val confirmed = (match as? LocalMediaMatch.Confirmed)?.title
    return (selection.mediaType == null || confirmed?.mediaType == selection.mediaType) &&
        (!unreadOnly || isUnread) &&
        (!unmatchedOnly || confirmed == null) &&
        (!selection.upNextOnly || (confirmed != null && isUnwatched)) &&
        (!selection.favoritesOnly || (confirmed != null && isFavorite)) &&
        if (confirmed == null) !selection.archivedOnly else selection.archiveFilter.matches(isArchived)
}
