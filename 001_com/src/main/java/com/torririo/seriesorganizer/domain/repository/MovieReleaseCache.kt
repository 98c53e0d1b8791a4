/*
 * Caches release timelines, read by movie id and region, where null signals a miss.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.movie.MovieReleaseTimeline

interface MovieReleaseCache {
    suspend fun read(movieId: Int, region: String): MovieReleaseTimeline?

    suspend fun write(timeline: MovieReleaseTimeline)
}
