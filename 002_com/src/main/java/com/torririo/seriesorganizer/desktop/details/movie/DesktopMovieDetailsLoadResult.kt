/*
 * Names the three outcomes a movie details load can report.
 */
package com.torririo.seriesorganizer.desktop.details.movie

enum class DesktopMovieDetailsLoadResult {
    CACHED,
    REFRESHED,
    UNAVAILABLE,
}
