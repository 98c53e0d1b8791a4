/*
 * Derives a show's watch progress from its episode list and per-episode tracking records,
 * comparing air dates against a supplied "today" string. calculate runs a fixed order of checks:
 * metadata gaps, then the first aired unwatched regular episode, then an announced next episode,
 * then the show status. calculateEpisodeProgress separately counts watched against aired regular
 * episodes. Neither function keeps state between calls.
 */
package com.torririo.seriesorganizer.domain.tracking

import com.torririo.seriesorganizer.domain.library.hasMissingRegularEpisodes
import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.TvShow

object TvShowProgressCalculator {
    fun calculate(
        tvShow: TvShow,
        episodes: List<Episode>,
        tracking: List<EpisodeTracking>,
        todayIsoDate: String
    ): TvShowProgress {
        if (hasMissingRegularEpisodes(tvShow, episodes)) {
            return TvShowProgress.MetadataUnavailable
        }

        // Season 0 episodes are excluded throughout, so a show with only season 0 entries and
        // nothing announced has no usable source.
        val hasEpisodeSource = episodes.any { it.seasonNumber > 0 } || tvShow.nextEpisodeToAir != null
        if (!hasEpisodeSource) {
            return TvShowProgress.MetadataUnavailable
        }

        val regularEpisodes = episodes.filter { it.seasonNumber > 0 }
            .sortedWith(compareBy(Episode::seasonNumber, Episode::episodeNumber))
        val airedEpisodes = regularEpisodes.filter { episode ->
            val airDate = episode.airDate
            // ISO yyyy-MM-dd strings sort in calendar order, so plain string comparison decides
            // "aired". Episodes with no air date never count as aired.
            airDate != null && airDate <= todayIsoDate
        }
        val trackingByEpisode = tracking
            .filter { it.tvShowId == tvShow.id }
            .associateBy { it.episodeId }
        val nextEpisode = airedEpisodes.firstOrNull { episode ->
            val episodeTracking = trackingByEpisode[episode.id]
            // A watchCount of 0 counts as unwatched, so an earlier gap is returned even when later
            // episodes were watched.
            episodeTracking == null || episodeTracking.watchCount == 0
        }

        if (nextEpisode != null) {
            val hasWatchedAnything = trackingByEpisode.values.any { it.watchCount > 0 }
            val isFirstAiredEpisode = nextEpisode == airedEpisodes.firstOrNull()
            val upNext = UpNextEpisode(
                tvShowId = tvShow.id,
                showTitle = tvShow.title,
                episodeId = nextEpisode.id,
                seasonNumber = nextEpisode.seasonNumber,
                episodeNumber = nextEpisode.episodeNumber,
                episodeName = nextEpisode.name,
                overview = nextEpisode.overview,
                airDate = nextEpisode.airDate
            )
            // If S1E1 is unwatched but S1E3 was watched, the result is UpNext rather than
            // NotStarted.
            return if (!hasWatchedAnything && isFirstAiredEpisode) {
                TvShowProgress.NotStarted(upNext)
            } else {
                TvShowProgress.UpNext(upNext)
            }
        }

        tvShow.nextEpisodeToAir?.let { nextEpisodeSeason ->
            return TvShowProgress.WaitingForNextEpisode(nextEpisodeSeason.airDate)
        }

        // This is reached only when every aired episode is watched and no next episode is
        // announced.
        return if (tvShow.status.equals("Ended", ignoreCase = true)) {
            TvShowProgress.Completed
        } else {
            TvShowProgress.CaughtUp
        }
    }

    fun calculateEpisodeProgress(
        tvShowId: Int,
        episodes: List<Episode>,
        tracking: List<EpisodeTracking>,
        todayIsoDate: String
    ): TvShowEpisodeProgress? {
        val aired = episodes.filter { episode ->
            episode.seasonNumber > 0 && episode.airDate != null && episode.airDate!! <= todayIsoDate
        }
        if (aired.isEmpty()) return null
        val watchedIds = tracking.asSequence()
            .filter { it.tvShowId == tvShowId && it.watchCount > 0 }
            .map { it.episodeId }
            .toSet()
        // Watched records for unaired or season 0 episodes are ignored, so watched never exceeds
        // total.
        val watched = aired.count { it.id in watchedIds }
        return TvShowEpisodeProgress(watchedEpisodes = watched, totalEpisodes = aired.size)
    }
}
