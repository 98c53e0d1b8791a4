/*
 * Picks which episode and season a show's details screen opens on, and checks whether earlier
 * seasons hold aired but unwatched episodes. Only seasons and episodes numbered above zero count
 * as regular, and an episode counts as watched when a tracking entry with the show's id has
 * isWatched set. chooseDetailsEntrySeason builds on chooseDetailsEntryEpisode,
 * hasWatchedRegularEpisode and chooseInitialSeason, and hasUnwatchedPreviousEpisodes builds on
 * previousRegularEpisodes. The object holds no state, so its methods can be called in any order.
 */
package com.torririo.seriesorganizer.domain.tracking

import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow

object TvShowSeasonTrackingRules {
    fun chooseDetailsEntryEpisode(
        tvShow: TvShow,
        tracking: List<EpisodeTracking>,
        progress: TvShowProgress? = null,
    ): Episode? {
        // Sorting by season, then episode number, then id gives a fixed order, so the last watched
        // episode is the furthest one in that order, not the most recently tracked one.
        val regularEpisodes = tvShow.seasons.asSequence()
            .filter { season -> season.seasonNumber > 0 }
            .flatMap { season -> season.episodes.asSequence() }
            .filter { episode -> episode.seasonNumber > 0 && episode.episodeNumber > 0 }
            .sortedWith(
                compareBy<Episode> { episode -> episode.seasonNumber }
                    .thenBy { episode -> episode.episodeNumber }
                    .thenBy { episode -> episode.id },
            )
            .toList()
        val watchedEpisodeIds = tracking.asSequence()
            .filter { item -> item.tvShowId == tvShow.id && item.isWatched }
            .map { item -> item.episodeId }
            .toSet()
        // Example: with S1E1 through S1E10 watched and nothing from season 2, this is S1E10; with
        // no watched regular episode it is null.
        val lastWatchedEpisode = regularEpisodes.lastOrNull { episode -> episode.id in watchedEpisodeIds }
        val seasonTransition = progress as? TvShowProgress.UpNext
        // When the up-next episode lies in another season than the last watched one, open on the up-next episode.
        if (
            lastWatchedEpisode != null &&
            seasonTransition != null &&
            seasonTransition.episode.seasonNumber != lastWatchedEpisode.seasonNumber
        ) {
            // Both the episodeId and the season must match a regular episode, so an up-next
            // episode outside that list, such as one in season 0, falls through to the last
            // watched episode. Example: last watched S1E10 and up next S2E1 gives S2E1.
            val nextAlternative = regularEpisodes.firstOrNull { episode ->
                episode.id == seasonTransition.episode.episodeId &&
                    episode.seasonNumber == seasonTransition.episode.seasonNumber
            }
            if (nextAlternative != null) return nextAlternative
        }
        // An unstarted show opens on its first regular episode; a show with no regular episodes
        // gives null.
        return lastWatchedEpisode ?: regularEpisodes.firstOrNull()
    }

    fun hasWatchedRegularEpisode(
        tvShow: TvShow,
        tracking: List<EpisodeTracking>,
    ): Boolean {
        val watchedEpisodeIds = tracking.asSequence()
            .filter { item -> item.tvShowId == tvShow.id && item.isWatched }
            .map { item -> item.episodeId }
            .toSet()
        return tvShow.seasons.asSequence()
            .filter { season -> season.seasonNumber > 0 }
            .flatMap { season -> season.episodes.asSequence() }
            .any { episode -> episode.seasonNumber > 0 && episode.episodeNumber > 0 && episode.id in watchedEpisodeIds }
    }

    fun chooseDetailsEntrySeason(
        tvShow: TvShow,
        tracking: List<EpisodeTracking>,
        progress: TvShowProgress,
    ): Int? {
        // Computed up front but used only when the branch below does not return.
        val selectedEpisode = chooseDetailsEntryEpisode(
            tvShow = tvShow,
            tracking = tracking,
            progress = progress,
        )
        val isCaughtUpFinale = progress is TvShowProgress.WaitingForNextEpisode ||
            progress is TvShowProgress.CaughtUp ||
            progress is TvShowProgress.Completed
        // When nothing is left to watch and at least one regular episode was watched, this returns
        // the highest positive season; with no positive season it falls through to the selected
        // episode.
        if (isCaughtUpFinale && hasWatchedRegularEpisode(tvShow, tracking)) {
            tvShow.seasons
                .filter { season -> season.seasonNumber > 0 }
                .maxByOrNull { season -> season.seasonNumber }
                ?.seasonNumber
                ?.let { latestSeasonNumber -> return latestSeasonNumber }
        }
        return selectedEpisode?.seasonNumber ?: chooseInitialSeason(tvShow, progress)
    }

    fun chooseInitialSeason(
        tvShow: TvShow,
        progress: TvShowProgress,
    ): Int? {
        // Only NotStarted and UpNext carry an episode to take a season from; other states go
        // straight to the fallbacks.
        val progressSeason = when (progress) {
            is TvShowProgress.NotStarted -> progress.firstEpisode.seasonNumber
            is TvShowProgress.UpNext -> progress.episode.seasonNumber
            else -> null
        }
        // The progress season is used only if the show lists that season.
        progressSeason
            ?.takeIf { seasonNumber ->
                tvShow.seasons.any { season -> season.seasonNumber == seasonNumber }
            }
            ?.let { return it }

        if (tvShow.seasons.any { season -> season.seasonNumber == 1 }) return 1

        // Without season 1, takes the lowest positive season, then the lowest season of any
        // number, such as 0; null when the show has no seasons.
        return tvShow.seasons
            .filter { season -> season.seasonNumber > 0 }
            .minByOrNull { season -> season.seasonNumber }
            ?.seasonNumber
            ?: tvShow.seasons.minByOrNull { season -> season.seasonNumber }?.seasonNumber
    }

    /**
     * Episode numbers are not filtered here, so every episode from season 1 up to one below
     * selectedSeasonNumber is included.
     */
    fun previousRegularEpisodes(
        seasons: List<Season>,
        selectedSeasonNumber: Int,
    ): List<Episode> = seasons.asSequence()
        .filter { season -> season.seasonNumber > 0 && season.seasonNumber < selectedSeasonNumber }
        .flatMap { season -> season.episodes.asSequence() }
        .toList()

    fun hasUnwatchedPreviousEpisodes(
        seasons: List<Season>,
        selectedSeasonNumber: Int,
        watchedEpisodeIds: Set<Int>,
        todayIsoDate: String,
    ): Boolean = previousRegularEpisodes(seasons, selectedSeasonNumber).any { episode ->
        val hasAired = episode.airDate == null || episode.airDate <= todayIsoDate
        hasAired && episode.id !in watchedEpisodeIds
    }
}
