/*
 * Picks the library entries that still need metadata: an entry qualifies when its media key is
 * unknown or, for a TV show, when its loaded show is absent or incomplete. hasMissingTvShowContent
 * judges completeness and hands the regular-season checks to hasMissingRegularEpisodes.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow

fun libraryEntriesNeedingMetadata(
    entries: List<LibraryEntry>,
    knownTitles: Set<Pair<MediaType, Int>>,
    tvShows: List<TvShow>,
): List<LibraryEntry> {
    // Shows missing from tvShows never enter this set, so their TV library entries are always
    // returned.
    val completeShowIds = tvShows
        .asSequence()
        .filterNot(::hasMissingTvShowContent)
        .map { it.id }
        .toHashSet()
    // Entries with the same media type and id collapse to the first one before filtering.
    return entries
        .distinctBy { it.mediaType to it.mediaId }
        .filter { entry ->
            (entry.mediaType to entry.mediaId) !in knownTitles ||
                (entry.mediaType == MediaType.TV_SHOW && entry.mediaId !in completeShowIds)
        }
}

fun hasMissingTvShowContent(show: TvShow?): Boolean {
    if (
        show == null ||
        show.title.isBlank() ||
        show.seasons.isEmpty()
    ) {
        return true
    }

    val allEpisodes = show.seasons.flatMap { it.episodes }
    // Unlike the regular-season checks, this per-season test also covers season 0.
    return hasMissingRegularEpisodes(show, allEpisodes) ||
        show.seasons.any { season -> season.episodes.size < season.episodeCount }
}

fun hasMissingRegularEpisodes(
    show: TvShow,
    episodes: List<Episode>,
): Boolean {
    val regularEpisodes = episodes
        .filter { it.seasonNumber > 0 }
        .distinctBy { it.id }
    val regularSeasons = show.seasons.filter { it.seasonNumber > 0 }
    val regularSeasonNumbers = regularSeasons.map { it.seasonNumber }.distinct()
    // The per-season sum is used only when every announced season is listed; for example,
    // numberOfSeasons 3 with only seasons 1 and 2 falls back to numberOfEpisodes.
    val expectedEpisodeCount = if (
        regularSeasonNumbers.size >= show.numberOfSeasons &&
        regularSeasons.isNotEmpty()
    ) {
        regularSeasons.sumOf { it.episodeCount }
    } else {
        show.numberOfEpisodes
    }

    if (regularEpisodes.size < expectedEpisodeCount) {
        return true
    }
    // Fails when a regular season declaring episodes holds none of the distinct episodes.
    if (regularEpisodes.map { it.seasonNumber }.distinct().size < show.seasons.count { it.seasonNumber > 0 && it.episodeCount > 0 }) {
        return true
    }

    val expectedSeasonCount = maxOf(
        show.seasons.count { it.seasonNumber > 0 },
        regularEpisodes.map { it.seasonNumber }.distinct().size,
    )
    if (expectedSeasonCount < show.numberOfSeasons) {
        return true
    }

    return show.seasons.any { season ->
        season.seasonNumber > 0 &&
            regularEpisodes.count { it.seasonNumber == season.seasonNumber } < season.episodeCount
    }
}
