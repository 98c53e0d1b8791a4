/*
 * Composable screens for the desktop app's main destinations: library, up next, calendar,
 * discover, releases and activity. Each screen takes the profile's library entries, tracking rows
 * and preferences and passes them through domain projections and models built from the app
 * container. Library and Up Next both load show and movie details through the container's loaders,
 * compute show progress with TvShowProgressCalculator and render episode and movie cards in the
 * same grid layout. The library screen adds filters, search, multi-selection, poster backfill and
 * metadata recovery on top of that. Releases reads saved feed matches from the show and movie
 * release repositories and runs refresh, mark-read and clear through feed helpers that write into
 * state holders it owns. A screen with nothing to show renders DesktopEmptyDestination instead.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.calendar.DesktopCalendarContent
import com.torririo.seriesorganizer.desktop.calendar.DesktopCalendarModel
import com.torririo.seriesorganizer.desktop.common.DesktopActionIcons
import com.torririo.seriesorganizer.desktop.common.DesktopMediaSearch
import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetails
import com.torririo.seriesorganizer.desktop.discover.DesktopDiscoverContent
import com.torririo.seriesorganizer.desktop.discover.DesktopDiscoverSearchModel
import com.torririo.seriesorganizer.desktop.feed.DisplayRelease
import com.torririo.seriesorganizer.desktop.feed.ManualReleaseRefresh
import com.torririo.seriesorganizer.desktop.feed.ReleaseMatchItem
import com.torririo.seriesorganizer.desktop.feed.SiteNewsHeadline
import com.torririo.seriesorganizer.desktop.feed.clearSavedMatches
import com.torririo.seriesorganizer.desktop.feed.copyFieldValue
import com.torririo.seriesorganizer.desktop.feed.markAllReleasesRead
import com.torririo.seriesorganizer.desktop.feed.readSiteNews
import com.torririo.seriesorganizer.desktop.feed.refreshDesktopRssFeeds
import com.torririo.seriesorganizer.desktop.library.DESKTOP_LIBRARY_GRID_SPACING_DP
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryFilterBar
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryActionsModel
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryFilterPreference
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryMetadataRecoveryModel
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryPosterBackfillModel
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelection
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelectionActions
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelectionConfirmation
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelectionConfirmationDialog
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelectionModel
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelectionState
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryTooltip
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryViewMode
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryViewPreference
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryViewToggle
import com.torririo.seriesorganizer.desktop.library.DesktopMediaViewScope
import com.torririo.seriesorganizer.desktop.library.DesktopUpNextData
import com.torririo.seriesorganizer.desktop.library.DesktopUpNextEpisodeItem
import com.torririo.seriesorganizer.desktop.library.DesktopUpNextItemContent
import com.torririo.seriesorganizer.desktop.library.MovieCardOpenAction
import com.torririo.seriesorganizer.desktop.library.MovieGridItemContent
import com.torririo.seriesorganizer.desktop.library.desktopLibraryGridColumns
import com.torririo.seriesorganizer.desktop.library.shouldWaitForInitialLibraryTvProjection
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.profile.DesktopAboutActions
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.action_ok
import com.torririo.seriesorganizer.desktop.resources.details_remove_confirmation_message
import com.torririo.seriesorganizer.desktop.resources.library_up_next_episode_code_format
import com.torririo.seriesorganizer.desktop.resources.nav_up_next
import com.torririo.seriesorganizer.desktop.resources.activity_summary_rewatches
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_counts_line
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_watched_episodes
import com.torririo.seriesorganizer.desktop.resources.profile_backup_history_watched_movies
import com.torririo.seriesorganizer.desktop.resources.release_feed_empty_hint
import com.torririo.seriesorganizer.desktop.resources.release_feed_cleared
import com.torririo.seriesorganizer.desktop.resources.release_feed_clear_all
import com.torririo.seriesorganizer.desktop.resources.release_feed_all_read
import com.torririo.seriesorganizer.desktop.resources.release_feed_mark_all_read
import com.torririo.seriesorganizer.desktop.resources.release_feed_check_now
import com.torririo.seriesorganizer.desktop.resources.release_feed_check_failed
import com.torririo.seriesorganizer.desktop.resources.release_feed_check_running
import com.torririo.seriesorganizer.desktop.resources.release_feed_check_done
import com.torririo.seriesorganizer.desktop.resources.release_feed_copied
import com.torririo.seriesorganizer.desktop.resources.release_feed_action_failed
import com.torririo.seriesorganizer.desktop.resources.release_feed_site_news
import com.torririo.seriesorganizer.desktop.resources.search_hint
import com.torririo.seriesorganizer.domain.activity.ViewingActivityEvent
import com.torririo.seriesorganizer.domain.activity.ViewingActivityProjection
import com.torririo.seriesorganizer.domain.feed.ReleaseWatchService
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.library.LibraryFilterSelection
import com.torririo.seriesorganizer.domain.library.buildLibraryUpNextProjection
import com.torririo.seriesorganizer.domain.library.filterLibraryEntries
import com.torririo.seriesorganizer.domain.library.selectLibraryUpNextItems
import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.profile.resolveContentLanguage
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowProgress
import com.torririo.seriesorganizer.domain.tracking.TvShowProgressCalculator
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/** The library grid: one card per entry, the view toggle and the selection actions. */
@Suppress("LongParameterList")
@Composable
internal fun DesktopLibraryScreen(
    appContainer: DesktopAppContainer,
    activeProfileId: String,
    entries: List<LibraryEntry>,
    titleMetadata: List<TitleMetadata>,
    movieTracking: List<MovieTracking>,
    tvShowTracking: List<TvShowTracking>,
    episodeTracking: List<EpisodeTracking>,
    preferences: UserPreferences,
    localMediaByTitle: Map<Pair<MediaType, Int>, List<*>>,
    onOpenReleases: () -> Unit,
    onOpenLocalFilesForTitle: (MediaType, Int) -> Unit,
    onViewDetails: (DesktopTitleDetails) -> Unit,
    actionsModel: DesktopLibraryActionsModel,
) {
    // Scope that outlives single recompositions; card actions and the up-next item contents launch
    // their tracking writes in it.
    val scope = rememberCoroutineScope()
    // The view mode is stored per profile, so it is read again whenever the active profile
    // changes.
    val viewPreference = remember(appContainer) { DesktopLibraryViewPreference(appContainer.localPreferences) }
    var viewMode by remember(activeProfileId) { mutableStateOf(viewPreference.get(activeProfileId)) }
    val filterPreference = remember(appContainer) { DesktopLibraryFilterPreference(appContainer.localPreferences) }
    // Starts from the profile's saved selection only while rememberLibraryFilter is on, with
    // lastLibraryFilter passed to the store as well; otherwise it starts from the default
    // selection.
    var filters by remember(activeProfileId) {
        mutableStateOf(
            if (preferences.rememberLibraryFilter) {
                filterPreference.get(activeProfileId, preferences.lastLibraryFilter)
            } else {
                LibraryFilterSelection()
            },
        )
    }
    // Every change is written through to the store only while remembering is on, so turning the
    // option off stops saving but keeps the current selection.
    val onFiltersChange: (LibraryFilterSelection) -> Unit = { selection ->
        filters = selection
        if (preferences.rememberLibraryFilter) filterPreference.set(activeProfileId, selection)
    }
    // Query and search expansion are keyed on the profile, so switching profile clears the search.
    var query by remember(activeProfileId) { mutableStateOf("") }
    var searchExpanded by remember(activeProfileId) { mutableStateOf(false) }
    val searchFocusRequester = remember { FocusRequester() }
    // Moves focus into the search field when it opens; closing it does nothing here.
    LaunchedEffect(searchExpanded) { if (searchExpanded) searchFocusRequester.requestFocus() }
    // Cached shows of the library: the Up Next and date filters and the metadata recovery read them.
    val cachedTvShows = remember(activeProfileId) { mutableStateOf<List<TvShow>?>(null) }
    // Runs again on every entry change, waiting for each show's first emission one after another;
    // shows whose loader emits null are left out.
    LaunchedEffect(entries) {
        cachedTvShows.value = entries.filter { it.mediaType == MediaType.TV_SHOW }
            .mapNotNull { appContainer.tvShowDetailsLoader.observe(it.mediaId).first() }
    }
    // Recomputed when any key changes; LocalDate.now() is read only then, so date filters use the
    // day of the last recompute.
    val visibleEntries = remember(
        entries, titleMetadata, movieTracking, tvShowTracking, cachedTvShows.value, episodeTracking, filters, query,
        preferences.showNotStartedInUpNext,
    ) {
        // An unloaded show cache is passed as an empty list, so show-based filters see no shows
        // until the cache is filled.
        filterLibraryEntries(
            entries, titleMetadata, movieTracking, tvShowTracking, cachedTvShows.value.orEmpty(), episodeTracking,
            filters, query, preferences.showNotStartedInUpNext, LocalDate.now(),
        )
    }
    // The Up next row above the titles reads the library's movies as the Up Next screen does.
    val libraryMovies = remember(activeProfileId) { mutableStateOf<List<Movie>?>(null) }
    // Loads the library's movies the same way the shows are loaded; null means not loaded yet,
    // which keeps the grid waiting while Up next is on.
    LaunchedEffect(entries) {
        libraryMovies.value = entries.filter { it.mediaType == MediaType.MOVIE }
            .mapNotNull { appContainer.movieDetailsLoader.observe(it.mediaId).first() }
    }
    // Keyed on the whole preferences object, so any preference change rebuilds the row.
    val upNextRow = remember(
        cachedTvShows.value, libraryMovies.value, movieTracking, tvShowTracking, episodeTracking, preferences, filters, query,
    ) {
        libraryUpNextRow(
            cachedTvShows.value.orEmpty(), libraryMovies.value.orEmpty(), movieTracking, tvShowTracking, episodeTracking, preferences,
            filters, query,
        )
    }
    // One backfill model per container; the disposable effect below ties its lifetime to this
    // screen.
    val posterBackfillModel = remember(appContainer) { DesktopLibraryPosterBackfillModel(appContainer.libraryPosterStorage) }
    DisposableEffect(posterBackfillModel) { PosterBackfillDisposableEffect(posterBackfillModel) }
    // Runs again when the entries or metadata change, but takes one snapshot of the stored rows
    // with first() instead of trusting the entries parameter.
    LaunchedEffect(posterBackfillModel, entries, titleMetadata) {
        // Right after a removal the entries can still hold the removed title, whose poster is being
        // deleted: only the stored rows, less a title whose removal runs, get a poster.
        val removing = actionsModel.state.value.pendingRemoval
        val stored = appContainer.libraryRepository.observeForProfile(activeProfileId).first()
        posterBackfillModel.backfill(stored.filter { it != removing }, titleMetadata)
    }
    // The recovery model below is rebuilt when the resolved content language changes, so recovered
    // metadata uses the current language.
    val contentLanguage = resolveContentLanguage(preferences)
    // Null when the container has no refresh service; the recovery launch below then does nothing.
    val recoveryModel = remember(appContainer, contentLanguage) {
        appContainer.libraryMetadataRefreshService?.let { service ->
            DesktopLibraryMetadataRecoveryModel(
                store = appContainer.titleMetadataStore,
                posterStorage = appContainer.libraryPosterStorage,
                recoverTitle = { mediaType, mediaId, language ->
                    service.refreshTarget(mediaType, mediaId, language, {}, { _, _ -> })
                },
                contentLanguage = contentLanguage,
            )
        }
    }
    DisposableEffect(recoveryModel) { RecoveryModelDisposableEffect(recoveryModel) }
    // Nothing runs until the show cache has loaded, because the recovery needs the cached shows.
    LaunchedEffect(recoveryModel, entries, titleMetadata, cachedTvShows.value) {
        cachedTvShows.value?.let { recoveryModel?.downloadMissingAutomatically(entries, titleMetadata, it) }
    }
    // One selection model per profile; its loadTvShow reads a single emission from the details
    // loader.
    val selectionModel = remember(activeProfileId) {
        DesktopLibrarySelectionModel(
            profileId = activeProfileId,
            libraryRepository = appContainer.libraryRepository,
            posterStorage = appContainer.libraryPosterStorage,
            episodeTrackingRepository = appContainer.episodeTrackingRepository,
            movieTrackingRepository = appContainer.movieTrackingRepository,
            tvShowTrackingRepository = appContainer.tvShowTrackingRepository,
            loadTvShow = { tvShowId -> appContainer.tvShowDetailsLoader.observe(tvShowId).first() },
        )
    }
    DisposableEffect(selectionModel) { SelectionModelDisposableEffect(selectionModel) }
    val selectionState = selectionModel.state.collectAsState()
    // Per-title release match summaries for shows and movies, starting empty until the
    // repository's flows emit.
    val releaseSummaries by remember(activeProfileId) {
        appContainer.rssReleaseRepository.observeShowMatchSummaries(activeProfileId)
    }.collectAsState(initial = emptyList())
    val movieReleaseSummaries by remember(activeProfileId) {
        appContainer.rssMovieReleaseRepository.observeMovieMatchSummaries(activeProfileId)
    }.collectAsState(initial = emptyList())
    // Indexed by show id and movie id so each card can look up its own summary.
    val showSummaries = remember(releaseSummaries) { releaseSummaries.associateBy { it.tvShowId } }
    val movieSummaries = remember(movieReleaseSummaries) { movieReleaseSummaries.associateBy { it.movieId } }

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        DesktopLibraryFilterBar(
            selection = filters,
            onChange = onFiltersChange,
            viewMode = viewMode,
            onViewModeChange = { mode ->
                viewMode = mode
                viewPreference.set(activeProfileId, mode)
            },
            searchExpanded = searchExpanded,
            hasQuery = query.isNotBlank(),
            onClear = {
                onFiltersChange(LibraryFilterSelection())
                query = ""
                searchExpanded = false
            },
        ) {
            // The search field is the filter bar's trailing content; closing it also clears the
            // query.
            DesktopMediaSearch(
                placeholder = stringResource(Res.string.search_hint),
                query = query,
                expanded = searchExpanded,
                focusRequester = searchFocusRequester,
                onQueryChange = { query = it },
                onExpand = { searchExpanded = true },
                onClose = { query = ""; searchExpanded = false },
            )
        }
        // The bulk action bar appears only in selection mode; archive is offered outside the
        // archived-only filter and unarchive inside it.
        if (selectionState.value.isSelectionMode) {
            DesktopLibrarySelectionActions(
                state = selectionState.value,
                canArchiveSelection = !filters.archivedOnly,
                canUnarchiveSelection = filters.archivedOnly,
                onClearSelection = selectionModel::clearSelection,
                onRequestMarkSeen = selectionModel::requestMarkSeen,
                onArchiveSelected = selectionModel::archiveSelected,
                onUnarchiveSelected = selectionModel::unarchiveSelected,
                onRequestRemoval = selectionModel::requestRemoval,
            )
        }
        // Both readiness arguments use the same check here, whether the show cache has loaded.
        val waitForShows = shouldWaitForInitialLibraryTvProjection(
            selection = filters,
            hasTvEntries = entries.any { it.mediaType == MediaType.TV_SHOW },
            cacheReady = cachedTvShows.value != null,
            initialProjectionSettled = cachedTvShows.value != null,
        )
        // The Up next row settles before the grid shows, so the grid opens at its top.
        val upNextPending = preferences.showUpNext && (
            libraryMovies.value == null || (entries.any { it.mediaType == MediaType.TV_SHOW } && cachedTvShows.value == null)
            )
        // Leaves the Column before the grid is composed; the filter bar and any selection actions
        // above stay on screen.
        if (waitForShows || upNextPending) return@Column
        // Item builders for the Up next cards; null when the row is off, which also keeps the
        // header out of the grid.
        val upNextEpisodeContent = upNextRow?.let { data ->
            DesktopUpNextItemContent(
                data.episodes, viewMode, preferences.libraryCardTextAlignment, preferences.upNextOpenBehavior, data,
                onViewDetails, scope, activeProfileId, appContainer.episodeTrackingRepository,
            )
        }
        val upNextMovieContent = upNextRow?.let { data ->
            MovieGridItemContent(
                data.movies, viewMode, preferences.libraryCardTextAlignment,
                { movie -> MovieCardOpenAction(movie, onViewDetails)() }, scope, activeProfileId, data,
                appContainer.movieTrackingRepository,
            )
        }
        // BoxWithConstraints supplies maxWidth for the fixed column count in grid mode; other
        // modes use adaptive cells at least 340 dp wide.
        BoxWithConstraints(Modifier.fillMaxSize()) {
            LazyVerticalGrid(
                columns = if (viewMode == DesktopLibraryViewMode.GRID) {
                    GridCells.Fixed(desktopLibraryGridColumns(maxWidth.value))
                } else {
                    GridCells.Adaptive(340.dp)
                },
                horizontalArrangement = Arrangement.spacedBy(DESKTOP_LIBRARY_GRID_SPACING_DP.dp),
                verticalArrangement = Arrangement.spacedBy(DESKTOP_LIBRARY_GRID_SPACING_DP.dp),
                modifier = Modifier.fillMaxSize(),
            ) {
                // The header, the cards and the closing divider appear only when the row has at
                // least one episode or movie; the header and divider span the whole line.
                if (upNextRow != null && upNextEpisodeContent != null && upNextMovieContent != null &&
                    (upNextRow.episodes.isNotEmpty() || upNextRow.movies.isNotEmpty())
                ) {
                    item(key = "upNext", span = { GridItemSpan(maxLineSpan) }) {
                        Text(stringResource(Res.string.nav_up_next), style = MaterialTheme.typography.titleMedium)
                    }
                    // Up next keys carry the "upNext:" prefix, so show 5's up-next card
                    // ("upNext:tv:5") never collides with its library card ("TV_SHOW:5").
                    items(upNextRow.episodes.size, key = { "upNext:tv:${upNextRow.episodes[it].episode.tvShowId}" }) {
                        upNextEpisodeContent(this, it)
                    }
                    items(upNextRow.movies.size, key = { "upNext:movie:${upNextRow.movies[it].id}" }) {
                        upNextMovieContent(this, it)
                    }
                    item(key = "upNextEnd", span = { GridItemSpan(maxLineSpan) }) { HorizontalDivider() }
                }
                // One card per visible entry, keyed by type and id.
                items(visibleEntries, key = { "${it.mediaType}:${it.mediaId}" }) { entry ->
                    DesktopLibraryItemContent(
                        entry = entry,
                        titleMetadata = titleMetadata,
                        movieTracking = movieTracking,
                        tvShowTracking = tvShowTracking,
                        viewMode = viewMode,
                        libraryPosterStorage = appContainer.libraryPosterStorage,
                        movieDetailsLoader = appContainer.movieDetailsLoader,
                        tvShowDetailsLoader = appContainer.tvShowDetailsLoader,
                        episodeTracking = episodeTracking,
                        userPreferences = preferences,
                        releaseMatchSummaries = showSummaries,
                        movieReleaseMatchSummaries = movieSummaries,
                        onOpenReleasesForShow = { onOpenReleases() },
                        onOpenReleasesForMovie = { onOpenReleases() },
                        localMediaByTitle = localMediaByTitle,
                        onOpenLocalFilesForTitle = onOpenLocalFilesForTitle,
                        onViewDetails = { metadata -> onViewDetails(DesktopTitleDetails.from(metadata)) },
                        selectionModel = selectionModel,
                        scope = scope,
                        activeProfileId = activeProfileId,
                        movieTrackingRepository = appContainer.movieTrackingRepository,
                        tvShowTrackingRepository = appContainer.tvShowTrackingRepository,
                        episodeTrackingRepository = appContainer.episodeTrackingRepository,
                        selectionState = selectionState,
                        onRequestRemoval = actionsModel::requestRemoval,
                    )
                }
            }
        }
    }
    // Dialog for bulk mark-seen and removal, driven by the selection model's confirmation state.
    DesktopLibrarySelectionConfirmationDialog(
        state = selectionState.value,
        onConfirmMarkSeen = selectionModel::confirmMarkSeen,
        onConfirmRemoval = selectionModel::confirmRemoval,
        onDismiss = selectionModel::dismissConfirmation,
    )
    // A card's removal is confirmed in the same dialog, naming the title as the details dialog does; it
    // stays away while the removal runs, and comes back with the error if it failed.
    val actionsState by actionsModel.state.collectAsState()
    // A single card's removal uses the selection dialog as a one-item selection with the REMOVE
    // confirmation; it is hidden while isRemoving is set, and the title falls back to the numeric
    // id when no metadata matches.
    actionsState.pendingRemoval?.takeIf { !actionsState.isRemoving }?.let { pending ->
        DesktopLibrarySelectionConfirmationDialog(
            state = DesktopLibrarySelectionState(
                selectedItems = setOf(DesktopLibrarySelection(pending.mediaType, pending.mediaId)),
                confirmation = DesktopLibrarySelectionConfirmation.REMOVE,
                actionFailed = actionsState.removalFailed,
            ),
            onConfirmMarkSeen = {},
            onConfirmRemoval = actionsModel::confirmRemoval,
            onDismiss = actionsModel::cancelRemoval,
            removalMessage = stringResource(
                Res.string.details_remove_confirmation_message,
                titleMetadata.firstOrNull { it.mediaType == pending.mediaType && it.mediaId == pending.mediaId }?.title
                    ?: pending.mediaId.toString(),
            ),
        )
    }
}

