/*
 * Pairs a region code with its release timeline, which may be missing.
 */
package com.torririo.seriesorganizer.domain.movie

data class MovieReleaseSection(
    val region: String,
    val timeline: MovieReleaseTimeline?
)
