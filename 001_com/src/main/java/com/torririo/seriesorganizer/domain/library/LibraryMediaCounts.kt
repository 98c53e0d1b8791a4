/*
 * Pairs a movie count with a TV show count, each defaulting to zero.
 */
package com.torririo.seriesorganizer.domain.library

data class LibraryMediaCounts(
    val movieCount: Int = 0,
    val tvShowCount: Int = 0
)
