package com.torririo.seriesorganizer.desktop.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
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
import androidx.compose.ui.input.key.key
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.calendar.DesktopCalendarContent
import com.torririo.seriesorganizer.desktop.calendar.DesktopCalendarModel
import com.torririo.seriesorganizer.desktop.details.DesktopTitleDetails
import com.torririo.seriesorganizer.desktop.discover.DesktopDiscoverContent
import com.torririo.seriesorganizer.desktop.discover.DesktopDiscoverSearchModel
import com.torririo.seriesorganizer.desktop.feed.DisplayRelease
import com.torririo.seriesorganizer.desktop.feed.ReleaseMatchCardContent
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelectionActions
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelectionConfirmationDialog
import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySelectionModel
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryViewMode
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryViewPreference
import com.torririo.seriesorganizer.desktop.library.DesktopLibraryViewToggle
import com.torririo.seriesorganizer.desktop.library.DesktopUpNextData
import com.torririo.seriesorganizer.desktop.library.DesktopUpNextEpisodeCard
import com.torririo.seriesorganizer.desktop.library.DesktopUpNextEpisodeItem
import com.torririo.seriesorganizer.desktop.library.DesktopUpNextMovieCard
import com.torririo.seriesorganizer.desktop.library.LibraryUpNextMovieWatchedAction
import com.torririo.seriesorganizer.desktop.library.MovieCardOpenAction
import com.torririo.seriesorganizer.desktop.library.TvCardOpenAction
import com.torririo.seriesorganizer.desktop.library.UpNextEpisodeWatchedLaunch
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.action_ok
import com.torririo.seriesorganizer.desktop.resources.release_feed_error
import com.torririo.seriesorganizer.domain.activity.ViewingActivityEvent
import com.torririo.seriesorganizer.domain.feed.ReleaseWatchService
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.profile.UserPreferences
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
) {
    val scope = rememberCoroutineScope()
    val viewPreference = remember(appContainer) { DesktopLibraryViewPreference(appContainer.localPreferences) }
    var viewMode by remember(activeProfileId) { mutableStateOf(viewPreference.get(activeProfileId)) }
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
    DisposableEffect(selectionModel) { onDispose { SelectionModelDisposableEffect(selectionModel).dispose() } }
    val selectionState = selectionModel.state.collectAsState()
    val releaseSummaries by remember(activeProfileId) {
        appContainer.rssReleaseRepository.observeShowMatchSummaries(activeProfileId)
    }.collectAsState(initial = emptyList())
    val movieReleaseSummaries by remember(activeProfileId) {
        appContainer.rssMovieReleaseRepository.observeMovieMatchSummaries(activeProfileId)
    }.collectAsState(initial = emptyList())
    val showSummaries = remember(releaseSummaries) { releaseSummaries.associateBy { it.tvShowId } }
    val movieSummaries = remember(movieReleaseSummaries) { movieReleaseSummaries.associateBy { it.movieId } }

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            DesktopLibraryViewToggle(viewMode) { mode ->
                viewMode = mode
                viewPreference.set(activeProfileId, mode)
            }
            if (selectionState.value.isSelectionMode) {
                DesktopLibrarySelectionActions(
                    state = selectionState.value,
                    canArchiveSelection = true,
                    canUnarchiveSelection = true,
                    onClearSelection = selectionModel::clearSelection,
                    onRequestMarkSeen = selectionModel::requestMarkSeen,
                    onArchiveSelected = selectionModel::archiveSelected,
                    onUnarchiveSelected = selectionModel::unarchiveSelected,
                    onRequestRemoval = selectionModel::requestRemoval,
                )
            }
        }
        LazyVerticalGrid(
            columns = GridCells.Adaptive(if (viewMode == DesktopLibraryViewMode.GRID) 180.dp else 340.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.fillMaxSize(),
        ) {
            items(entries, key = { "${it.mediaType}:${it.mediaId}" }) { entry ->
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
                )
            }
        }
    }
    DesktopLibrarySelectionConfirmationDialog(
        state = selectionState.value,
        onConfirmMarkSeen = selectionModel::confirmMarkSeen,
        onConfirmRemoval = selectionModel::confirmRemoval,
        onDismiss = selectionModel::dismissConfirmation,
    )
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
    val scope = rememberCoroutineScope()
    val upNextData = remember(activeProfileId) { mutableStateOf<DesktopUpNextData?>(null) }
    LaunchedEffect(entries, movieTracking, tvShowTracking, episodeTracking, preferences) {
        val today = LocalDate.now().toString()
        val archivedShows = tvShowTracking.filter { it.isArchived }.mapTo(hashSetOf()) { it.tvShowId }
        val archivedMovies = movieTracking.filter { it.isArchived }.mapTo(hashSetOf()) { it.movieId }
        val tvShows = entries.filter { it.mediaType == MediaType.TV_SHOW && it.mediaId !in archivedShows }
            .mapNotNull { appContainer.tvShowDetailsLoader.observe(it.mediaId).first() }
        val episodes = tvShows.mapNotNull { show ->
            val showEpisodes = show.seasons.flatMap { it.episodes }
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
        val trackingById = movieTracking.associateBy { it.movieId }
        val movies = entries.filter { it.mediaType == MediaType.MOVIE && it.mediaId !in archivedMovies }
            .filter { trackingById[it.mediaId]?.isWatched != true }
            .mapNotNull { appContainer.movieDetailsLoader.observe(it.mediaId).first() }
        upNextData.value = DesktopUpNextData(tvShows, episodes, movies, trackingById)
    }
    val data = upNextData.value ?: return
    if (data.episodes.isEmpty() && data.movies.isEmpty()) {
        DesktopEmptyDestination(DesktopDestination.UP_NEXT)
        return
    }
    LazyVerticalGrid(
        columns = GridCells.Adaptive(340.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier.fillMaxSize(),
    ) {
        items(data.episodes, key = { "tv:${it.episode.tvShowId}" }) { item ->
            DesktopUpNextEpisodeCard(
                compact = false,
                textAlignment = preferences.libraryCardTextAlignment,
                item = item,
                onOpen = TvCardOpenAction(preferences.upNextOpenBehavior, item, data, onViewDetails),
                onMarkWatched = UpNextEpisodeWatchedLaunch(scope, item, activeProfileId, appContainer.episodeTrackingRepository),
            )
        }
        items(data.movies, key = { "movie:${it.id}" }) { movie: Movie ->
            DesktopUpNextMovieCard(
                compact = false,
                textAlignment = preferences.libraryCardTextAlignment,
                movie = movie,
                onOpen = MovieCardOpenAction(movie, onViewDetails),
                onMarkWatched = {
                    val action = LibraryUpNextMovieWatchedAction(
                        activeProfileId, movie, data, appContainer.movieTrackingRepository,
                    )
                    scope.launch { action() }
                },
            )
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
    val model = remember(appContainer) {
        DesktopCalendarModel(
            tvShowDetailsLoader = appContainer.tvShowDetailsLoader,
            movieDetailsLoader = appContainer.movieDetailsLoader,
            watchProviderRepository = appContainer.watchProviderRepository,
            deviceRegion = deviceRegion,
        )
    }
    DisposableEffect(model) { onDispose { model.close() } }
    LaunchedEffect(entries, tvShowTracking, movieTracking, preferences) {
        model.updateLocalData(entries, tvShowTracking, movieTracking, preferences)
    }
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
    onViewDetails: (DesktopTitleDetails, () -> Unit) -> Unit,
) {
    if (model == null) {
        DesktopEmptyDestination(DesktopDestination.DISCOVER)
        return
    }
    DesktopDiscoverContent(
        model = model,
        libraryEntries = libraryEntries,
        onViewDetails = { media, addToLibrary -> onViewDetails(DesktopTitleDetails.from(media), addToLibrary) },
    )
}

/** Releases: the saved feed matches of followed shows and movies, newest first. */
@Suppress("LongParameterList")
@Composable
internal fun DesktopReleasesScreen(
    appContainer: DesktopAppContainer,
    activeProfileId: String,
    movieTracking: List<MovieTracking>,
    episodeTracking: List<EpisodeTracking>,
    titleMetadata: List<TitleMetadata>,
    refreshKey: Int,
) {
    val scope = rememberCoroutineScope()
    val matches = remember(activeProfileId) { mutableStateOf<List<DisplayRelease>>(emptyList()) }
    val refreshMessage = remember { mutableStateOf<String?>(null) }
    val linkMessage = remember { mutableStateOf<String?>(null) }
    val detailCopyMessage = remember { mutableStateOf<String?>(null) }
    val selected = remember { mutableStateOf<DisplayRelease?>(null) }
    val markingSeen = remember { mutableStateOf<Set<String>>(emptySet()) }
    val cachedTvShows = remember { mutableStateOf<List<TvShow>>(emptyList()) }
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
    LaunchedEffect(activeProfileId, refreshKey) {
        val shows = appContainer.rssReleaseRepository.getSavedReleases(activeProfileId, RELEASES_LIMIT).map {
            DisplayRelease(
                MediaType.TV_SHOW, it.tvShowId, it.itemKey, it.title, it.link, it.publishedAtEpochMillis,
                it.firstSeenAtEpochMillis, it.episode, it.sourceId, it.description, it.author, it.categories,
                it.enclosureUrl, it.feedUrl, it.snapshot, it.isRead,
            )
        }
        val movies = appContainer.rssMovieReleaseRepository.getSavedReleases(activeProfileId, RELEASES_LIMIT).map {
            DisplayRelease(
                MediaType.MOVIE, it.movieId, it.itemKey, it.title, it.link, it.publishedAtEpochMillis,
                it.firstSeenAtEpochMillis, null, it.sourceId, it.description, it.author, it.categories,
                it.enclosureUrl, it.feedUrl, it.snapshot, it.isRead,
            )
        }
        cachedTvShows.value = shows.map { it.mediaId }.distinct()
            .mapNotNull { appContainer.tvShowDetailsLoader.observe(it).first() }
        matches.value = (shows + movies).sortedByDescending { it.publishedAtEpochMillis ?: it.firstSeenAtEpochMillis }
    }
    val error = stringResource(Res.string.release_feed_error)
    selected.value?.let { release ->
        AlertDialog(
            onDismissRequest = { selected.value = null },
            confirmButton = { TextButton(onClick = { selected.value = null }) { Text(stringResource(Res.string.action_ok)) } },
            title = { Text(release.title) },
            text = {
                Text(listOfNotNull(release.description, release.author, release.link, release.enclosureUrl).joinToString("\n"))
            },
        )
    }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        (refreshMessage.value ?: linkMessage.value ?: detailCopyMessage.value)?.let { Text(it) }
        if (matches.value.isEmpty()) {
            DesktopEmptyDestination(DesktopDestination.RELEASES)
            return@Column
        }
        val titles = titleMetadata.associateBy { it.mediaType to it.mediaId }
        val today = LocalDate.now()
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(matches.value, key = { "${it.mediaType}:${it.mediaId}:${it.itemKey}" }) { match ->
                Card(Modifier.fillMaxWidth()) {
                    Column {
                        ReleaseMatchCardContent(
                            match, scope, watchService, matches, refreshMessage, error, linkMessage, error,
                            detailCopyMessage, selected, titles[match.mediaType to match.mediaId]?.title ?: match.title,
                            today, movieTracking, episodeTracking, cachedTvShows, markingSeen, error, error,
                        )
                    }
                }
            }
        }
    }
}

/** Activity: the profile's watches, newest first. */
@Composable
internal fun DesktopActivityScreen(
    events: List<ViewingActivityEvent>,
    titleMetadata: List<TitleMetadata>,
) {
    if (events.isEmpty()) {
        DesktopEmptyDestination(DesktopDestination.ACTIVITY)
        return
    }
    val titles = titleMetadata.associateBy { it.mediaType to it.mediaId }
    val dateFormat = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
    LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        items(events.sortedByDescending { it.watchedAtEpochMillis }, key = { it.id }) { event ->
            val showId = event.tvShowId
            val title = if (showId != null) {
                titles[MediaType.TV_SHOW to showId]?.title
            } else {
                titles[MediaType.MOVIE to event.mediaId]?.title
            } ?: event.mediaId.toString()
            val episode = if (event.seasonNumber != null && event.episodeNumber != null) {
                " · S%02dE%02d".format(event.seasonNumber, event.episodeNumber)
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

@Composable
internal fun DesktopEmptyDestination(destination: DesktopDestination) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(destination.localizedEmptyTitle(), style = MaterialTheme.typography.titleMedium)
        Text(destination.localizedEmptyMessage())
    }
}

private const val RELEASES_LIMIT = 200
