/*
 * Holds the shows, episode rows, movies and movie tracking for one Up Next state; data-class
 * equality compares all four fields.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.tracking.MovieTracking

internal data class DesktopUpNextData(
    val tvShows: List<TvShow>,
    val episodes: List<DesktopUpNextEpisodeItem>,
    val movies: List<Movie>,
    val movieTrackingById: Map<Int, MovieTracking>,
)
