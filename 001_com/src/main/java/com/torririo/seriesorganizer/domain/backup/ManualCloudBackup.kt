package com.torririo.seriesorganizer.domain.backup

fun CloudBackupSnapshot.comparisonTotals(): BackupComparisonTotals =
    BackupComparisonTotals(
        movies = movieCount,
        shows = tvShowCount,
        watchedMovies = watchedMovieCount,
        watchedEpisodes = watchedEpisodeCount,
    )

/**
 * Null when any count is missing; the first null returns early, so partial totals are never built.
 */
fun CloudBackupStatus.comparisonTotalsOrNull(): BackupComparisonTotals? =
    BackupComparisonTotals(
        movies = movieCount ?: return null,
        shows = tvShowCount ?: return null,
        watchedMovies = watchedMovieCount ?: return null,
        watchedEpisodes = watchedEpisodeCount ?: return null,
    )
