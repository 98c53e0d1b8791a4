/*
 * Holds per-category counts of local data. hasMeaningfulData is true when any count is positive,
 * so a single tracked episode with every other count at zero is enough.
 */
package com.torririo.seriesorganizer.domain.backup

data class LocalBackupSummary(
    val libraryMovieCount: Int,
    val libraryTvShowCount: Int,
    val movieTrackingCount: Int,
    val tvShowTrackingCount: Int,
    val episodeTrackingCount: Int
) {
    val hasMeaningfulData: Boolean
        get() = libraryMovieCount > 0 ||
            libraryTvShowCount > 0 ||
            movieTrackingCount > 0 ||
            tvShowTrackingCount > 0 ||
            episodeTrackingCount > 0
}
