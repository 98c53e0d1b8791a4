/*
 * Library and watched counts, usable as an assessment's optional local totals.
 */
package com.torririo.seriesorganizer.domain.backup

data class BackupComparisonTotals(
    val libraryMovies: Int,
    val libraryShows: Int,
    val watchedMovies: Int,
    val watchedEpisodes: Int,
)
