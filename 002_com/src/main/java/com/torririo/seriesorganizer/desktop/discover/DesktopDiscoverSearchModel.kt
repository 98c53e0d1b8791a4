/*
 * Runs the desktop Discover screen behind a single DesktopDiscoverSearchState flow, which search,
 * filtered browsing, For You lanes and library adds all update. Search and browse share searchJob,
 * so starting either one cancels the other. For You runs in forYouJob, and changing the section or
 * media type cancels both jobs and clears results that no longer fit. A For You load reads one
 * snapshot of the profile's library and tracking data and builds a taste profile. It then fetches
 * recommendations for the strongest seeds and turns them into lanes, which are published only if
 * the same section and media type are still shown. close cancels and joins all running work.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.discover.DiscoverAdvancedFilters
import com.torririo.seriesorganizer.domain.discover.DiscoverAvailabilityFilter
import com.torririo.seriesorganizer.domain.discover.DiscoverBrowseCategory
import com.torririo.seriesorganizer.domain.discover.ForYouSeed
import com.torririo.seriesorganizer.domain.discover.buildForYouSeedRecommendations
import com.torririo.seriesorganizer.domain.discover.buildForYouTasteProfile
import com.torririo.seriesorganizer.domain.discover.filterDiscoverLibraryTitles
import com.torririo.seriesorganizer.domain.discover.rankForYouRecommendations
import com.torririo.seriesorganizer.domain.discover.resolveDiscoverAvailabilitySelection
import com.torririo.seriesorganizer.domain.library.LibraryAddService
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.model.toTitleMetadata
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.MediaSearchRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.repository.TitleMetadataStore
import com.torririo.seriesorganizer.domain.repository.TitleSearchRepository
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository
import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Hides titles the active profile already tracks. Entries are first narrowed to profileId and then
 * split by media type into two id sets, so a TV show and a movie that share an id stay apart.
 * Search results are filtered with a fourth argument that is true only while the Search section is
 * shown. Lane items use the function's default for that argument.
 */
internal fun DesktopDiscoverSearchState.withLibraryTitlesHidden(
    libraryEntries: List<LibraryEntry>,
    profileId: String,
): DesktopDiscoverSearchState {
    val profileEntries = libraryEntries.filter { it.profileId == profileId }
    val trackedTvShowIds = profileEntries
        .filter { it.mediaType == MediaType.TV_SHOW }
        .map { it.mediaId }
        .toSet()
    val trackedMovieIds = profileEntries
        .filter { it.mediaType == MediaType.MOVIE }
        .map { it.mediaId }
        .toSet()
    return copy(
        results = filterDiscoverLibraryTitles(
            results,
            trackedTvShowIds,
            trackedMovieIds,
            section == DesktopDiscoverSection.SEARCH,
        ),
        forYouLanes = forYouLanes.map { lane ->
            lane.copy(items = filterDiscoverLibraryTitles(lane.items, trackedTvShowIds, trackedMovieIds))
        },
    )
}

/**
 * Resolves which lane the For You view shows. For seed lanes the index counts only BECAUSE_OF_SEED
 * lanes: with lanes [TOP_PICKS, seed A, seed B] and index 1 the result is seed B, and index 2
 * gives null. Other types take their first lane, or null when none was built, and callers turn
 * null into empty results.
 */
internal fun DesktopDiscoverSearchState.selectedForYouLane(): DesktopForYouLane? {
    val lanesByType = forYouLanes.filter { it.type == selectedForYouLaneType }
    return if (selectedForYouLaneType == DesktopForYouLaneType.BECAUSE_OF_SEED) {
        lanesByType.getOrNull(selectedForYouSeedIndex)
    } else {
        lanesByType.firstOrNull()
    }
}

