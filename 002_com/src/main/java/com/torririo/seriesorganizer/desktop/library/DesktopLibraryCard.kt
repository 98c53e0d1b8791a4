package com.torririo.seriesorganizer.desktop.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.profile.RuntimeDisplayFormat
import com.torririo.seriesorganizer.domain.profile.TextAlignmentPreference
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowProgress
import com.torririo.seriesorganizer.domain.tracking.TvShowProgressCalculator
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import java.time.LocalDate

private const val LIBRARY_EPISODE_TITLE_MAX_CHARS = 20

// Picks the movie or TV card for a library entry; for TV shows it also gathers the progress figures.
@Composable
fun DesktopLibraryCard(
    viewMode: DesktopLibraryViewMode? = DesktopLibraryViewMode.DETAILED,
    entry: LibraryEntry,
    metadata: TitleMetadata?,
    posterStorage: LibraryPosterStorage,
    movieDetailsLoader: DesktopMovieDetailsLoader,
    tvShowDetailsLoader: DesktopTvShowDetailsLoader,
    episodeTracking: List<EpisodeTracking>,
    movieTracking: MovieTracking?,
    tvShowTracking: TvShowTracking?,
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
    onMovieAction: () -> Unit,
    onTvAction: (TvShowProgress) -> Unit,
) {
    when (entry.mediaType) {
        // The movie branch never reads episodeTracking, tvShowTracking or tvShowDetailsLoader.
        MediaType.MOVIE -> DesktopMovieLibraryCard(
            viewMode = viewMode,
            entry = entry,
            metadata = metadata,
            posterStorage = posterStorage,
            movieDetailsLoader = movieDetailsLoader,
            movieTracking = movieTracking,
            runtimeDisplayFormat = runtimeDisplayFormat,
            textAlignment = textAlignment,
            isSelected = isSelected,
            isSelectionMode = isSelectionMode,
            rssMatchSummary = rssMatchSummary,
            onOpenRssMatches = onOpenRssMatches,
            localFileCount = localFileCount,
            onOpenLocalFiles = onOpenLocalFiles,
            onOpen = onOpen,
            onToggleSelection = onToggleSelection,
            onToggleFavorite = onToggleFavorite,
            onMovieAction = onMovieAction,
        )
        MediaType.TV_SHOW -> {
            // Keyed on the loader and media id so the same flow survives recomposition; a new flow
            // per recomposition would restart collection and drop back to null each time.
            val tvShow by remember(tvShowDetailsLoader, entry.mediaId) {
                tvShowDetailsLoader.observe(entry.mediaId)
            }.collectAsState(initial = null)
            // Stays empty until the show has loaded; the calculators are only called once a show
            // is present.
            val allEpisodes = (tvShow?.seasons ?: emptyList()).flatMap { it.episodes }
            // ISO-8601 form (year-month-day), read on every recomposition, so "today" only moves
            // forward when the card recomposes.
            val todayStr = LocalDate.now().toString()
            // The tracking list can hold episodes of other shows, so it is narrowed to this show's
            // id before both calculations.
            val progress = tvShow?.let { s ->
                TvShowProgressCalculator.calculate(
                    s,
                    allEpisodes,
                    episodeTracking.filter { it.tvShowId == s.id },
                    todayStr,
                )
            }
            // Uses the same filtered tracking and date as the overall progress, so both figures
            // agree for one recomposition.
            val episodeProgress = tvShow?.let { s ->
                TvShowProgressCalculator.calculateEpisodeProgress(
                    s.id,
                    allEpisodes,
                    episodeTracking.filter { it.tvShowId == s.id },
                    todayStr,
                )
            }
            // Until the first emission, show, progress and episodeProgress are all null together.
            DesktopTvLibraryCard(
                viewMode = viewMode,
                entry = entry,
                metadata = metadata,
                posterStorage = posterStorage,
                show = tvShow,
                progress = progress,
                episodeProgress = episodeProgress,
                tvShowTracking = tvShowTracking,
                textAlignment = textAlignment,
                isSelected = isSelected,
                isSelectionMode = isSelectionMode,
                rssMatchSummary = rssMatchSummary,
                onOpenRssMatches = onOpenRssMatches,
                localFileCount = localFileCount,
                onOpenLocalFiles = onOpenLocalFiles,
                onOpen = onOpen,
                onToggleSelection = onToggleSelection,
                onToggleFavorite = onToggleFavorite,
                onTvAction = onTvAction,
            )
        }
    }
}
