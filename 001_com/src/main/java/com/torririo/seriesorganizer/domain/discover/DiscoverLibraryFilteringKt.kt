@file:JvmName("DiscoverLibraryFilteringKt")

package com.torririo.seriesorganizer.domain.discover

import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType

/**
 * Removes titles whose ids are in the library id sets, matched by media type.
 * The list is returned unchanged when [includeLibraryTitles] is set or both id sets are empty.
 */
fun <T : Media> filterDiscoverLibraryTitles(
    items: List<T>,
    libraryTvShowIds: Set<Int>,
    libraryMovieIds: Set<Int>,
    includeLibraryTitles: Boolean = false
): List<T> {
    // This early return hands back the same list instance without filtering.
    if (includeLibraryTitles || (libraryTvShowIds.isEmpty() && libraryMovieIds.isEmpty())) return items
    return items.filterNot { media ->
        when (media.mediaType) {
            MediaType.TV_SHOW -> media.id in libraryTvShowIds
            MediaType.MOVIE -> media.id in libraryMovieIds
        }
    }
}
