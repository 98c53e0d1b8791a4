/*
 * Click handler for a movie card in the library. It logs the open and hands the caller's callback
 * details built from the movie.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetails
import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetailsOrigin
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.model.Movie

internal class MovieCardOpenAction(
    private val movie: Movie,
    private val onOpenDetails: (DesktopTitleDetails) -> Unit,
) : () -> Unit {
    override fun invoke() {
        DesktopAppLog.i("UP_NEXT", "Movie card opened movie=${movie.id}")
        // Origin is set to LIBRARY after from(movie), replacing whatever origin from() chose.
        onOpenDetails(DesktopTitleDetails.from(movie).copy(origin = DesktopTitleDetailsOrigin.LIBRARY))
    }
}
