/*
 * Builds the four backup comparison totals from either a cloud snapshot or a cloud status, copying
 * each count field by field.
 */
package com.torririo.seriesorganizer.domain.backup

fun CloudBackupSnapshot.comparisonTotals(): BackupComparisonTotals =
    BackupComparisonTotals(
        libraryMovies = movieCount,
        libraryShows = tvShowCount,
        watchedMovies = watchedMovieCount,
        watchedEpisodes = watchedEpisodeCount,
    )

/**
 * Returns null as soon as any of the four status counts is missing, so partial totals are never
 * built.
 */
fun CloudBackupStatus.comparisonTotalsOrNull(): BackupComparisonTotals? =
    BackupComparisonTotals(
        libraryMovies = movieCount ?: return null,
        libraryShows = tvShowCount ?: return null,
        watchedMovies = watchedMovieCount ?: return null,
        watchedEpisodes = watchedEpisodeCount ?: return null,
    )