/**
 * The library's Up next row while Show Up next is on: the up-next episodes and unseen movies that the
 * selection and search leave, at most the two maxima in the All selection while Limit Up next is on.
 */
@Suppress("LongParameterList")
private fun libraryUpNextRow(
    tvShows: List<TvShow>,
    movies: List<Movie>,
    movieTracking: List<MovieTracking>,
    tvShowTracking: List<TvShowTracking>,
    episodeTracking: List<EpisodeTracking>,
    preferences: UserPreferences,
    selection: LibraryFilterSelection,
    query: String,
): DesktopUpNextData? {
    // Returns null when Show Up next is off, which the library screen takes as no row at all.
    if (!preferences.showUpNext) return null
    // One date drives both the progress and the item selection, so both agree on which episodes
    // have aired.
    val today = LocalDate.now()
    // Progress per show id, computed from all episodes of all seasons against the profile's full
    // episode tracking list.
    val progress = tvShows.associate { show ->
        show.id to TvShowProgressCalculator.calculate(show, show.seasons.flatMap { it.episodes }, episodeTracking, today.toString())
    }
    val movieTrackingById = movieTracking.associateBy { it.movieId }
    // The archived show and movie ids, the not-started option and the query all go to the
    // projection together with every show's progress.
    val projection = buildLibraryUpNextProjection(
        movies, progress.values, movieTrackingById,
        tvShowTracking.filter { it.isArchived }.mapTo(hashSetOf()) { it.tvShowId },
        movieTracking.filter { it.isArchived }.mapTo(hashSetOf()) { it.movieId },
        preferences.showNotStartedInUpNext, query,
    )
    val items = selectLibraryUpNextItems(
        projection, selection, movieTrackingById, tvShowTracking.associateBy { it.tvShowId }, today, query,
    )
    // Limits apply only in the default selection with Limit Up next on: for example, with an
    // episode limit of 5 and 8 up-next episodes, only the first 5 are shown, while any other
    // filter shows all 8.
    val limited = preferences.limitUpNextInAll && selection.isDefault
    val episodes = (if (limited) items.episodes.take(preferences.upNextLimit) else items.episodes).map { episode ->
        val showEpisodes = tvShows.first { it.id == episode.tvShowId }.seasons.flatMap { it.episodes }
        DesktopUpNextEpisodeItem(
            episode = episode,
            isNotStarted = progress[episode.tvShowId] is TvShowProgress.NotStarted,
            progress = TvShowProgressCalculator.calculateEpisodeProgress(
                episode.tvShowId, showEpisodes, episodeTracking, today.toString(),
            ),
        )
    }
    // Movies use their own limit, upNextMovieLimit, under the same rule.
    val shownMovies = if (limited) items.movies.take(preferences.upNextMovieLimit) else items.movies
    return DesktopUpNextData(tvShows, episodes, shownMovies, movieTrackingById)
}

