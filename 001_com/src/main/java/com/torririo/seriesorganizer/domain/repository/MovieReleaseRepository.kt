/*
 * Always returns a non-null timeline per movie and region; forceRefresh defaults to false unless a
 * caller passes true.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.movie.MovieReleaseTimeline

interface MovieReleaseRepository {
    suspend fun get(
        movieId: Int,
        region: String,
        forceRefresh: Boolean = false,
    ): MovieReleaseTimeline
}
