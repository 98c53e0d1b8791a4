/*
 * Packs a movie and its tracking, either possibly null, into the pair MovieDetailsStateCollector
 * consumes.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.tracking.MovieTracking

internal suspend fun movieWithTracking(
    movie: Movie?,
    tracking: MovieTracking?,
): Pair<Movie?, MovieTracking?> = movie to tracking