/** Up Next: the next episode of each active show and the unwatched movies of the library. */
@Suppress("LongParameterList")
@Composable
internal fun DesktopUpNextScreen(
    appContainer: DesktopAppContainer,
    activeProfileId: String,
    entries: List<LibraryEntry>,
    movieTracking: List<MovieTracking>,
    tvShowTracking: List<TvShowTracking>,
    episodeTracking: List<EpisodeTracking>,
    preferences: UserPreferences,
    onViewDetails: (DesktopTitleDetails) -> Unit,
) {
    // Scope for the tracking writes launched from the cards.
    val scope = rememberCoroutineScope()
    // Uses the UP_NEXT view scope, so this screen's view mode is stored apart from the library's.
    val viewPreference = remember(appContainer) {
        DesktopLibraryViewPreference(appContainer.localPreferences, DesktopMediaViewScope.UP_NEXT)
    }
    var viewMode by remember(activeProfileId) { mutableStateOf(viewPreference.get(activeProfileId)) }
    // Null until the first load finishes; the screen renders nothing until then.
    val upNextData = remember(activeProfileId) { mutableStateOf<DesktopUpNextData?>(null) }
    // Rebuilds the whole screen data whenever entries, tracking or preferences change, loading
    // show and movie details one after another.
    LaunchedEffect(entries, movieTracking, tvShowTracking, episodeTracking, preferences) {
        val today = LocalDate.now().toString()
        val archivedShows = tvShowTracking.filter { it.isArchived }.mapTo(hashSetOf()) { it.tvShowId }
        val archivedMovies = movieTracking.filter { it.isArchived }.mapTo(hashSetOf()) { it.movieId }
        // Archived shows are dropped before their details are loaded.
        val tvShows = entries.filter { it.mediaType == MediaType.TV_SHOW && it.mediaId !in archivedShows }
            .mapNotNull { appContainer.tvShowDetailsLoader.observe(it.mediaId).first() }
        val episodes = tvShows.mapNotNull { show ->
            val showEpisodes = show.seasons.flatMap { it.episodes }
            // UpNext gives its episode with not-started set to false; NotStarted gives the first
            // episode only while showNotStartedInUpNext is on; every other progress state adds no
            // card for the show.
            val item = when (val progress = TvShowProgressCalculator.calculate(show, showEpisodes, episodeTracking, today)) {
                is TvShowProgress.UpNext -> progress.episode to false
                is TvShowProgress.NotStarted ->
                    progress.firstEpisode.takeIf { preferences.showNotStartedInUpNext }?.let { it to true }
                else -> null
            } ?: return@mapNotNull null
            DesktopUpNextEpisodeItem(
                episode = item.first,
                isNotStarted = item.second,
                progress = TvShowProgressCalculator.calculateEpisodeProgress(show.id, showEpisodes, episodeTracking, today),
            )
        }
        // Keyed by movie id, both for the watched filter below and for the cards.
        val trackingById = movieTracking.associateBy { it.movieId }
        // A movie with no tracking row counts as unwatched, because isWatched != true also holds
        // for null.
        val movies = entries.filter { it.mediaType == MediaType.MOVIE && it.mediaId !in archivedMovies }
            .filter { trackingById[it.mediaId]?.isWatched != true }
            .mapNotNull { appContainer.movieDetailsLoader.observe(it.mediaId).first() }
        upNextData.value = DesktopUpNextData(tvShows, episodes, movies, trackingById)
    }
    val data = upNextData.value ?: return
    // Loaded but with neither episodes nor movies, the screen shows its empty state instead of an
    // empty grid.
    if (data.episodes.isEmpty() && data.movies.isEmpty()) {
        DesktopEmptyDestination(DesktopDestination.UP_NEXT)
        return
    }
    // The same card builders the library's Up next row uses.
    val episodeContent = DesktopUpNextItemContent(
        data.episodes, viewMode, preferences.libraryCardTextAlignment, preferences.upNextOpenBehavior, data,
        onViewDetails, scope, activeProfileId, appContainer.episodeTrackingRepository,
    )
    val movieContent = MovieGridItemContent(
        data.movies, viewMode, preferences.libraryCardTextAlignment, { movie -> MovieCardOpenAction(movie, onViewDetails)() },
        scope, activeProfileId, data, appContainer.movieTrackingRepository,
    )
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A mode change is kept in state and stored for the profile.
        DesktopLibraryViewToggle(viewMode) { mode ->
            viewMode = mode
            viewPreference.set(activeProfileId, mode)
        }
        BoxWithConstraints(Modifier.fillMaxSize()) {
            LazyVerticalGrid(
                columns = if (viewMode == DesktopLibraryViewMode.GRID) {
                    GridCells.Fixed(desktopLibraryGridColumns(maxWidth.value))
                } else {
                    GridCells.Adaptive(340.dp)
                },
                horizontalArrangement = Arrangement.spacedBy(DESKTOP_LIBRARY_GRID_SPACING_DP.dp),
                verticalArrangement = Arrangement.spacedBy(DESKTOP_LIBRARY_GRID_SPACING_DP.dp),
                modifier = Modifier.fillMaxSize(),
            ) {
                // Keys are "tv:showId" and "movie:movieId", one card per show and per movie.
                items(data.episodes.size, key = { "tv:${data.episodes[it].episode.tvShowId}" }) { episodeContent(this, it) }
                items(data.movies.size, key = { "movie:${data.movies[it].id}" }) { movieContent(this, it) }
            }
        }
    }
}

