/*
 * Matches a detected watch title to episodes of one or more shows. findByTitleAcrossShows scans
 * every show for released episodes whose normalized name or second-language name equals the
 * normalized title. match works on one show's released episodes, optionally limited to the
 * detected season, and tries in turn: title, season and episode numbers for a fixed set of
 * providers, the episode after the latest watched one, then episodes sharing the detected episode
 * number. singleEpisodeOrNull extracts the episode from the results that carry exactly one.
 */
package com.torririo.seriesorganizer.domain.watch

import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking

object WatchEpisodeMatcher {
    fun findByTitleAcrossShows(
        episodeTitle: String,
        episodesByShow: Map<Int, List<Episode>>,
        todayIsoDate: String,
        secondLanguageNamesByShow: Map<Int, Map<Pair<Int, Int>, String>> = emptyMap()
    ): List<Pair<Int, Episode>> {
        val normalizedTitle = normalizedWatchTitle(episodeTitle)
        // A title that normalizes to empty would match every unnamed episode, so it yields no
        // results.
        if (normalizedTitle.isEmpty()) return emptyList()
        return episodesByShow.flatMap { (showId, episodes) ->
            episodes
                .filter { it.seasonNumber > 0 && (it.airDate?.let { airDate -> airDate <= todayIsoDate } ?: true) }
                .filter { episode ->
                    normalizedWatchTitle(episode.name) == normalizedTitle ||
                        secondLanguageNamesByShow[showId]
                            ?.get(episode.seasonNumber to episode.episodeNumber)
                            ?.let(::normalizedWatchTitle) == normalizedTitle
                }
                .map { showId to it }
        }
    }

    fun match(
        tvShowId: Int,
        detected: WatchDetectedTitle,
        episodes: List<Episode>,
        tracking: List<EpisodeTracking>,
        todayIsoDate: String,
        secondLanguageNames: Map<Pair<Int, Int>, String> = emptyMap(),
        additionalNames: Map<Pair<Int, Int>, List<String>> = emptyMap()
    ): WatchEpisodeMatch {
        // Sorting by season then episode makes list position follow airing order, which the
        // next-episode step depends on.
        val released = episodes
            .filter { it.seasonNumber > 0 && (it.airDate?.let { airDate -> airDate <= todayIsoDate } ?: true) }
            .filter { detected.seasonNumber == null || it.seasonNumber == detected.seasonNumber }
            .sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))

        // A null title, or one that normalizes to empty, skips title matching entirely.
        val normalizedTitle = detected.episodeTitle?.let(::normalizedWatchTitle).orEmpty()
        if (normalizedTitle.isNotEmpty()) {
            val titleMatches = released.filter { episode ->
                (normalizedWatchTitle(episode.name) == normalizedTitle ||
                    secondLanguageNames[episode.seasonNumber to episode.episodeNumber]?.let(::normalizedWatchTitle) == normalizedTitle ||
                    (additionalNames[episode.seasonNumber to episode.episodeNumber].orEmpty())
                        .any { normalizedWatchTitle(it) == normalizedTitle }) &&
                    (detected.episodeNumber == null || episode.episodeNumber == detected.episodeNumber)
            }
            when {
                // With zero matches, control falls through to the number-based steps.
                titleMatches.size == 1 -> return WatchEpisodeMatch.Exact(titleMatches.single())
                titleMatches.size >= 2 -> return WatchEpisodeMatch.Ambiguous(titleMatches)
            }
        }

        // For these providers the detected season and episode numbers are taken as given.
        if (
            detected.provider in setOf("Prime Video", "Apple TV", "Disney+", "HBO Max") &&
            detected.seasonNumber != null &&
            detected.episodeNumber != null
        ) {
            // If two released episodes share the same numbers, singleOrNull returns null and
            // matching continues.
            val exact = released.singleOrNull {
                it.seasonNumber == detected.seasonNumber && it.episodeNumber == detected.episodeNumber
            }
            if (exact != null) {
                return WatchEpisodeMatch.Exact(exact)
            }
        }

        // Suggest the episode following the most recently watched one, if it is still unwatched.
        val watched = tracking.filter { it.tvShowId == tvShowId && it.watchCount > 0 }
        // Entries with no timestamp rank lowest. Ties fall to the higher season and then the
        // higher episode, so among untimed S1E3 and S2E1, S2E1 wins.
        val lastWatched = watched
            .maxWithOrNull(compareBy<EpisodeTracking> { it.lastWatchedAtEpochMillis ?: Long.MIN_VALUE }
                .thenBy { it.seasonNumber }
                .thenBy { it.episodeNumber })
        val lastIndex = lastWatched?.let { last ->
            released.indexOfFirst { it.seasonNumber == last.seasonNumber && it.episodeNumber == last.episodeNumber }
        } ?: -1
        // The check lastIndex >= 0 stops index 0 from being suggested when nothing was watched, or
        // when the last watched episode lies outside the released list. If S2E3 sits at index 2,
        // S2E4 at index 3 is suggested unless it is already watched.
        released.getOrNull(lastIndex + 1)
            ?.takeIf {
                lastIndex >= 0 &&
                    (detected.episodeNumber == null || it.episodeNumber == detected.episodeNumber) &&
                    watched.none { entry -> entry.seasonNumber == it.seasonNumber && entry.episodeNumber == it.episodeNumber }
            }
            ?.let { return WatchEpisodeMatch.SuggestedNext(it) }

        val numericCandidates = detected.episodeNumber?.let { episodeNumber ->
            released.filter { it.episodeNumber == episodeNumber }
        } ?: emptyList()
        // Without a detected season, the candidates can span several seasons.
        if (numericCandidates.isNotEmpty()) return WatchEpisodeMatch.NeedsChoice(numericCandidates)

        return WatchEpisodeMatch.Unresolved
    }
}

internal fun WatchEpisodeMatch.singleEpisodeOrNull(): Episode? = when (this) {
    is WatchEpisodeMatch.Exact -> episode
    is WatchEpisodeMatch.SuggestedNext -> episode
    is WatchEpisodeMatch.ManuallyChosen -> episode
    else -> null
}
