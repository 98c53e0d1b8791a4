/*
 * Renders one library grid cell by finding the entry's metadata, tracking rows and selection
 * status in the lists and maps the caller passes in. It then hands them to DesktopLibraryCard,
 * which sits inside a right-click menu. Each callback for the card is built with remember, so the
 * card gets the same lambda or action object until an input it captures changes. Favorite and
 * watch changes are handed to action objects that get the caller's coroutine scope, the active
 * profile id and the repositories. Reading selectionState.value while composing makes the cell
 * recompose whenever that State changes.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.foundation.ContextMenuArea
import androidx.compose.foundation.ContextMenuItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryCard
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelection
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelectionModel
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelectionState
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryViewMode
import com.torririo.seriesorganizer.desktop.library.RssLibraryMatchIndicator
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.details_remove_from_library
import com.torririo.seriesorganizer.domain.feed.RssMovieMatchSummary
import com.torririo.seriesorganizer.domain.feed.RssShowMatchSummary
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking

import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource

/** One cell of the library grid: looks up the entry's metadata and tracking state and renders its card. */
@Composable
internal fun LazyGridItemScope.DesktopLibraryItemContent(
    entry: LibraryEntry,
    titleMetadata: List<TitleMetadata>,
    movieTracking: List<MovieTracking>,
    tvShowTracking: List<TvShowTracking>,
    viewMode: DesktopLibraryViewMode,
    libraryPosterStorage: LibraryPosterStorage,
    movieDetailsLoader: DesktopMovieDetailsLoader,
    tvShowDetailsLoader: DesktopTvShowDetailsLoader,
    episodeTracking: List<EpisodeTracking>,
    userPreferences: UserPreferences,
    releaseMatchSummaries: Map<Int, RssShowMatchSummary>,
    movieReleaseMatchSummaries: Map<Int, RssMovieMatchSummary>,
    onOpenReleasesForShow: (Int) -> Unit,
    onOpenReleasesForMovie: (Int) -> Unit,
    localMediaByTitle: Map<Pair<MediaType, Int>, List<*>>,
    onOpenLocalFilesForTitle: (MediaType, Int) -> Unit,
    onViewDetails: (TitleMetadata) -> Unit,
    selectionModel: DesktopLibrarySelectionModel,
    scope: CoroutineScope,
    activeProfileId: String,
    movieTrackingRepository: MovieTrackingRepository,
    tvShowTrackingRepository: TvShowTrackingRepository,
    episodeTrackingRepository: EpisodeTrackingRepository,
    selectionState: State<DesktopLibrarySelectionState>,
    onRequestRemoval: (LibraryEntry) -> Unit,
) {
    // Metadata must match both type and id, since only the pair identifies a title. When no
    // metadata is found, null goes to the card, and the details click below has nothing to open.
    val metadata = titleMetadata.firstOrNull { it.mediaType == entry.mediaType && it.mediaId == entry.mediaId }
    // Both tracking lookups run for every entry whatever its type, and each takes the first row
    // with a matching id. Each yields null when no row exists.
    val movieState = movieTracking.firstOrNull { it.movieId == entry.mediaId }
    val tvState = tvShowTracking.firstOrNull { it.tvShowId == entry.mediaId }
    // This key is used both for the membership test on selectedItems and for toggling, so the two
    // always refer to the same title.
    val selection = DesktopLibrarySelection(entry.mediaType, entry.mediaId)
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Both values are read from the same State snapshot during this composition. Selection
            // mode also turns off the context menu below.
            val isSelected = selectionState.value.selectedItems.contains(selection)
            val isSelectionMode = selectionState.value.isSelectionMode
            // The indicator is null when the matching map has no summary for the id. For example,
            // a show with id 42 missing from releaseMatchSummaries shows no release badge.
            val indicator = when (entry.mediaType) {
                MediaType.TV_SHOW -> releaseMatchSummaries[entry.mediaId]?.let {
                    RssLibraryMatchIndicator(it.savedCount, it.unreadCount)
                }
                MediaType.MOVIE -> movieReleaseMatchSummaries[entry.mediaId]?.let {
                    RssLibraryMatchIndicator(it.savedCount, it.unreadCount)
                }
            }
            // The entry is a remember key, so the lambda always sends the current id to the
            // handler for its type. For example, movie 7 calls onOpenReleasesForMovie(7).
            val onOpenReleases = remember(entry, onOpenReleasesForShow, onOpenReleasesForMovie) {
                {
                    when (entry.mediaType) {
                        MediaType.TV_SHOW -> onOpenReleasesForShow(entry.mediaId)
                        MediaType.MOVIE -> onOpenReleasesForMovie(entry.mediaId)
                    }
                }
            }
            // The count is the size of the list stored under the (type, id) pair, or 0 when the
            // title has no entry. For example, (MOVIE, 7) mapped to three files gives 3.
            val localFileCount = localMediaByTitle[entry.mediaType to entry.mediaId]?.size ?: 0
            val onOpenLocalFiles = remember(onOpenLocalFilesForTitle, entry) {
                { onOpenLocalFilesForTitle(entry.mediaType, entry.mediaId) }
            }
            // The lambda is keyed on metadata, so it is rebuilt once metadata appears. Until then
            // a click does nothing and returns Unit.
            val onOpenDetails = remember(metadata, onViewDetails) {
                { metadata?.let { onViewDetails(it) } ?: Unit }
            }
            // The selection key comes from the entry, so it is listed as a key alongside it.
            val onToggleSelection = remember(entry, selectionModel, selection) {
                { selectionModel.toggle(selection) }
            }
            // The toggle flips the row the repository mutation reads, so a click never negates a
            // stale value; the actions run in the caller's scope without waiting.
            val onToggleFavorite = remember(
                entry, scope, activeProfileId, movieState, movieTrackingRepository, tvState, tvShowTrackingRepository,
            ) {
                ToggleFavoriteAction(
                    entry, scope, activeProfileId, movieState, movieTrackingRepository, tvState, tvShowTrackingRepository,
                )
            }
            // The action is keyed on movieState, so it is rebuilt whenever the tracking row
            // changes and always captures the current row.
            val onToggleMovieWatched = remember(entry, scope, activeProfileId, movieState, movieTrackingRepository) {
                RecordMovieWatchAction(entry, scope, activeProfileId, movieState, movieTrackingRepository)
            }
            // The action is keyed on the whole episodeTracking list, so any change to that list
            // builds a new action.
            val onToggleEpisodeWatched = remember(
                entry, scope, episodeTracking, activeProfileId, episodeTrackingRepository,
            ) {
                QuickWatchProgressAction(entry, scope, episodeTracking, activeProfileId, episodeTrackingRepository)
            }
            // A right click offers the removal, which asks for confirmation first.
            val removeLabel = stringResource(Res.string.details_remove_from_library)
            // The items lambda is evaluated when the menu opens and gives the current entry to
            // onRequestRemoval. While selection mode is on, enabled is false and right clicks show
            // no menu.
            ContextMenuArea(
                items = { listOf(ContextMenuItem(removeLabel) { onRequestRemoval(entry) }) },
                enabled = !isSelectionMode,
            ) { DesktopLibraryCard(
                viewMode,
                entry,
                metadata,
                libraryPosterStorage,
                movieDetailsLoader,
                tvShowDetailsLoader,
                episodeTracking,
                movieState,
                tvState,
                userPreferences.runtimeDisplayFormat,
                userPreferences.libraryCardTextAlignment,
                isSelected,
                isSelectionMode,
                indicator,
                onOpenReleases,
                localFileCount,
                onOpenLocalFiles,
                onOpenDetails,
                onToggleSelection,
                onToggleFavorite,
                onToggleMovieWatched,
                onToggleEpisodeWatched,
            ) }
        }
    }
}