/** Calendar: the month of the model with the events of each day, and month stepping. */
@Suppress("LongParameterList")
@Composable
internal fun DesktopCalendarScreen(
    appContainer: DesktopAppContainer,
    deviceRegion: String,
    entries: List<LibraryEntry>,
    movieTracking: List<MovieTracking>,
    tvShowTracking: List<TvShowTracking>,
    titleMetadata: List<TitleMetadata>,
    preferences: UserPreferences,
    onViewDetails: (DesktopTitleDetails) -> Unit,
) {
    // One calendar model per container, closed when the screen leaves composition.
    val model = remember(appContainer) {
        DesktopCalendarModel(
            tvShowDetailsLoader = appContainer.tvShowDetailsLoader,
            movieDetailsLoader = appContainer.movieDetailsLoader,
            watchProviderRepository = appContainer.watchProviderRepository,
            deviceRegion = deviceRegion,
        )
    }
    DisposableEffect(model) { onDispose { model.close() } }
    // Passes the local library and tracking data to the model each time they change.
    LaunchedEffect(entries, tvShowTracking, movieTracking, preferences) {
        model.updateLocalData(entries, tvShowTracking, movieTracking, preferences)
    }
    // A title opens only when its metadata is known; otherwise the click does nothing.
    DesktopCalendarContent(
        model = model,
        onOpenTitle = { mediaType, mediaId ->
            titleMetadata.firstOrNull { it.mediaType == mediaType && it.mediaId == mediaId }
                ?.let { onViewDetails(DesktopTitleDetails.from(it)) }
        },
    )
}

