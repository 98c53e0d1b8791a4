/*
 * Decides whether a detected browser watch item passes the library filter selection and search
 * text. matchesBrowserWatchFilters computes each filter as its own boolean and ANDs them, using
 * watchMatchCanQuickRecord for the ready state and matchesBrowserWatchSearch for the query. The
 * search helper passes detected page fields, the matched library title and any resolved episode as
 * separate fields, including zero-padded season/episode references.
 */
package com.torririo.seriesorganizer.domain.watch

import com.torririo.seriesorganizer.domain.library.LibraryFilterSelection
import com.torririo.seriesorganizer.domain.library.matchesLibrarySearch
import com.torririo.seriesorganizer.domain.model.MediaType

/**
 * A matched movie is recordable right away, but a show also needs an Exact or ManuallyChosen
 * episode, so SuggestedNext or unresolved episodes give false.
 */
fun watchMatchCanQuickRecord(titleMatch: WatchTitleMatch?, episodeMatch: WatchEpisodeMatch?): Boolean {
    val title = (titleMatch as? WatchTitleMatch.Matched)?.title ?: return false
    if (title.key.mediaType == MediaType.MOVIE) return true
    return when (episodeMatch) {
        is WatchEpisodeMatch.Exact -> true
        is WatchEpisodeMatch.ManuallyChosen -> true
        else -> false
    }
}

fun matchesBrowserWatchFilters(
    detected: WatchDetectedTitle,
    titleMatch: WatchTitleMatch?,
    episodeMatch: WatchEpisodeMatch?,
    selection: LibraryFilterSelection,
    needsReviewOnly: Boolean,
    isWatched: Boolean = false,
    isFavorite: Boolean = false,
    isArchived: Boolean = false,
    query: String = "",
): Boolean {
    // Without a library match, guess the media type from what the page exposed.
    val detectedType = (titleMatch as? WatchTitleMatch.Matched)?.title?.key?.mediaType
        ?: if (detected.showTitle != null || detected.seasonNumber != null || detected.episodeNumber != null) {
            // Any show, season or episode field decides the guess, so a page with a title plus an
            // episodeNumber counts as TV_SHOW.
            MediaType.TV_SHOW
        } else if (detected.title != null && detected.episodeTitle == null) {
            MediaType.MOVIE
        } else {
            null
        }
    val hasTitle = titleMatch is WatchTitleMatch.Matched
    val ready = watchMatchCanQuickRecord(titleMatch, episodeMatch)
    val media =
        (selection.mediaType == null || selection.mediaType == detectedType)
    // Review mode keeps only items with a non-null title match that cannot be quick-recorded, so a
    // null titleMatch is excluded.
    val review = !needsReviewOnly || (titleMatch != null && !ready)
    val upNext =
        !selection.upNextOnly || (ready && !isWatched)
    val favorite =
        !selection.favoritesOnly || (hasTitle && isFavorite)
    // Unmatched items have no archived state, so they pass unless only archived items are wanted.
    val archive = if (hasTitle) {
        selection.archiveFilter.matches(isArchived)
    } else {
        !selection.archivedOnly
    }
    val mediaSearch = matchesBrowserWatchSearch(detected, titleMatch, episodeMatch, query)

    return media && review && upNext && favorite && archive && mediaSearch
}

fun matchesBrowserWatchSearch(
    detected: WatchDetectedTitle,
    titleMatch: WatchTitleMatch?,
    episodeMatch: WatchEpisodeMatch?,
    query: String,
): Boolean {
    // Season 1 and episode 5 give "S01E05", a lone number 12 gives "E12", and both null give an
    // empty string.
    fun reference(season: Int?, number: Int?): String {
        return buildString {
            if (season != null) {
                append("S")
                append(season.toString().padStart(2, '0'))
            }
            if (number != null) {
                append("E")
                append(number.toString().padStart(2, '0'))
            }
        }
    }

    val episode = when (episodeMatch) {
        is WatchEpisodeMatch.Exact -> episodeMatch.episode
        is WatchEpisodeMatch.ManuallyChosen -> episodeMatch.episode
        else -> null
    }
    // The page's own numbers and the resolved episode's numbers are both passed, so a query like
    // "S01E05" can match either.
    return matchesLibrarySearch(
        query,
        detected.provider,
        detected.title,
        detected.showTitle,
        detected.episodeTitle,
        detected.alternateTitles.joinToString(" "),
        (titleMatch as? WatchTitleMatch.Matched)?.title?.libraryTitle,
        episode?.name,
        reference(detected.seasonNumber, detected.episodeNumber),
        episode?.let { reference(it.seasonNumber, it.episodeNumber) },
    )
}