internal class DesktopDiscoverSearchModel(
    internal val titleSearchRepository: TitleSearchRepository,
    internal val libraryRepository: LibraryRepository,
    private val titleMetadataStore: TitleMetadataStore,
    private val posterStorage: LibraryPosterStorage,
    private val libraryAddService: LibraryAddService,
    private val watchProviderRepository: WatchProviderRepository? = null,
    internal val activeProfileId: String,
    internal val contentLanguage: String = "en-US",
    internal val includeAdultContent: Boolean = false,
    private val watchRegion: String = "US",
    internal val myWatchProviderIds: Set<Int> = emptySet(),
    internal val includeArchivedInForYou: Boolean = false,
    private val tvShowDetailsLoader: DesktopTvShowDetailsLoader? = null,
    private val movieDetailsLoader: DesktopMovieDetailsLoader? = null,
    private val episodeTrackingRepository: EpisodeTrackingRepository? = null,
    private val movieTrackingRepository: MovieTrackingRepository? = null,
    private val tvShowTrackingRepository: TvShowTrackingRepository? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val nowEpochMillis: () -> Long = { System.currentTimeMillis() },
) : AutoCloseable {
    // Browse, genres and For You need a MediaSearchRepository. When the given search repository is
    // not one, this is null and those calls return without changing state, while plain search
    // still works.
    private val mediaSearchRepository = titleSearchRepository as? MediaSearchRepository
    // The SupervisorJob keeps one failed child, such as a poster download, from cancelling the
    // other jobs in this scope. close cancels the scope as a whole.
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    internal val mutableState = MutableStateFlow(DesktopDiscoverSearchState())
    // With unlimited capacity, trySend never fails for lack of space while the channel is open.
    // receiveAsFlow hands each event to only one collector.
    private val addedToLibraryEvents = Channel<Media>(capacity = Channel.UNLIMITED)
    // Shared by search and browse: whichever starts replaces and cancels the other's job, so only
    // the newest request writes results.
    private var searchJob: Job? = null
    private var forYouJob: Job? = null

    val state: StateFlow<DesktopDiscoverSearchState> = mutableState.asStateFlow()
    val addedToLibrary: Flow<Media> = addedToLibraryEvents.receiveAsFlow()

    // Changing the query never starts a search; search does that. It does discard the cached For
    // You lanes, so on the For You section the reload below always runs, because forYouHasLoaded
    // is now false.
    fun updateQuery(query: String) {
        mutableState.update {
            it.copy(
                query = query,
                hasError = false,
                libraryActionFailed = false,
                forYouHasLoaded = false,
                forYouError = false,
                forYouEligibleSeedCount = 0,
                forYouLanes = emptyList(),
            )
        }
        if (mutableState.value.section == DesktopDiscoverSection.FOR_YOU) loadForYou()
    }

    // Picking the current type again does nothing. Otherwise both jobs are cancelled before the
    // state is wiped, and a browse category the new type does not support falls back to POPULAR.
    // genresLoading is reset so a later loadGenres can fetch the new type's genres. A genre
    // request still in flight sees the changed type and discards its result.
    fun selectMediaType(mediaType: MediaType) {
        if (mediaType == mutableState.value.mediaType) return
        searchJob?.cancel()
        forYouJob?.cancel()
        mutableState.update { current ->
            current.copy(
                mediaType = mediaType,
                browseCategory = if (current.browseCategory.supports(mediaType)) {
                    current.browseCategory
                } else {
                    DiscoverBrowseCategory.POPULAR
                },
                // Genre selections belong to the previous media type.
                advancedFilters = current.advancedFilters.copy(emptySet()),
                availableGenres = emptyList(),
                genresLoading = false,
                genresError = false,
                results = emptyList(),
                isLoading = false,
                hasSearched = false,
                hasError = false,
                libraryActionFailed = false,
                forYouHasLoaded = false,
                forYouError = false,
                forYouEligibleSeedCount = 0,
                forYouLanes = emptyList(),
            )
        }
        if (mutableState.value.section == DesktopDiscoverSection.FOR_YOU) loadForYou()
    }

    // Switching to For You shows the cached lane at once, with hasSearched and hasError taken from
    // the cached load. loadForYou then returns early if that load succeeded. Any other section
    // starts empty. Cancelling forYouJob mid-load leaves forYouHasLoaded false, so the next visit
    // loads again.
    fun selectSection(section: DesktopDiscoverSection) {
        if (section == mutableState.value.section) return
        searchJob?.cancel()
        forYouJob?.cancel()
        mutableState.update { current ->
            current.copy(
                section = section,
                results = if (section == DesktopDiscoverSection.FOR_YOU) current.selectedForYouLane()?.items.orEmpty() else emptyList(),
                isLoading = false,
                hasSearched = section == DesktopDiscoverSection.FOR_YOU && current.forYouHasLoaded,
                hasError = section == DesktopDiscoverSection.FOR_YOU && current.forYouError,
                libraryActionFailed = false,
            )
        }
        if (section == DesktopDiscoverSection.FOR_YOU) loadForYou()
    }

    // A category the current media type does not support is ignored, with no state change. The
    // section switch itself cancels nothing; browse does that.
    fun selectBrowseCategory(category: DiscoverBrowseCategory) {
        val current = mutableState.value
        if (!category.supports(current.mediaType)) return
        mutableState.update { it.copy(section = DesktopDiscoverSection.BROWSE, browseCategory = category) }
        browse()
    }

    // This resets every browse filter and the provider selection, but it leaves cached For You
    // lanes in place. The cleared genres are loaded again here, because the screen reloads them
    // only when the section or media type changes, and neither does while Browse shows movies.
    fun openPopularMovies() {
        searchJob?.cancel()
        forYouJob?.cancel()
        mutableState.update {
            it.copy(
                mediaType = MediaType.MOVIE,
                section = DesktopDiscoverSection.BROWSE,
                browseCategory = DiscoverBrowseCategory.POPULAR,
                availabilityFilter = DiscoverAvailabilityFilter.ALL_TITLES,
                customWatchProviderIds = emptySet(),
                advancedFilters = DiscoverAdvancedFilters(),
                availableGenres = emptyList(),
                genresLoading = false,
                genresError = false,
                results = emptyList(),
                isLoading = false,
                hasSearched = false,
                hasError = false,
                libraryActionFailed = false,
            )
        }
        loadGenres()
        browse()
    }

    // The filters are stored even when browse then returns early, for example when the
    // availability selection cannot discover. In that case no request starts and the earlier
    // results stay.
    fun applyBrowseFilters(
        availabilityFilter: DiscoverAvailabilityFilter,
        customWatchProviderIds: Set<Int>,
        advancedFilters: DiscoverAdvancedFilters,
    ) {
        mutableState.update {
            it.copy(
                section = DesktopDiscoverSection.BROWSE,
                availabilityFilter = availabilityFilter,
                customWatchProviderIds = customWatchProviderIds,
                advancedFilters = advancedFilters.normalized(),
            )
        }
        browse()
    }

    // Returns early when genres are already present or a load is running, so repeated calls from
    // the screen cost one request per media type. The media type comes from the snapshot taken
    // here.
    fun loadGenres() {
        val repository = mediaSearchRepository ?: return
        val current = mutableState.value
        if (current.availableGenres.isNotEmpty() || current.genresLoading) {
            return
        }
        mutableState.update { it.copy(genresLoading = true, genresError = false) }
        scope.launch {
            try {
                val genres = repository.getGenres(current.mediaType, contentLanguage)
                // Only apply the genres if the media type has not changed meanwhile.
                mutableState.update { updated ->
                    if (updated.mediaType != current.mediaType) {
                        updated
                    } else {
                        updated.copy(
                            availableGenres = genres,
                            genresLoading = false,
                        )
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                DesktopAppLog.w(
                    "DISCOVER",
                    "Browse genre load failed mediaType=${current.mediaType} error=${e::class.simpleName}",
                )
                mutableState.update { updated ->
                    updated.copy(
                        genresLoading = false,
                        genresError = true,
                    )
                }
            }
        }
    }

    // Uses the same guard as loadGenres. Providers depend only on the fixed watchRegion and
    // language, so the result is applied without a staleness check. Rethrowing
    // CancellationException from onFailure ends the coroutine as cancelled rather than as a failed
    // load.
    fun loadWatchProviders() {
        val repository = watchProviderRepository ?: return
        val current = mutableState.value
        if (current.availableWatchProviders.isNotEmpty() || current.watchProvidersLoading) {
            return
        }
        mutableState.update { it.copy(watchProvidersLoading = true, watchProvidersError = false) }
        scope.launch {
            runCatching { repository.getAvailableProviders(watchRegion, contentLanguage) }
                .onSuccess { providers ->
                    mutableState.update {
                        it.copy(
                            availableWatchProviders = providers,
                            watchProvidersLoading = false,
                        )
                    }
                }
                .onFailure { error ->
                    if (error is CancellationException) throw error
                    DesktopAppLog.w(
                        "DISCOVER",
                        "Browse provider load failed region=$watchRegion error=${error::class.simpleName}",
                    )
                    mutableState.update {
                        it.copy(
                            watchProvidersLoading = false,
                            watchProvidersError = true,
                        )
                    }
                }
        }
    }

    // A blank query returns without touching state. The trimmed query is written back, so " dune "
    // shows as "dune", and the log records only its length.
    fun search() {
        val current = mutableState.value
        val query = current.query.trim()
        if (query.isEmpty()) return

        // searchJob may hold a browse request. Cancelling it here keeps an older browse from
        // overwriting the search results.
        searchJob?.cancel()
        DesktopAppLog.i(
            "DISCOVER",
            "Search started mediaType=${current.mediaType} queryLength=${query.length}",
        )
        mutableState.update {
            it.copy(
                query = query,
                results = emptyList(),
                isLoading = true,
                hasSearched = true,
                hasError = false,
                libraryActionFailed = false,
            )
        }
        // The request uses the media type captured at the call. selectMediaType and selectSection
        // cancel this job when they change what the results mean.
        searchJob = scope.launch {
            runCatching {
                when (current.mediaType) {
                    MediaType.MOVIE -> titleSearchRepository.searchMovies(query, contentLanguage, includeAdultContent)
                    MediaType.TV_SHOW -> titleSearchRepository.searchTvShows(query, contentLanguage, includeAdultContent)
                }
            }.onSuccess { results ->
                DesktopAppLog.i(
                    "DISCOVER",
                    "Search completed mediaType=${current.mediaType} hasResults=${results.isNotEmpty()}",
                )
                mutableState.update {
                    it.copy(
                        results = results,
                        isLoading = false,
                        hasSearched = true,
                        hasError = false,
                    )
                }
                // Runs inside searchJob after the results are published, so the list is already
                // visible while the library lookups continue.
                cacheMetadataForExistingLibraryTitles(results)
            }.onFailure { error ->
                if (error is CancellationException) throw error
                DesktopAppLog.e(
                    "DISCOVER",
                    "Search failed mediaType=${current.mediaType} error=${error::class.simpleName}",
                )
                mutableState.update { it.copy(results = emptyList(), isLoading = false, hasSearched = true, hasError = true) }
            }
        }
    }

    // Returns without any state change when there is no MediaSearchRepository, when the provider
    // selection cannot discover, or when the category does not fit the media type. Otherwise it
    // cancels both jobs and clears the cached For You lanes, so For You is rebuilt on its next
    // visit.
    private fun browse() {
        val repository = mediaSearchRepository ?: return
        val current = mutableState.value
        val selection = resolveDiscoverAvailabilitySelection(
            current.availabilityFilter,
            myWatchProviderIds,
            current.customWatchProviderIds,
        )
        if (!selection.canDiscover || !current.browseCategory.supports(current.mediaType)) return
        // Every filter other than all titles asks for titles that can be watched somewhere.
        val requiresAvailability = current.availabilityFilter != DiscoverAvailabilityFilter.ALL_TITLES
        searchJob?.cancel()
        forYouJob?.cancel()
        DesktopAppLog.i(
            "DISCOVER",
            "Browse started mediaType=${current.mediaType} category=${current.browseCategory} providers=${selection.providerIds.size} advancedFilters=${current.advancedFilters.activeFilterCount}",
        )
        mutableState.update {
            it.copy(
                results = emptyList(),
                isLoading = true,
                hasSearched = true,
                hasError = false,
                libraryActionFailed = false,
                forYouHasLoaded = false,
                forYouEligibleSeedCount = 0,
                forYouLanes = emptyList(),
            )
        }
        if (mutableState.value.section == DesktopDiscoverSection.FOR_YOU) loadForYou()
        // Every request parameter comes from the snapshot taken at the start. Filter changes made
        // while the request runs take effect only through the next browse call, which cancels this
        // one.
        searchJob = scope.launch {
            runCatching {
                when (current.mediaType) {
                    MediaType.MOVIE -> repository.discoverMovies(
                        contentLanguage,
                        includeAdultContent,
                        watchRegion,
                        selection.providerIds,
                        requiresAvailability,
                        current.browseCategory,
                        current.advancedFilters,
                    )
                    MediaType.TV_SHOW -> repository.discoverTvShows(
                        contentLanguage,
                        includeAdultContent,
                        watchRegion,
                        selection.providerIds,
                        requiresAvailability,
                        current.browseCategory,
                        current.advancedFilters,
                    )
                }
            }.onSuccess { results ->
                DesktopAppLog.i(
                    "DISCOVER",
                    "Browse completed mediaType=${current.mediaType} category=${current.browseCategory} hasResults=${results.isNotEmpty()}",
                )
                mutableState.update { it.copy(results = results, isLoading = false, hasSearched = true, hasError = false) }
                cacheMetadataForExistingLibraryTitles(results)
            }.onFailure { error ->
                if (error is CancellationException) throw error
                DesktopAppLog.e(
                    "DISCOVER",
                    "Browse failed mediaType=${current.mediaType} category=${current.browseCategory} error=${error::class.simpleName}",
                )
                mutableState.update { it.copy(results = emptyList(), isLoading = false, hasSearched = true, hasError = true) }
            }
        }
    }

    // The seed index is kept, so returning to BECAUSE_OF_SEED shows the seed picked earlier. A
    // type with no built lane, such as POPULAR_ON_SERVICES when myWatchProviderIds is empty,
    // yields empty results.
    fun selectForYouLane(laneType: DesktopForYouLaneType) {
        mutableState.update { current ->
            val updated = current.copy(selectedForYouLaneType = laneType)
            updated.copy(results = updated.selectedForYouLane()?.items.orEmpty())
        }
    }

    // An index outside the built seed lanes leaves state unchanged: with two seed lanes, 0 and 1
    // are accepted and 2 is ignored. The lane type is not changed, so results move to the chosen
    // seed only while BECAUSE_OF_SEED is selected.
    fun selectForYouSeed(index: Int) {
        mutableState.update { current ->
            val seedCount = current.forYouLanes.count { it.type == DesktopForYouLaneType.BECAUSE_OF_SEED }
            if (index !in 0 until seedCount) return@update current
            val updated = current.copy(selectedForYouSeedIndex = index)
            updated.copy(results = updated.selectedForYouLane()?.items.orEmpty())
        }
    }

    // force skips only the cached-success check. The section and dependency checks in loadForYou
    // still apply.
    fun retryForYou() = loadForYou(force = true)

    // Runs only on the For You section and, unless forced, only when no successful load is cached;
    // a cached error counts as not loaded. Every tracking dependency must be present, otherwise it
    // returns without touching state.
    private fun loadForYou(force: Boolean = false) {
        val repository = mediaSearchRepository ?: return
        val current = mutableState.value
        if (current.section != DesktopDiscoverSection.FOR_YOU) return
        if (!force && current.forYouHasLoaded && !current.forYouError) return
        val loader = tvShowDetailsLoader ?: return
        val movieLoader = movieDetailsLoader ?: return
        val episodeRepository = episodeTrackingRepository ?: return
        val movieRepository = movieTrackingRepository ?: return
        val showRepository = tvShowTrackingRepository ?: return
        val mediaType = current.mediaType
        forYouJob?.cancel()
        DesktopAppLog.i("DISCOVER", "For You load started mediaType=$mediaType")
        mutableState.update {
            it.copy(
                results = emptyList(),
                isLoading = true,
                hasSearched = true,
                hasError = false,
                libraryActionFailed = false,
                forYouHasLoaded = false,
                forYouError = false,
                forYouEligibleSeedCount = 0,
                forYouLanes = emptyList(),
            )
        }
        // Each flow is read once with first(), so the lanes reflect the library at load time and
        // do not follow later changes.
        forYouJob = scope.launch {
            try {
                val libraryEntries = libraryRepository.observeForProfile(activeProfileId).first()
                // Details are loaded for every library title of both media types, one title at a
                // time. Titles whose loader emits null are dropped.
                val tvShows =
                    libraryEntries
                        .filter { it.mediaType == MediaType.TV_SHOW }
                        .mapNotNull { loader.observe(it.mediaId).first() }
                val movies =
                    libraryEntries
                        .filter { it.mediaType == MediaType.MOVIE }
                        .mapNotNull { movieLoader.observe(it.mediaId).first() }
                val tvEntries = showRepository.observeForProfile(activeProfileId).first()
                val movieEntries = movieRepository.observeForProfile(activeProfileId).first()
                val episodeEntries = episodeRepository.observeForProfile(activeProfileId).first()
                val tasteProfile =
                    buildForYouTasteProfile(
                        mediaType,
                        libraryEntries,
                        tvShows,
                        movies,
                        tvEntries,
                        movieEntries,
                        episodeEntries,
                        includeArchivedInForYou,
                    )
                // A profile with no seeds still counts as loaded, with zero eligible seeds and no
                // lanes, so this case differs in state from a failed load.
                if (tasteProfile.seeds.isEmpty()) {
                    publishForYouResult(mediaType, 0, emptyList())
                    return@launch
                }
                // Holds only ids of the current media type. It is handed to the lane builders
                // together with the recommendations.
                val libraryIds =
                    libraryEntries.asSequence()
                        .filter { it.mediaType == mediaType }
                        .map(LibraryEntry::mediaId)
                        .toSet()
                // Only the strongest seeds drive the recommendation lookups.
                val topSeeds = tasteProfile.seeds.take(FOR_YOU_MAX_SEEDS)
                val tasteGenres = tasteProfile.topGenreIds.toSet()
                // Inside launch, this refers to the coroutine scope, so the model is named
                // explicitly for the helper calls.
                val model = this@DesktopDiscoverSearchModel
                val lanes =
                    when (mediaType) {
                        MediaType.TV_SHOW -> {
                            // coroutineScope returns only when every child the helper starts has
                            // finished. A failing child cancels its siblings and reaches the catch
                            // below.
                            val pairs = coroutineScope { loadForYouTvPairs(model, topSeeds, repository) }

                            buildForYouLanes(pairs, libraryIds, tasteGenres) { providerIds, requireAvailability ->
                                loadForYouTvShows(model, mediaType, repository, providerIds, requireAvailability)
                            }
                        }
                        MediaType.MOVIE -> {
                            val pairs = coroutineScope { loadForYouLanePairs(topSeeds, model, repository) }

                            buildForYouLanes(pairs, libraryIds, tasteGenres) { providerIds, requireAvailability ->
                                loadForYouMovies(model, mediaType, repository, providerIds, requireAvailability)
                            }
                        }
                    }
                DesktopAppLog.i(
                    "DISCOVER",
                    "For You load completed mediaType=$mediaType seeds=${tasteProfile.seeds.size} lanes=${lanes.size}",
                )
                // The reported seed count is that of the full taste profile, not the at most three
                // seeds used for lookups.
                publishForYouResult(mediaType, tasteProfile.seeds.size, lanes)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (failure: Throwable) {
                DesktopAppLog.w("DISCOVER", "For You load failed mediaType=$mediaType error=${failure::class.simpleName}")
                // A failure is recorded as loaded with an error so the screen leaves its loading
                // state. Because forYouError is set, a later loadForYou without force tries again.
                mutableState.update { latest ->
                    if (latest.section != DesktopDiscoverSection.FOR_YOU || latest.mediaType != mediaType) return@update latest
                    latest.copy(
                        isLoading = false,
                        hasSearched = true,
                        hasError = true,
                        forYouHasLoaded = true,
                        forYouError = true,
                    )
                }
            }
        }
    }

    // The seed index resets to 0 because the new lanes may hold fewer seed lanes than before: an
    // old index of 2 against one new seed lane would otherwise select nothing. Results are
    // computed from a temporary copy, so selectedForYouLane sees the new lanes and the new index
    // together.
    internal fun publishForYouResult(mediaType: MediaType, eligibleSeedCount: Int, lanes: List<DesktopForYouLane>) {
        mutableState.update { current ->
            // A result for a section or media type the user already left is dropped.
            if (current.section != DesktopDiscoverSection.FOR_YOU || current.mediaType != mediaType) return@update current
            val results = current.copy(selectedForYouSeedIndex = 0, forYouLanes = lanes).selectedForYouLane()?.items.orEmpty()
            current.copy(
                results = results,
                isLoading = false,
                hasSearched = true,
                hasError = false,
                selectedForYouSeedIndex = 0,
                forYouHasLoaded = true,
                forYouError = false,
                forYouEligibleSeedCount = eligibleSeedCount,
                forYouLanes = lanes,
            )
        }
    }

    // A failing seed yields an empty list after logging, so the other seeds still contribute. Only
    // cancellation escapes, and it stops the whole For You load.
    internal suspend fun loadTvRecommendations(repository: MediaSearchRepository, seed: ForYouSeed): List<TvShow> =
        try {
            repository.getTvRecommendations(seed.mediaId, contentLanguage, includeAdultContent)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Throwable) {
            DesktopAppLog.w("DISCOVER", "For You TV seed failed mediaId=${seed.mediaId} error=${failure::class.simpleName}")
            emptyList()
        }

    // Movie counterpart of loadTvRecommendations, with the same failure handling.
    internal suspend fun loadMovieRecommendations(repository: MediaSearchRepository, seed: ForYouSeed): List<Movie> =
        try {
            repository.getMovieRecommendations(seed.mediaId, contentLanguage, includeAdultContent)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Throwable) {
            DesktopAppLog.w("DISCOVER", "For You movie seed failed mediaId=${seed.mediaId} error=${failure::class.simpleName}")
            emptyList()
        }

    // Lanes are filled in a fixed order. Both popular lanes skip ids in libraryIds and in usedIds.
    // usedIds starts with the top picks and the first seed lane's items only, so titles from later
    // seed lanes can reappear in the popular lanes.
    internal suspend fun <T : Media> buildForYouLanes(
        recommendationPairs: List<Pair<ForYouSeed, List<T>>>,
        libraryIds: Set<Int>,
        topGenreIds: Set<Int>,
        loadPopular: suspend (Set<Int>, Boolean) -> List<T>,
    ): List<DesktopForYouLane> {
        // Top picks keep at most FOR_YOU_LANE_SIZE, five, ranked titles drawn across all seeds.
        val topPicks = rankForYouRecommendations(recommendationPairs, libraryIds, topGenreIds).take(FOR_YOU_LANE_SIZE)
        val topPickIds = topPicks.map { it.id }.toSet()
        val seedOptions = buildForYouSeedRecommendations(recommendationPairs, libraryIds, topPickIds, FOR_YOU_LANE_SIZE)
        val usedIds = (topPickIds + seedOptions.firstOrNull()?.items.orEmpty().map { it.id }).toMutableSet()
        // Without user providers this lane is skipped, and loadPopular is not called for it.
        val popularOnServices = if (myWatchProviderIds.isEmpty()) {
            emptyList()
        } else {
            loadPopular(myWatchProviderIds, true)
                .filter { it.id !in libraryIds && it.id !in usedIds }
                .distinctBy { it.id }
                .take(FOR_YOU_LANE_SIZE)
        }
        // Adding these ids keeps them out of the something-different lane.
        usedIds.addAll(popularOnServices.map { it.id })
        // Titles outside the preferred genres come first.
        val somethingDifferent = loadPopular(emptySet(), false)
            .filter { it.id !in libraryIds && it.id !in usedIds }
            .distinctBy { it.id }
            .sortedWith(
                compareBy<T> { media -> media.genres.count { it.id in topGenreIds } }
                    .thenByDescending { it.voteAverage },
            )
            .take(FOR_YOU_LANE_SIZE)
        // Empty top-pick and popular lanes are left out. One seed lane is added per seed option,
        // in the order returned, whatever its item count.
        return buildList {
            if (topPicks.isNotEmpty()) {
                add(
                    DesktopForYouLane(DesktopForYouLaneType.TOP_PICKS, items = topPicks),
                )
            }
            seedOptions.forEach { option ->
                add(
                    DesktopForYouLane(
                        DesktopForYouLaneType.BECAUSE_OF_SEED,
                        option.seed.title,
                        option.seed.reason,
                        option.items,
                    ),
                )
            }
            if (popularOnServices.isNotEmpty()) {
                add(DesktopForYouLane(DesktopForYouLaneType.POPULAR_ON_SERVICES, items = popularOnServices))
            }
            if (somethingDifferent.isNotEmpty()) {
                add(DesktopForYouLane(DesktopForYouLaneType.SOMETHING_DIFFERENT, items = somethingDifferent))
            }
        }
    }

    // Fetches popular titles with no advanced filters; providerIds and requireAvailability narrow
    // them to services when set. Errors give an empty list, logged with the restricted flag, so
    // this optional source never fails the caller.
    internal suspend fun loadPopularForYou(
        mediaType: MediaType,
        repository: MediaSearchRepository,
        providerIds: Set<Int>,
        requireAvailability: Boolean,
    ): List<Media> =
        try {
            when (mediaType) {
                MediaType.TV_SHOW -> repository.discoverTvShows(
                    contentLanguage,
                    includeAdultContent,
                    watchRegion,
                    providerIds,
                    requireAvailability,
                    DiscoverBrowseCategory.POPULAR,
                    DiscoverAdvancedFilters(),
                )
                MediaType.MOVIE -> repository.discoverMovies(
                    contentLanguage,
                    includeAdultContent,
                    watchRegion,
                    providerIds,
                    requireAvailability,
                    DiscoverBrowseCategory.POPULAR,
                    DiscoverAdvancedFilters(),
                )
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Throwable) {
            DesktopAppLog.w(
                "DISCOVER",
                "Optional For You popular lane failed mediaType=$mediaType restricted=$requireAvailability error=${failure::class.simpleName}",
            )
            emptyList()
        }

    // Keys already being added or already marked added are ignored, so repeated clicks send one
    // request. On success the key moves from adding to added. On failure it leaves adding without
    // being marked added, so the title can be tried again.
    fun addToLibrary(media: Media) {
        val key = DesktopMediaKey.from(media)
        if (key in mutableState.value.addingMediaKeys || key in mutableState.value.addedMediaKeys) return
        DesktopAppLog.i(
            "LIBRARY",
            "Add requested mediaType=${media.mediaType} mediaId=${media.id}",
        )
        mutableState.update { it.copy(addingMediaKeys = it.addingMediaKeys + key, libraryActionFailed = false) }
        scope.launch {
            runCatching {
                // The add event reaches addedToLibrary through trySend, whose result is ignored,
                // so after close the event is dropped. Poster caching launches in this model's
                // scope, so close cancels it and waits for it.
                val result = libraryAddService.add(
                    media = media,
                    activeProfileId = activeProfileId,
                    contentLanguage = contentLanguage,
                    onOptimisticAdd = { addedToLibraryEvents.trySend(media) },
                    cachePosterAsync = { request ->
                        scope.launch { posterStorage.ensurePoster(request.mediaType, request.mediaId, request.posterPath) }
                    },
                    onPosterCacheQueueFailure = { error ->
                        DesktopAppLog.w(
                            "POSTER",
                            "Poster cache could not be queued mediaType=${media.mediaType} mediaId=${media.id} error=${error::class.simpleName}",
                        )
                    },
                    recordFailureStatus = { _, _ ->
                        DesktopAppLog.d(
                            "SYNC",
                            "Library add failure status recorded mediaType=${media.mediaType} mediaId=${media.id}",
                        )
                    },
                    onFailureStatusRecordFailure = { error ->
                        DesktopAppLog.e(
                            "SYNC",
                            "Library add failure status could not be recorded mediaType=${media.mediaType} mediaId=${media.id} error=${error::class.simpleName}",
                        )
                    },
                )
                // A title that already existed still ends up in addedMediaKeys below, so it cannot
                // be requested again while it stays in the library. When refreshSummary is null,
                // `null == 0` is false and the next check also fails, so no enrichment line is
                // logged.
                if (!result.entryAdded) {
                    DesktopAppLog.d(
                        "LIBRARY",
                        "Add skipped because title already exists mediaType=${media.mediaType} mediaId=${media.id}",
                    )
                } else if (result.refreshSummary?.failedTargets == 0) {
                    DesktopAppLog.i(
                        "SYNC",
                        "Library add metadata enrichment completed mediaType=${media.mediaType} mediaId=${media.id}",
                    )
                } else if (result.refreshSummary != null) {
                    DesktopAppLog.w(
                        "SYNC",
                        "Library add metadata enrichment incomplete mediaType=${media.mediaType} mediaId=${media.id}",
                    )
                }
                DesktopAppLog.i(
                    "LIBRARY",
                    "Add completed mediaType=${media.mediaType} mediaId=${media.id}",
                )
                mutableState.update {
                    it.copy(
                        addingMediaKeys = it.addingMediaKeys - key,
                        addedMediaKeys = it.addedMediaKeys + key,
                        libraryActionFailed = false,
                    )
                }
            }.onFailure { error ->
                if (error is CancellationException) throw error
                DesktopAppLog.e(
                    "LIBRARY",
                    "Add failed mediaType=${media.mediaType} mediaId=${media.id} error=${error::class.simpleName}",
                )
                mutableState.update {
                    it.copy(addingMediaKeys = it.addingMediaKeys - key, libraryActionFailed = true)
                }
            }
        }
    }

    // Called with the profile's library entries whenever they change: a title that has left the
    // library loses its added mark, so Discover shows it as not added and can add it again.
    fun forgetTitlesRemovedFromLibrary(libraryEntries: List<LibraryEntry>) {
        val libraryKeys = libraryEntries
            .filter { it.profileId == activeProfileId }
            .mapTo(hashSetOf()) { DesktopMediaKey(it.mediaType, it.mediaId) }
        // Keys only leave the added set here and never enter it. With added {TV 1, MOVIE 2} and
        // library {TV 1, TV 3}, the result is {TV 1}. Titles still being added are untouched.
        mutableState.update { it.copy(addedMediaKeys = it.addedMediaKeys intersect libraryKeys) }
    }

    // The scope is cancelled before the channel closes. Collectors of addedToLibrary then
    // complete. Calls made after close launch nothing that runs. close returns only once the
    // cancelled work has ended: a library lookup that a browse starts after publishing its
    // results, or a poster download, would otherwise still reach the database or the data
    // directory after the caller has closed them.
    override fun close() {
        searchJob?.cancel()
        forYouJob?.cancel()
        // runBlocking blocks the calling thread until every child of the scope, poster jobs
        // included, has finished cancelling.
        runBlocking { scope.coroutineContext.job.cancelAndJoin() }
        addedToLibraryEvents.close()
    }

    // Library lookups run one result at a time, and a failed lookup counts as not in the library.
    // Only titles the profile already has get fresh metadata, each stamped by nowEpochMillis at
    // its own upsert. A failed upsert is logged and the loop goes on.
    internal suspend fun cacheMetadataForExistingLibraryTitles(results: List<Media>) {
        results.forEach { media ->
            val existingEntry = runCatching {
                libraryRepository.get(activeProfileId, media.mediaType, media.id)
            }.getOrNull()
            if (existingEntry != null) {
                runCatching {
                    titleMetadataStore.upsert(media.toTitleMetadata(nowEpochMillis()))
                }.onFailure { failure ->
                    DesktopAppLog.w(
                        "METADATA",
                        "Search result metadata refresh failed mediaType=${media.mediaType} mediaId=${media.id} error=${failure::class.simpleName}",
                    )
                }
            }
        }
    }

    // At most three seeds drive the recommendation lookups, and each lane built here holds at most
    // five titles.
    private companion object {
        const val FOR_YOU_MAX_SEEDS = 3
        const val FOR_YOU_LANE_SIZE = 5
    }
}