/** Discover: the search and browse screen; a title opens its details with the add action of the card. */
@Composable
internal fun DesktopDiscoverScreen(
    model: DesktopDiscoverSearchModel?,
    libraryEntries: List<LibraryEntry>,
    onLibraryItemAdded: (Media) -> Unit = {},
    onViewDetails: (DesktopTitleDetails, () -> Unit) -> Unit,
) {
    // Without a search model the destination shows its empty state.
    if (model == null) {
        DesktopEmptyDestination(DesktopDestination.DISCOVER)
        return
    }
    // Turns the clicked media into details and passes along the card's add action.
    DesktopDiscoverContent(
        model = model,
        libraryEntries = libraryEntries,
        onViewDetails = { media, addToLibrary -> onViewDetails(DesktopTitleDetails.from(media), addToLibrary) },
        onLibraryItemAdded = onLibraryItemAdded,
    )
}

/** Releases: the saved feed matches of followed shows and movies, newest first, below the site news headlines while they are on. */
@Suppress("LongParameterList")
@Composable
internal fun DesktopReleasesScreen(
    appContainer: DesktopAppContainer,
    activeProfileId: String,
    movieTracking: List<MovieTracking>,
    episodeTracking: List<EpisodeTracking>,
    titleMetadata: List<TitleMetadata>,
    refreshKey: Int,
    siteNewsEnabled: Boolean,
) {
    // Scope for copy, refresh, mark-read and clear actions launched from this screen.
    val scope = rememberCoroutineScope()
    // Keyed on the profile, so a profile switch starts from an empty list until the saved matches
    // load.
    val matches = remember(activeProfileId) { mutableStateOf<List<DisplayRelease>>(emptyList()) }
    val siteNews = remember(activeProfileId) { mutableStateOf<List<SiteNewsHeadline>>(emptyList()) }
    // The headlines are read while the profile's site news switch is on; a failed read shows none.
    LaunchedEffect(activeProfileId, siteNewsEnabled) {
        // Cleared first so that turning news off, or a new read, never shows the previous
        // headlines; the CancellationException is rethrown so leaving the screen cancels the read
        // instead of logging it as a failure.
        siteNews.value = emptyList()
        if (!siteNewsEnabled) return@LaunchedEffect
        siteNews.value = try {
            readSiteNews()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            DesktopAppLog.w("SITE_NEWS", "Site news read failed error=${failure::class.simpleName}")
            emptyList()
        }
    }
    // These holders are shared with the feed helpers below, which write messages, selection, busy
    // flags and reload requests into them.
    val refreshMessage = remember { mutableStateOf<String?>(null) }
    val linkMessage = remember { mutableStateOf<String?>(null) }
    val detailCopyMessage = remember { mutableStateOf<String?>(null) }
    val selected = remember { mutableStateOf<DisplayRelease?>(null) }
    val markingSeen = remember { mutableStateOf<Set<String>>(emptySet()) }
    val cachedTvShows = remember { mutableStateOf<List<TvShow>>(emptyList()) }
    val refreshing = remember { mutableStateOf(false) }
    val clearing = remember { mutableStateOf(false) }
    // Bumped to reload the saved matches; ManualReleaseRefresh and clearSavedMatches both receive
    // it.
    val reloadKey = remember { mutableStateOf(0) }
    // Marks titles watched from a release for this profile, reading cached show details through
    // the loader.
    val watchService = remember(activeProfileId) {
        ReleaseWatchService(
            profileId = activeProfileId,
            library = appContainer.libraryRepository,
            movies = appContainer.movieTrackingRepository,
            episodes = appContainer.episodeTrackingRepository,
            tvReleases = appContainer.rssReleaseRepository,
            movieReleases = appContainer.rssMovieReleaseRepository,
            readCachedShow = { tvShowId -> appContainer.tvShowDetailsLoader.observe(tvShowId).first() },
        )
    }
    // Reloads the saved matches when the profile changes, when the caller bumps refreshKey, or
    // when a helper bumps reloadKey.
    LaunchedEffect(activeProfileId, refreshKey, reloadKey.value) {
        // Each repository returns at most RELEASES_LIMIT rows, so the list can hold 200 show and
        // 200 movie matches, 400 in all.
        val shows = appContainer.rssReleaseRepository.getSavedReleases(activeProfileId, RELEASES_LIMIT).map {
            DisplayRelease(
                MediaType.TV_SHOW, it.tvShowId, it.itemKey, it.title, it.link, it.publishedAtEpochMillis,
                it.firstSeenAtEpochMillis, it.episode, it.sourceId, it.description, it.author, it.categories,
                it.enclosureUrl, it.feedUrl, it.snapshot, it.isRead,
            )
        }
        // Movie matches carry no episode, so that field is null.
        val movies = appContainer.rssMovieReleaseRepository.getSavedReleases(activeProfileId, RELEASES_LIMIT).map {
            DisplayRelease(
                MediaType.MOVIE, it.movieId, it.itemKey, it.title, it.link, it.publishedAtEpochMillis,
                it.firstSeenAtEpochMillis, null, it.sourceId, it.description, it.author, it.categories,
                it.enclosureUrl, it.feedUrl, it.snapshot, it.isRead,
            )
        }
        // Details of each distinct show among the matches, for the match items that need the
        // show's episodes.
        cachedTvShows.value = shows.map { it.mediaId }.distinct()
            .mapNotNull { appContainer.tvShowDetailsLoader.observe(it).first() }
        // Newest first by publish time, using the first-seen time when a match has no publish
        // time.
        matches.value = (shows + movies).sortedByDescending { it.publishedAtEpochMillis ?: it.firstSeenAtEpochMillis }
    }
    val error = stringResource(Res.string.release_feed_action_failed)
    val fieldCopied = stringResource(Res.string.release_feed_copied)
    // The details dialog of the selected match; dismissing it or pressing OK clears the selection.
    selected.value?.let { release ->
        AlertDialog(
            onDismissRequest = { selected.value = null },
            confirmButton = { TextButton(onClick = { selected.value = null }) { Text(stringResource(Res.string.action_ok)) } },
            title = { Text(release.title) },
            text = {
                Column {
                    listOfNotNull(release.description, release.author).forEach { Text(it) }
                    // A click on a link copies it.
                    listOfNotNull(release.link, release.enclosureUrl).forEach { value ->
                        TextButton(onClick = { scope.launch { copyFieldValue(value, fieldCopied, error, detailCopyMessage) } }) {
                            Text(value)
                        }
                    }
                    detailCopyMessage.value?.let { Text(it) }
                }
            },
        )
    }
    val refreshComplete = stringResource(Res.string.release_feed_check_done)
    // The manual refresh runs the feed refresh on the IO dispatcher and reports through
    // refreshing, refreshMessage and reloadKey.
    val manualRefresh = ManualReleaseRefresh(
        onRefresh = {
            withContext(Dispatchers.IO) {
                refreshDesktopRssFeeds(
                    activeProfileId, appContainer.rssReleaseRepository, appContainer.rssReleaseRefreshService,
                    appContainer.rssMovieReleaseRefreshService, appContainer.episodeTrackingRepository,
                )
            }
        },
        refreshComplete = refreshComplete,
        noFollowed = stringResource(Res.string.release_feed_empty_hint),
        alreadyChecking = stringResource(Res.string.release_feed_check_running),
        refreshError = stringResource(Res.string.release_feed_check_failed),
        refreshing = refreshing,
        refreshMessage = refreshMessage,
        reloadKey = reloadKey,
    )
    val savedCleared = stringResource(Res.string.release_feed_cleared)
    val allRead = stringResource(Res.string.release_feed_all_read)
    var menuExpanded by remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val refreshLabel = stringResource(Res.string.release_feed_check_now)
            DesktopLibraryTooltip(refreshLabel) {
                // Disabled while a check runs, so two manual checks never overlap from this button.
                IconButton(onClick = { scope.launch { manualRefresh.run() } }, enabled = !refreshing.value) {
                    Icon(DesktopActionIcons.refresh, contentDescription = refreshLabel)
                }
            }
            Box {
                // The menu button is disabled while a clear or mark-read runs.
                IconButton(onClick = { menuExpanded = true }, enabled = !clearing.value) {
                    Icon(DesktopActionIcons.moreVert, contentDescription = null)
                }
                DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                    DropdownMenuItem(
                        text = { Text(stringResource(Res.string.release_feed_mark_all_read)) },
                        enabled = matches.value.any { !it.isRead },
                        onClick = {
                            menuExpanded = false
                            scope.launch {
                                markAllReleasesRead(
                                    appContainer.rssReleaseRepository, activeProfileId, appContainer.rssMovieReleaseRepository,
                                    allRead, error, clearing, matches, refreshMessage,
                                )
                            }
                        },
                    )
                    DropdownMenuItem(
                        text = { Text(stringResource(Res.string.release_feed_clear_all)) },
                        enabled = matches.value.isNotEmpty(),
                        onClick = {
                            menuExpanded = false
                            scope.launch {
                                clearSavedMatches(
                                    appContainer.rssReleaseRepository, activeProfileId, appContainer.rssMovieReleaseRepository,
                                    savedCleared, error, clearing, matches, selected, reloadKey, refreshMessage,
                                )
                            }
                        },
                    )
                }
            }
            (refreshMessage.value ?: linkMessage.value)?.let { Text(it) }
        }
        // Headlines show above the matches, each opening its article.
        if (siteNews.value.isNotEmpty()) {
            Text(stringResource(Res.string.release_feed_site_news), style = MaterialTheme.typography.titleMedium)
            siteNews.value.forEach { headline ->
                TextButton(onClick = { DesktopAboutActions.openSiteNewsArticle(headline.url) }) { Text(headline.title) }
            }
        }
        // Leaves the Column early, so the toolbar and site news above stay visible with the empty
        // state.
        if (matches.value.isEmpty()) {
            DesktopEmptyDestination(DesktopDestination.RELEASES)
            return@Column
        }
        // Titles keyed by type and id, for labelling each match.
        val titles = titleMetadata.associate { (it.mediaType to it.mediaId) to it.title }
        // The same action-failed text is passed for every error message the item needs.
        val item = ReleaseMatchItem(
            matches.value, titles, scope, watchService, matches, refreshMessage, error, detailCopyMessage, selected,
            linkMessage, error, LocalDate.now(), movieTracking, episodeTracking, cachedTvShows, markingSeen, error, error,
        )
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Keys combine type, title id and the feed item key, so the same item matched to two
            // titles gives two rows.
            items(matches.value.size, key = { matches.value[it].let { m -> "${m.mediaType}:${m.mediaId}:${m.itemKey}" } }) {
                item(this, it)
            }
        }
    }
}

