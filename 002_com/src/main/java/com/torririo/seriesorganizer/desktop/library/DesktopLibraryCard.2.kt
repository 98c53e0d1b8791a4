package com.torririo.seriesorganizer.desktop.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons
import com.torririo.seriesorganizer.desktop.common.formatDesktopRating
import com.torririo.seriesorganizer.desktop.common.formatDesktopRuntime
import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.library_movie_mark_watched
import com.torririo.seriesorganizer.desktop.resources.library_movie_not_watched
import com.torririo.seriesorganizer.desktop.resources.library_movie_seen_once
import com.torririo.seriesorganizer.desktop.resources.library_movie_seen_times
import com.torririo.seriesorganizer.desktop.resources.library_movie_watch_again
import com.torririo.seriesorganizer.desktop.resources.tv_details_rating_value
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.profile.RuntimeDisplayFormat
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import java.time.LocalDate
import org.jetbrains.compose.resources.stringResource

// Builds the watch status, action label, release year, runtime and rating of a movie
// and passes them to the card frame; loaded movie details win over library metadata.
@Composable
private fun DesktopMovieLibraryCard(
    viewMode: DesktopLibraryViewMode,
    entry: LibraryEntry,
    metadata: TitleMetadata?,
    posterStorage: LibraryPosterStorage,
    movieDetailsLoader: DesktopMovieDetailsLoader,
    tracking: MovieTracking?,
    runtimeDisplayFormat: RuntimeDisplayFormat,
    textAlignment: TextAlignmentPreference,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    rssMatchSummary: RssLibraryMatchIndicator?,
    onOpenRssMatches: () -> Unit,
    localFileCount: Int,
    onOpenLocalFiles: () -> Unit,
    onOpen: () -> Unit,
    onToggleSelection: () -> Unit,
    onToggleFavorite: () -> Unit,
    onAction: () -> Unit,
) {
    // Until the loader's first emission the value is null, so the subtitle falls back to library
    // metadata.
    val movieState =
        remember(movieDetailsLoader, entry.mediaId) {
            movieDetailsLoader.observe(entry.mediaId)
        }.collectAsState(initial = null)
    // No tracking record counts as zero watches; negative counts are treated the same as
    // unwatched.
    val watchCount = tracking?.watchCount ?: 0
    val status = when {
        watchCount <= 0 -> stringResource(Res.string.library_movie_not_watched)
        watchCount == 1 -> stringResource(Res.string.library_movie_seen_once)
        else -> stringResource(Res.string.library_movie_seen_times, watchCount)
    }
    // Uses the same threshold as the status text, so label, icon and status always agree.
    val actionLabel = if (watchCount <= 0) {
        stringResource(Res.string.library_movie_mark_watched)
    } else {
        stringResource(Res.string.library_movie_watch_again)
    }
    val actionIcon = if (watchCount <= 0) DesktopActionIcons.markWatched else DesktopActionIcons.startWatching
    val movie = movieState.value
    // Null parts are dropped, so a missing date, runtime or rating leaves no empty slot, and with
    // all three missing the text is "". A release date like "2010-07-16" becomes "2010"; one
    // LocalDate.parse rejects is skipped rather than thrown. Runtime comes only from the loaded
    // movie, with no metadata fallback, and a rating of 0 or below is hidden.
    val subtitle = listOfNotNull(
        (movie?.releaseDate ?: metadata?.releaseDate)
            ?.let { releaseDate -> runCatching { LocalDate.parse(releaseDate).year.toString() }.getOrNull() },
        formatDesktopRuntime(movie?.runtimeMinutes, runtimeDisplayFormat),
        (movie?.voteAverage ?: metadata?.voteAverage)
            ?.takeIf { it > 0.0 }
            ?.let { rating ->
                stringResource(Res.string.tv_details_rating_value, rating.formatDesktopRating())
            },
    ).joinToString(" · ")
    DesktopLibraryCardFrame(
        viewMode = viewMode,
        entry = entry,
        metadata = metadata,
        posterStorage = posterStorage,
        textAlignment = textAlignment,
        supportingText = subtitle,
        statusText = status,
        isFavorite = tracking?.isFavorite == true,
        isSelected = isSelected,
        isSelectionMode = isSelectionMode,
        rssMatchSummary = rssMatchSummary,
        onOpenRssMatches = onOpenRssMatches,
        localFileCount = localFileCount,
        onOpenLocalFiles = onOpenLocalFiles,
        actionLabel = actionLabel,
        actionIcon = actionIcon,
        onOpen = onOpen,
        onToggleSelection = onToggleSelection,
        onToggleFavorite = onToggleFavorite,
        onAction = onAction,
    )
}
