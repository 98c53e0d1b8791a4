/*
 * Decides how browser-detected watch items behave in the desktop inbox: whether they can be
 * recorded in one step, whether two matches point at the same record, which items pass the
 * filters, whether a profile already watched the match, and what each card shows. Every function
 * reads a DesktopWatchLibraryMatch whose title counts only when Matched and whose episode counts
 * only when Exact or ManuallyChosen. The movie branches never look at the episode. Filtering joins
 * matched keys against the tracking lists to derive favourite and archived flags, then hands the
 * final decision to the domain filter.
 */
package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.domain.library.LibraryFilterSelection
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import com.torririo.seriesorganizer.domain.watch.matchesBrowserWatchFilters
import com.torririo.seriesorganizer.domain.watch.watchMatchCanQuickRecord
import com.torririo.seriesorganizer.domain.watch.WatchEpisodeMatch
import com.torririo.seriesorganizer.domain.watch.WatchTitleMatch

/**
 * A null match passes null for both title and episode to the domain check.
 */
internal fun browserWatchCanQuickRecord(match: DesktopWatchLibraryMatch?): Boolean = watchMatchCanQuickRecord(
    titleMatch = match?.title,
    episodeMatch = match?.episode,
)

/**
 * Two matches share a target only if both titles are Matched with equal keys and, for shows, both
 * episodes are resolved and agree.
 */
internal fun browserWatchSameRecordTarget(
    first: DesktopWatchLibraryMatch,
    second: DesktopWatchLibraryMatch,
): Boolean {
    val firstTitle = (first.title as? WatchTitleMatch.Matched)?.title ?: return false
    val secondTitle = (second.title as? WatchTitleMatch.Matched)?.title ?: return false
    if (firstTitle.key != secondTitle.key) return false
    // For movies an equal key is enough, even if the episode fields differ.
    if (firstTitle.key.mediaType == MediaType.MOVIE) return true
    val firstEpisode = when (val episode = first.episode) {
        is WatchEpisodeMatch.Exact -> episode.episode
        is WatchEpisodeMatch.ManuallyChosen -> episode.episode
        else -> return false
    }
    val secondEpisode = when (val episode = second.episode) {
        is WatchEpisodeMatch.Exact -> episode.episode
        is WatchEpisodeMatch.ManuallyChosen -> episode.episode
        else -> return false
    }
    // Season and episode numbers are compared as well as the id, so the same id under different
    // numbering counts as a different target.
    return firstEpisode.id == secondEpisode.id &&
        firstEpisode.seasonNumber == secondEpisode.seasonNumber &&
        firstEpisode.episodeNumber == secondEpisode.episodeNumber
}

internal fun filterBrowserWatchInbox(
    items: List<BrowserWatchInboxItem>,
    matches: Map<String, DesktopWatchLibraryMatch>,
    selection: LibraryFilterSelection,
    needsReviewOnly: Boolean,
    watchedIds: Set<String> = emptySet(),
    movies: List<MovieTracking> = emptyList(),
    shows: List<TvShowTracking> = emptyList(),
    query: String = "",
): List<BrowserWatchInboxItem> {
    // Lookup maps are built once per call; associateBy keeps the last entry when two trackings
    // share an id.
    val moviesById = movies.associateBy(MovieTracking::movieId)
    val showsById = shows.associateBy(TvShowTracking::tvShowId)
    return items.filter { item ->
        val match = matches[item.id]
        // The key is null when there is no match or the title is not Matched, so the item gets no
        // favourite or archived flags.
        val key = (match?.title as? WatchTitleMatch.Matched)?.title?.key
        // The media type gates which map is searched, so a show whose id equals a movie id never
        // picks up that movie's flags.
        val movie = key
            ?.takeIf { it.mediaType == MediaType.MOVIE }
            ?.let { moviesById[it.mediaId] }
        val show = key
            ?.takeIf { it.mediaType == MediaType.TV_SHOW }
            ?.let { showsById[it.mediaId] }
        // Watched status comes from the item id being in watchedIds, not from tracking; a missing
        // tracking entry means neither favourite nor archived.
        matchesBrowserWatchFilters(
            detected = item.detected,
            titleMatch = match?.title,
            episodeMatch = match?.episode,
            selection = selection,
            needsReviewOnly = needsReviewOnly,
            isWatched = item.id in watchedIds,
            isFavorite = movie?.isFavorite == true || show?.isFavorite == true,
            isArchived = movie?.isArchived == true || show?.isArchived == true,
            query = query,
        )
    }
}

/**
 * True only when the exact movie/episode is marked watched in the given profile's tracking data.
 * An unmatched title or an unresolved episode never counts as already watched.
 */
internal fun browserWatchInboxAlreadyWatched(
    profileId: String,
    match: DesktopWatchLibraryMatch?,
    movies: List<MovieTracking>,
    episodes: List<EpisodeTracking>,
): Boolean {
    val title = (match?.title as? WatchTitleMatch.Matched)?.title ?: return false
    return when (title.key.mediaType) {
        // Entries from other profiles are ignored even if they mark the same movie watched.
        MediaType.MOVIE -> movies.any { tracking ->
            tracking.profileId == profileId && tracking.movieId == title.key.mediaId && tracking.isWatched
        }
        MediaType.TV_SHOW -> {
            val episode = when (val resolved = match.episode) {
                is WatchEpisodeMatch.Exact -> resolved.episode
                is WatchEpisodeMatch.ManuallyChosen -> resolved.episode
                else -> return false
            }
            // Episodes match by show id and episode id only, unlike browserWatchSameRecordTarget,
            // which also compares numbering.
            episodes.any { tracking ->
                tracking.profileId == profileId &&
                    tracking.tvShowId == title.key.mediaId &&
                    tracking.episodeId == episode.id &&
                    tracking.isWatched
            }
        }
    }
}

internal fun browserWatchInboxCardTitle(
    item: BrowserWatchInboxItem,
    match: DesktopWatchLibraryMatch?,
): String {
    // Unmatched titles, and matches that cannot be quick-recorded, both fall back to the detected
    // display title.
    val title = (match?.title as? WatchTitleMatch.Matched)?.title
        ?: return browserWatchInboxDisplayTitle(item.detected)
    if (!browserWatchCanQuickRecord(match)) return browserWatchInboxDisplayTitle(item.detected)
    val episode = when (val resolved = match?.episode) {
        is WatchEpisodeMatch.Exact -> resolved.episode
        is WatchEpisodeMatch.ManuallyChosen -> resolved.episode
        else -> null
    }
    // The show branch asserts the episode is present, relying on the quick-record check above to
    // have rejected unresolved episodes.
    return if (title.key.mediaType == MediaType.MOVIE) {
        title.libraryTitle
    } else {
        "${title.libraryTitle} · ${browserEpisodeReference(episode!!.seasonNumber, episode.episodeNumber)} · ${episode.name}"
    }
}