/** Activity: the profile's watch counts and its watches, newest first, as the domain projection gives them. */
@Composable
internal fun DesktopActivityScreen(
    profileId: String,
    events: List<ViewingActivityEvent>,
    titleMetadata: List<TitleMetadata>,
    episodeTracking: List<EpisodeTracking>,
    movieTracking: List<MovieTracking>,
) {
    // Recomputed only when the profile or events change.
    val timeline = remember(profileId, events) { ViewingActivityProjection.timeline(profileId, events) }
    // With no events the screen shows its empty state and skips the summary.
    if (timeline.isEmpty()) {
        DesktopEmptyDestination(DesktopDestination.ACTIVITY)
        return
    }
    // The counts come from the tracking rows, not from the events in the timeline.
    val summary = remember(profileId, episodeTracking, movieTracking) {
        ViewingActivityProjection.summary(profileId, episodeTracking, movieTracking)
    }
    val titles = titleMetadata.associateBy { it.mediaType to it.mediaId }
    // Localized medium date with short time, shown in the system time zone.
    val dateFormat = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
    // The counts-line format is used twice: first it joins the episode and movie counts, then it
    // joins that text with the rewatch count; each plural takes its count both to pick the form
    // and as the argument.
    val watchedCounts = stringResource(
        Res.string.profile_backup_history_counts_line,
        pluralStringResource(
            Res.plurals.profile_backup_history_watched_episodes, summary.distinctRegularEpisodes, summary.distinctRegularEpisodes,
        ),
        pluralStringResource(Res.plurals.profile_backup_history_watched_movies, summary.distinctMovies, summary.distinctMovies),
    )
    Text(
        text = stringResource(
            Res.string.profile_backup_history_counts_line,
            watchedCounts,
            stringResource(Res.string.activity_summary_rewatches, summary.totalRewatches),
        ),
        style = MaterialTheme.typography.titleSmall,
        modifier = Modifier.padding(6.dp),
    )
    LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        items(timeline, key = { it.id }) { event ->
            val showId = event.tvShowId
            // Episode events are titled by their show and other events by their movie, with the
            // numeric id when no metadata matches.
            val title = if (showId != null) {
                titles[MediaType.TV_SHOW to showId]?.title
            } else {
                titles[MediaType.MOVIE to event.mediaId]?.title
            } ?: event.mediaId.toString()
            // The episode code is zero-padded: season 1, episode 2 becomes "01" and "02" in the
            // format.
            val episode = if (event.seasonNumber != null && event.episodeNumber != null) {
                " · " + stringResource(
                    Res.string.library_up_next_episode_code_format,
                    "%02d".format(event.seasonNumber),
                    "%02d".format(event.episodeNumber),
                )
            } else {
                ""
            }
            val watchedAt = Instant.ofEpochMilli(event.watchedAtEpochMillis).atZone(ZoneId.systemDefault())
            Text(
                text = "${watchedAt.format(dateFormat)}  $title$episode${if (event.isRewatch) " ↻" else ""}",
                modifier = Modifier.padding(6.dp),
            )
        }
    }
}

/**
 * Empty state of a destination: its localized title above its localized message.
 */
@Composable
internal fun DesktopEmptyDestination(destination: DesktopDestination) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(destination.localizedEmptyTitle(), style = MaterialTheme.typography.titleMedium)
        Text(destination.localizedEmptyMessage())
    }
}

/**
 * Cap on saved matches read from each release repository.
 */
private const val RELEASES_LIMIT = 200
