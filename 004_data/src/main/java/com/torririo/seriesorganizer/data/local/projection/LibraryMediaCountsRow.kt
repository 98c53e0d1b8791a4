/*
 * Carries two counts, one for movies and one for TV shows, returned together as one row.
 */
package com.torririo.seriesorganizer.data.local.projection

data class LibraryMediaCountsRow(
    val movieCount: Int,
    val tvShowCount: Int,
)
