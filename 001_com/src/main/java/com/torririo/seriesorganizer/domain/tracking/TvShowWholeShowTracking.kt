/*
 * Computes which episode tracking rows must be written when a whole show is marked seen or unseen,
 * and returns only the rows that change. Marking seen skips episodes that air after today and rows
 * already watched. Marking unseen resets every watched row of the show.
 */
package com.torririo.seriesorganizer.domain.tracking

import com.torririo.seriesorganizer.domain.model.Episode

object TvShowWholeShowTracking {
    fun markSeenUpdates(
        profileId: String,
        tvShowId: Int,
        episodes: List<Episode>,
        tracking: List<EpisodeTracking>,
        watchedAtEpochMillis: Long,
        todayIsoDate: String,
    ): List<EpisodeTracking> {
        // Rows of other shows are dropped; if several rows share an episode id, associateBy keeps
        // the last one.
        val rowsByEpisodeId = tracking
            .filter { it.tvShowId == tvShowId }
            .associateBy { it.episodeId }

        // distinctBy keeps the first episode per id, so each episode yields at most one row; the
        // air date test is a string comparison, which matches date order only for same-format ISO
        // dates.
        return episodes
            .distinctBy { it.id }
            // Episodes without an air date count as already aired.
            .filter { episode -> episode.airDate == null || episode.airDate <= todayIsoDate }
            .mapNotNull { episode ->
                val existing = rowsByEpisodeId[episode.id]
                when {
                    existing?.isWatched == true -> null
                    // An unwatched existing row keeps its own fields, such as season and episode
                    // numbers; only the count and timestamp change.
                    existing != null -> existing.copy(
                        watchCount = 1,
                        lastWatchedAtEpochMillis = watchedAtEpochMillis,
                    )
                    else -> EpisodeTracking(
                        profileId = profileId,
                        tvShowId = tvShowId,
                        episodeId = episode.id,
                        seasonNumber = episode.seasonNumber,
                        episodeNumber = episode.episodeNumber,
                        watchCount = 1,
                        lastWatchedAtEpochMillis = watchedAtEpochMillis,
                    )
                }
            }
    }

    fun markUnseenUpdates(
        tvShowId: Int,
        tracking: List<EpisodeTracking>,
    ): List<EpisodeTracking> {
        // A row watched several times is reset to zero, not decremented.
        return tracking
            .filter { it.tvShowId == tvShowId && it.isWatched }
            .map { it.copy(watchCount = 0, lastWatchedAtEpochMillis = null) }
    }
}
