package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.tracking.MediaStatus
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import com.torririo.seriesorganizer.domain.watch.WatchEpisodeMatch
import com.torririo.seriesorganizer.domain.watch.WatchMatchedTitle
import com.torririo.seriesorganizer.domain.watch.WatchTitleMatch
import com.torririo.seriesorganizer.domain.watch.WatchTitleMatchSource

/**
 * The episode fields default to empty, so a match on the title alone needs no episode data.
 */
data class DesktopWatchLibraryMatch(
    val title: WatchTitleMatch,
    val episode: WatchEpisodeMatch? = null,
    val episodeOptions: List<Episode> = emptyList(),
) {
    /** How an inbox card presents a match; see [browserWatchInboxState]. */
    sealed interface InboxState

    /** No single library title matched; canQuickCreate when nothing in the library came close. */
    data class NotInCollection(val canQuickCreate: Boolean) : InboxState

    /** A title the user linked to this detection by hand, ready to record. */
    data class LinkedMedia(val status: MediaStatus) : InboxState

    /** A library show whose watched episode could not be pinned down. */
    data class MissingEpisodes(val show: LinkedMedia) : InboxState

    /** A library title ready to record. */
    data class AlreadyInCollection(val status: MediaStatus) : InboxState
}

/**
 * COMPLETED once the movie was watched or the show watched through, IN_PROGRESS otherwise; the
 * tracking lists must already be narrowed to the profile.
 */
internal fun browserWatchInboxState(
    item: BrowserWatchInboxItem,
    match: DesktopWatchLibraryMatch,
    movieTracking: List<MovieTracking>,
    tvShowTracking: List<TvShowTracking>,
): DesktopWatchLibraryMatch.InboxState {
    val title: WatchMatchedTitle = (match.title as? WatchTitleMatch.Matched)?.title
        ?: return DesktopWatchLibraryMatch.NotInCollection(
            canQuickCreate = match.title == WatchTitleMatch.Unmatched && browserWatchDiscoverQuery(item.detected) != null,
        )
    val completed = when (title.key.mediaType) {
        MediaType.MOVIE -> movieTracking.any { it.movieId == title.key.mediaId && it.isWatched }
        MediaType.TV_SHOW -> tvShowTracking.any { it.tvShowId == title.key.mediaId && it.timesWatched > 0 }
    }
    val status = if (completed) MediaStatus.COMPLETED else MediaStatus.IN_PROGRESS
    return when {
        !browserWatchCanQuickRecord(match) -> DesktopWatchLibraryMatch.MissingEpisodes(DesktopWatchLibraryMatch.LinkedMedia(status))
        title.source == WatchTitleMatchSource.BROWSER_LINK -> DesktopWatchLibraryMatch.LinkedMedia(status)
        else -> DesktopWatchLibraryMatch.AlreadyInCollection(status)
    }
}
