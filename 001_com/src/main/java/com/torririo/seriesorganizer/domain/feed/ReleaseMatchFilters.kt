/*
 * Filters and sorts release matches of any type, reading fields only through caller-supplied
 * accessors. Filtering keeps matches whose media type and id pair is in the eligible library set,
 * and drops read ones when unreadOnly is set; sorting then orders the remaining matches ascending.
 */
package com.torririo.seriesorganizer.domain.feed

import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType

fun <T> filterReleaseMatches(
    matches: List<T>,
    eligibleLibraryEntries: List<LibraryEntry>,
    unreadOnly: Boolean,
    mediaType: (T) -> MediaType,
    mediaId: (T) -> Int,
    isRead: (T) -> Boolean
): List<T> {
    val eligibleItems = eligibleLibraryEntries.mapTo(linkedSetOf()) { it.mediaType to it.mediaId }
    return matches.filter { match ->
        (mediaType(match) to mediaId(match)) in eligibleItems && (!unreadOnly || !isRead(match))
    }
}

fun <T> sortReleaseMatchesAscending(
    matches: List<T>,
    libraryTitle: (T) -> String?,
    episode: (T) -> RssEpisodeReference?,
    releaseTitle: (T) -> String,
    stableKey: (T) -> String
): List<T> {
    // Falls back to the release title when the library title is missing or blank.
    fun primary(match: T): String = libraryTitle(match)?.takeIf { it.isNotBlank() } ?: releaseTitle(match)
    return matches.sortedWith(
        compareBy<T> { primary(it).lowercase() }
            .thenBy { episode(it)?.seasonNumber ?: Int.MAX_VALUE }
            .thenBy { episode(it)?.episodeNumber ?: Int.MAX_VALUE }
            .thenBy { releaseTitle(it).lowercase() }
            .thenBy { stableKey(it) }
    )
}
