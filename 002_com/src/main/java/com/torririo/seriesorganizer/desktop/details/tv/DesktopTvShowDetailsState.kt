/*
 * Holds the desktop TV show details screen state and derives the selected season and episode from
 * the loaded show and the stored selection ids.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking

data class DesktopTvShowDetailsState(
    val contentRecoveryLoading: Boolean = false,
    val contentRecoveryError: Boolean = false,
    val isLoading: Boolean = true,
    val tvShow: TvShow? = null,
    val tracking: List<EpisodeTracking> = emptyList(),
    val showTracking: TvShowTracking? = null,
    val selectedSeasonNumber: Int? = null,
    val selectedEpisodeId: Int? = null,
    val selectedTab: DesktopTvDetailsTab = DesktopTvDetailsTab.EPISODES,
    val hasError: Boolean = false,
    val isUnavailable: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLocalLoadFailed: Boolean = false,
) {
    /**
     * Null when no show is loaded, no season number is selected, or no season matches; if numbers
     * repeat, the first match wins.
     */
    val selectedSeason: Season?
        get() = tvShow?.seasons?.firstOrNull { it.seasonNumber == selectedSeasonNumber }

    /**
     * Walks each season's episodes lazily in order and stops at the first id match, so an
     * unmatched or null id gives null.
     */
    val selectedEpisode: Episode?
        get() = tvShow?.seasons
            ?.asSequence()
            ?.flatMap { season -> season.episodes.asSequence() }
            ?.firstOrNull { episode -> episode.id == selectedEpisodeId }
}
