/*
 * Lists the three tabs of the movie details view; DETAILS is the state's default.
 */
package com.torririo.seriesorganizer.desktop.details.movie

internal enum class DesktopMovieDetailsTab {
    DETAILS,
    RELEASES,
    MEDIA
}
