/*
 * Builds progress for a list of TV shows in one pass. Tracking rows are first grouped by show id.
 * Each show's episodes from all seasons are then passed, with that show's tracking, to
 * TvShowProgressCalculator for both show-level and episode-level progress. Results go into
 * insertion-ordered maps, so iteration follows the order of tvShows.
 */
@file:JvmName("LibraryProgressProjectionKt")

package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowEpisodeProgress
import com.torririo.seriesorganizer.domain.tracking.TvShowProgress
import com.torririo.seriesorganizer.domain.tracking.TvShowProgressCalculator

fun buildLibraryProgressProjection(
    tvShows: List<TvShow>,
    tracking: List<EpisodeTracking>,
    todayIsoDate: String,
): LibraryProgressProjection {
    // Grouping once avoids rescanning all tracking for each show; rows whose show id matches no
    // entry in tvShows are ignored.
    val trackingByShow = tracking.groupBy { it.tvShowId }
    val shows = linkedMapOf<Int, TvShowProgress>()
    val episodes = linkedMapOf<Int, TvShowEpisodeProgress>()

    tvShows.forEach { tvShow ->
        val tvShowEpisodes = tvShow.seasons.flatMap { it.episodes }
        // Shows without any tracking still get a progress entry, calculated from an empty list.
        val showTracking = trackingByShow[tvShow.id].orEmpty()
        shows[tvShow.id] = TvShowProgressCalculator.calculate(
            tvShow = tvShow,
            episodes = tvShowEpisodes,
            tracking = showTracking,
            todayIsoDate = todayIsoDate,
        )

        // A null result leaves the show out of the episodes map, so callers must read a missing
        // key as no episode progress.
        TvShowProgressCalculator.calculateEpisodeProgress(
            tvShowId = tvShow.id,
            episodes = tvShowEpisodes,
            tracking = showTracking,
            todayIsoDate = todayIsoDate,
        )?.let { episodeProgress ->
            episodes[tvShow.id] = episodeProgress
        }
    }

    return LibraryProgressProjection(
        shows = shows,
        episodes = episodes,
    )
}
