/*
 * Merges each local snapshot of a show, its episode tracking and its show tracking into the
 * model's state, and clears the loading and refreshing flags. If a pending initial episode id is
 * found among the show's seasons, it sets the selected season and episode. The pending id is then
 * cleared so it is applied only once.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.hasMissingTvShowContent
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking

import kotlinx.coroutines.flow.FlowCollector

private class LocalDetailsCollector(
    private val model: DesktopTvShowDetailsModel,
) : FlowCollector<Triple<TvShow?, List<EpisodeTracking>, TvShowTracking>> {
    override suspend fun emit(value: Triple<TvShow?, List<EpisodeTracking>, TvShowTracking>) {
        val (show, episodeTracking, showTracking) = value
        // When the show is null, the state is left untouched, so loading stays in whatever state
        // it was.
        if (show == null) return

        // The state is read once here, and the copy below is built from this snapshot.
        val currentState = model._state.value
        // Searches every season lazily. If the id is not present, the pending value is kept for a
        // later emission.
        val episodeToOpen = model.pendingInitialEpisodeId
            ?.let { episodeId ->
                show.seasons.asSequence()
                    .flatMap { season -> season.episodes.asSequence() }
                    .firstOrNull { episode -> episode.id == episodeId }
            }
        if (episodeToOpen != null) {
            model.pendingInitialEpisodeId = null
            DesktopAppLog.i(
                "DETAILS",
                "Initial episode details opened show=${model.tvShowId} season=${episodeToOpen.seasonNumber} episode=${episodeToOpen.episodeNumber} episodeId=${episodeToOpen.id}",
            )
        }

        // The season falls back in this order: the opened episode's season, then the previous
        // selection if that season still exists, then chooseInitialSeason. For example, a previous
        // selection of 3 on a show with seasons 1 and 2 falls through to chooseInitialSeason. The
        // recovery error stays set only while it was already set and the show still lacks content.
        model._state.value = currentState.copy(
            isLoading = false,
            contentRecoveryError = currentState.contentRecoveryError && hasMissingTvShowContent(show),
            isRefreshing = false,
            tvShow = show,
            tracking = episodeTracking,
            showTracking = showTracking,
            selectedSeasonNumber = episodeToOpen?.seasonNumber
                ?: currentState.selectedSeasonNumber?.takeIf { selected ->
                    show.seasons.any { it.seasonNumber == selected }
                }
                ?: model.chooseInitialSeason(show, episodeTracking),
            selectedEpisodeId = episodeToOpen?.id ?: currentState.selectedEpisodeId,
        )
        // The tracked count includes only entries whose isWatched is true.
        DesktopAppLog.d(
            "TV_DETAILS",
            "Observed local TV details show=${model.tvShowId} seasons=${show.seasons.size} episodes=${show.seasons.sumOf { season -> season.episodes.size }} tracked=${episodeTracking.count { tracking -> tracking.isWatched }}",
        )
    }
}
