/*
 * Holds one immutable snapshot of the movie details view, starting as loading on the DETAILS tab
 * with no movie, tracking or errors.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.tracking.MovieTracking

internal data class DesktopMovieDetailsState(
    val isLoading: Boolean = true,
    val movie: Movie? = null,
    val tracking: MovieTracking? = null,
    val selectedTab: DesktopMovieDetailsTab = DesktopMovieDetailsTab.DETAILS,
    val hasError: Boolean = false,
    val hasTrackingError: Boolean = false,
)
