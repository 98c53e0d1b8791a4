/*
 * Renders one movie library grid cell by index as a card that opens details on click and can mark
 * the movie watched. The class holds the list and callbacks, and the grid calls it as a composable
 * once per index. Marking watched launches in the given scope, reads any existing tracking from
 * upNextData and hands it with the current time to MovieTrackingService. Both click lambdas are
 * remembered against the values they capture, so the card gets the same instances across
 * recompositions until one of those values changes.
 */
package com.torririo.seriesorganizer.desktop.library

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.MovieTrackingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Renders a single movie library grid cell with stable per-item lambdas. */
internal class MovieGridItemContent(
    private val items: List<Movie>,
    private val viewMode: DesktopLibraryViewMode,
    private val textAlignment: TextAlignmentPreference,
    private val onOpenDetails: (Movie) -> Unit,
    private val scope: CoroutineScope,
    private val activeProfileId: String,
    private val upNextData: DesktopUpNextData,
    private val movieTrackingRepository: MovieTrackingRepository,
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws IndexOutOfBoundsException.
        val movie = items[index]
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Any view mode other than GRID gives false here.
            val isGrid = viewMode == DesktopLibraryViewMode.GRID
            val onDetailsClick = remember(movie, onOpenDetails) {
                { onOpenDetails(movie) }
            }
            // Every captured value is a remember key, so a changed profile or repository yields a
            // new lambda instead of one still holding the old values.
            val onMarkWatched: () -> Unit = remember(
                scope,
                activeProfileId,
                movie,
                upNextData,
                movieTrackingRepository,
            ) {
                {
                    scope.launch {
                        // Tracking is null when the map has no entry for this movie id, and is
                        // passed on as is.
                        val tracking = upNextData.movieTrackingById[movie.id]
                        MovieTrackingService.markWatched(
                            activeProfileId,
                            movie.id,
                            tracking,
                            System.currentTimeMillis(),
                            movieTrackingRepository,
                        ) ?: return@launch
                        // Logged only when markWatched returns non-null.
                        DesktopAppLog.i("TRACKING", "Up Next movie watched movie=${movie.id}")
                    }
                }
            }
            DesktopUpNextMovieCard(
                isGrid,
                textAlignment,
                movie,
                onDetailsClick,
                onMarkWatched,
            )
        }
    }
}
