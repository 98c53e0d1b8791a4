package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.discover.DiscoverAdvancedFilters
import com.torririo.seriesorganizer.domain.discover.DiscoverAvailabilityFilter
import com.torririo.seriesorganizer.domain.discover.DiscoverBrowseCategory
import com.torririo.seriesorganizer.domain.discover.ForYouSeed
import com.torririo.seriesorganizer.domain.discover.buildForYouSeedRecommendations
import com.torririo.seriesorganizer.domain.discover.rankForYouRecommendations
import com.torririo.seriesorganizer.domain.discover.resolveDiscoverAvailabilitySelection
import com.torririo.seriesorganizer.domain.library.LibraryAddService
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
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class DesktopDiscoverSearchModel(
    private val titleSearchRepository: TitleSearchRepository,
    private val libraryRepository: LibraryRepository,
    private val titleMetadataStore: TitleMetadataStore,
    private val posterStorage: LibraryPosterStorage,
    private val libraryAddService: LibraryAddService,
    private val watchProviderRepository: WatchProviderRepository? = null,
    private val activeProfileId: String,
    private val contentLanguage: String = "en-US",
    private val includeAdultContent: Boolean = false,
    private val watchRegion: String = "US",
    private val myWatchProviderIds: Set<Int> = emptySet(),
    private val includeArchivedInForYou: Boolean = false,
    private val tvShowDetailsLoader: DesktopTvShowDetailsLoader? = null,
    private val movieDetailsLoader: DesktopMovieDetailsLoader? = null,
    private val episodeTrackingRepository: EpisodeTrackingRepository? = null,
    private val movieTrackingRepository: MovieTrackingRepository? = null,
    private val tvShowTrackingRepository: TvShowTrackingRepository? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val nowEpochMillis: () -> Long = { System.currentTimeMillis() },
) : AutoCloseable {
    // Genres, browse and For You all need MediaSearchRepository. When the injected repository does
    // not implement it, those calls return without changing state, and only text search works.
    private val mediaSearchRepository = titleSearchRepository as? MediaSearchRepository
    // SupervisorJob keeps one failing child, such as a poster cache launch, from cancelling the
    // other loads in the scope.
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val stateFlow = MutableStateFlow(DesktopDiscoverSearchState())
    // UNLIMITED capacity means trySend from the optimistic add fails only after close(). Events
    // queue until a collector receives them.
    private val addedToLibraryEvents = Channel<Media>(capacity = Channel.UNLIMITED)
    private var searchJob: Job? = null
    private var forYouJob: Job? = null

    val state: StateFlow<DesktopDiscoverSearchState> = stateFlow.asStateFlow()
    // receiveAsFlow delivers each event to a single collector. Events are not replayed to later or
    // parallel collectors.
    val addedToLibrary: Flow<Media> = addedToLibraryEvents.receiveAsFlow()

    fun updateQuery(query: String) {
        stateFlow.update {
            it.copy(
                query = query,
                searchError = false,
                addFailed = false,
                forYouHasLoaded = false,
                forYouError = false,
                forYouEligibleSeedCount = 0,
                forYouLanes = emptyList(),
            )
        }
        // For You state was just cleared, so forYouHasLoaded is false and the load cannot skip
        // itself.
        if (stateFlow.value.section == DesktopDiscoverSection.FOR_YOU) loadForYou()
    }

    fun selectMediaType(mediaType: MediaType) {
        // Reselecting the current type leaves results, filters and jobs as they are.
        if (mediaType == stateFlow.value.mediaType) return
        searchJob?.cancel()
        forYouJob?.cancel()
        stateFlow.update { current ->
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
                genresFailed = false,
                results = emptyList(),
                isSearching = false,
                hasSearched = false,
                searchError = false,
                addFailed = false,
                forYouHasLoaded = false,
                forYouError = false,
                forYouEligibleSeedCount = 0,
                forYouLanes = emptyList(),
            )
        }
        // The cleared lanes are rebuilt for the new media type only while For You is showing.
        if (stateFlow.value.section == DesktopDiscoverSection.FOR_YOU) loadForYou()
    }

    fun selectSection(section: DesktopDiscoverSection) {
        if (section == stateFlow.value.section) return
        searchJob?.cancel()
        forYouJob?.cancel()
        stateFlow.update { current ->
            current.copy(
                section = section,
                results = if (section == DesktopDiscoverSection.FOR_YOU) selectedForYouLane(current)?.items.orEmpty() else emptyList(),
                isSearching = false,
                hasSearched = section == DesktopDiscoverSection.FOR_YOU && current.forYouHasLoaded,
                searchError = section == DesktopDiscoverSection.FOR_YOU && current.forYouError,
                addFailed = false,
            )
        }
        if (section == DesktopDiscoverSection.FOR_YOU) loadForYou()
    }

    fun selectBrowseCategory(category: DiscoverBrowseCategory) {
        val current = stateFlow.value
        // An unsupported category is ignored entirely; section and results stay unchanged.
        if (!category.supports(current.mediaType)) return
        stateFlow.update { it.copy(section = DesktopDiscoverSection.BROWSE, browseCategory = category) }
        // browse() can return without launching, for instance when the availability selection
        // cannot discover. Section is then BROWSE but the old results remain.
        browse()
    }

    // This resets every browse filter and the provider selection, but it leaves cached For You
    // lanes in place.
    fun openPopularMovies() {
        searchJob?.cancel()
        forYouJob?.cancel()
        stateFlow.update {
            it.copy(
                mediaType = MediaType.MOVIE,
                section = DesktopDiscoverSection.BROWSE,
                browseCategory = DiscoverBrowseCategory.POPULAR,
                availabilityFilter = DiscoverAvailabilityFilter.ALL_TITLES,
                customWatchProviderIds = emptySet(),
                advancedFilters = DiscoverAdvancedFilters(),
                availableGenres = emptyList(),
                genresLoading = false,
                genresFailed = false,
                results = emptyList(),
                isSearching = false,
                hasSearched = false,
                searchError = false,
                addFailed = false,
            )
        }
        browse()
    }

    // Filters are stored normalized, so later reads and activeFilterCount see the normalized form.
    fun applyBrowseFilters(
        availabilityFilter: DiscoverAvailabilityFilter,
        customWatchProviderIds: Set<Int>,
        advancedFilters: DiscoverAdvancedFilters,
    ) {
        stateFlow.update {
            it.copy(
                section = DesktopDiscoverSection.BROWSE,
                availabilityFilter = availabilityFilter,
                customWatchProviderIds = customWatchProviderIds,
                advancedFilters = advancedFilters.normalized(),
            )
        }
        browse()
    }

    fun loadGenres() {
        val repository = mediaSearchRepository ?: return
        val current = stateFlow.value
        // A non-empty list is never refetched. An empty successful result allows another request
        // on the next call.
        if (current.availableGenres.isNotEmpty() || current.genresLoading) {
            return
        }
        stateFlow.update { it.copy(genresLoading = true, genresFailed = false) }
        scope.launch {
            runCatching {
                // The media type is captured before launch, so the request matches the type that
                // was selected at call time.
                when (current.mediaType) {
                    MediaType.MOVIE -> repository.getMovieGenres(contentLanguage)
                    MediaType.TV_SHOW -> repository.getTvGenres(contentLanguage)
                }
            }.onSuccess { genres ->
                stateFlow.update { it.copy(availableGenres = genres, genresLoading = false) }
            }.onFailure {
                // runCatching also catches cancellation. Rethrowing keeps a cancelled load from
                // being reported as a failure.
                if (it is CancellationException) throw it
                DesktopAppLog.w(
                    "DISCOVER",
                    "Browse genre load failed mediaType=${current.mediaType} error=${it::class.simpleName}",
                )
                stateFlow.update { state -> state.copy(genresLoading = false, genresFailed = true) }
            }
        }
    }

    fun loadWatchProviders() {
        // Without a provider repository the flags stay at their defaults and nothing is requested.
        val repository = watchProviderRepository ?: return
        val current = stateFlow.value
        if (current.availableWatchProviders.isNotEmpty() || current.watchProvidersLoading) {
            return
        }
        stateFlow.update { it.copy(watchProvidersLoading = true, watchProvidersFailed = false) }
        scope.launch {
            runCatching { repository.getAvailableProviders(watchRegion, contentLanguage) }
                .onSuccess { providers ->
                    stateFlow.update {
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
                    stateFlow.update {
                        it.copy(
                            watchProvidersLoading = false,
                            watchProvidersFailed = true,
                        )
                    }
                }
        }
    }

    fun search() {
        val current = stateFlow.value
        val query = current.query.trim()
        // A blank query leaves state untouched; no loading flag is set.
        if (query.isEmpty()) return

        // Cancelling the previous search keeps its late results from overwriting the new ones. The
        // For You job is not cancelled here.
        searchJob?.cancel()
        DesktopAppLog.i(
            "DISCOVER",
            "Search started mediaType=${current.mediaType} queryLength=${query.length}",
        )
        stateFlow.update {
            it.copy(
                query = query,
                results = emptyList(),
                isSearching = true,
                hasSearched = true,
                searchError = false,
                addFailed = false,
            )
        }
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
                stateFlow.update {
                    it.copy(
                        results = results,
                        isSearching = false,
                        hasSearched = true,
                        searchError = false,
                    )
                }
                // Results are published before the per-title library lookups, so the list appears
                // without waiting for them.
                cacheMetadataForExistingLibraryTitles(results)
            }.onFailure { error ->
                if (error is CancellationException) throw error
                DesktopAppLog.e(
                    "DISCOVER",
                    "Search failed mediaType=${current.mediaType} error=${error::class.simpleName}",
                )
                stateFlow.update { it.copy(results = emptyList(), isSearching = false, hasSearched = true, searchError = true) }
            }
        }
    }

    private fun browse() {
        val repository = mediaSearchRepository ?: return
        val current = stateFlow.value
        val selection = resolveDiscoverAvailabilitySelection(
            current.availabilityFilter,
            myWatchProviderIds,
            current.customWatchProviderIds,
        )
        // Jobs are cancelled only after these checks pass, so an unusable selection does not
        // interrupt a running load.
        if (!selection.canDiscover || !current.browseCategory.supports(current.mediaType)) return
        searchJob?.cancel()
        forYouJob?.cancel()
        DesktopAppLog.i(
            "DISCOVER",
            "Browse started mediaType=${current.mediaType} category=${current.browseCategory} providers=${selection.providerIds.size} advancedFilters=${current.advancedFilters.activeFilterCount}",
        )
        stateFlow.update {
            it.copy(
                results = emptyList(),
                isSearching = true,
                hasSearched = true,
                searchError = false,
                addFailed = false,
                forYouEligibleSeedCount = 0,
                forYouLanes = emptyList(),
            )
        }
        if (stateFlow.value.section == DesktopDiscoverSection.FOR_YOU) loadForYou()
        searchJob = scope.launch {
            runCatching {
                when (current.mediaType) {
                    MediaType.MOVIE -> repository.discoverMovies(
                        contentLanguage,
                        includeAdultContent,
                        watchRegion,
                        selection.providerIds,
                        selection.requiresAvailability,
                        current.browseCategory,
                        current.advancedFilters,
                    )
                    MediaType.TV_SHOW -> repository.discoverTvShows(
                        contentLanguage,
                        includeAdultContent,
                        watchRegion,
                        selection.providerIds,
                        selection.requiresAvailability,
                        current.browseCategory,
                        current.advancedFilters,
                    )
                }
            }.onSuccess { results ->
                DesktopAppLog.i(
                    "DISCOVER",
                    "Browse completed mediaType=${current.mediaType} category=${current.browseCategory} hasResults=${results.isNotEmpty()}",
                )
                stateFlow.update { it.copy(results = results, isSearching = false, hasSearched = true, searchError = false) }
                cacheMetadataForExistingLibraryTitles(results)
            }.onFailure { error ->
                if (error is CancellationException) throw error
                DesktopAppLog.e(
                    "DISCOVER",
                    "Browse failed mediaType=${current.mediaType} category=${current.browseCategory} error=${error::class.simpleName}",
                )
                stateFlow.update { it.copy(results = emptyList(), isSearching = false, hasSearched = true, searchError = true) }
            }
        }
    }

    fun selectForYouLane(laneType: DesktopForYouLaneType) {
        stateFlow.update { current ->
            val updated = current.copy(forYouLaneType = laneType)
            // Lane switches only re-read the cached lanes; no request is made.
            updated.copy(results = selectedForYouLane(updated)?.items.orEmpty())
        }
    }

    fun selectForYouSeed(index: Int) {
        stateFlow.update { current ->
            val seedCount = current.forYouLanes.count { it.type == DesktopForYouLaneType.BECAUSE_OF_SEED }
            // An index outside the seed lanes leaves state unchanged, because update returns the
            // same value.
            if (index !in 0 until seedCount) return@update current
            val updated = current.copy(forYouSeedIndex = index)
            updated.copy(results = selectedForYouLane(updated)?.items.orEmpty())
        }
    }

    fun retryForYou() = loadForYou(force = true)

    private fun loadForYou(force: Boolean = false) {
        val repository = mediaSearchRepository ?: return
        val current = stateFlow.value
        if (current.section != DesktopDiscoverSection.FOR_YOU) return
        // A load that finished without error is reused. A failed load, or one cancelled before it
        // finished, runs again the next time the section is entered. force bypasses both checks.
        if (!force && current.forYouHasLoaded && !current.forYouError) return
        // Every For You dependency is optional in the constructor, and any one of them being null
        // makes the load return without touching state. The section then keeps whatever results it
        // already had.
        val loader = tvShowDetailsLoader ?: return
        val movieLoader = movieDetailsLoader ?: return
        val episodeRepository = episodeTrackingRepository ?: return
        val movieRepository = movieTrackingRepository ?: return
        val showRepository = tvShowTrackingRepository ?: return
        val mediaType = current.mediaType
        // Only one For You load runs at a time; a superseded one cannot publish.
        forYouJob?.cancel()
        DesktopAppLog.i("DISCOVER", "For You load started mediaType=$mediaType")
        stateFlow.update {
            it.copy(
                results = emptyList(),
                isSearching = true,
                hasSearched = true,
                searchError = false,
                addFailed = false,
                forYouError = false,
                forYouEligibleSeedCount = 0,
                forYouLanes = emptyList(),
            )
        }
        forYouJob = scope.launch {
            try {
                // Ids of titles already in this profile's library for this media type are excluded
                // from every lane.
                val libraryIds = libraryRepository.getAll(activeProfileId)
                    .filter { it.mediaType == mediaType }
                    .map { it.mediaId }
                    .toSet()
                val seeds: List<ForYouSeed> = when (mediaType) {
                    MediaType.TV_SHOW -> showRepository.getForYouSeeds(
                        activeProfileId,
                        includeArchivedInForYou,
                        episodeRepository.getWatchedEpisodeCounts(activeProfileId),
                    )
                    MediaType.MOVIE -> movieRepository.getForYouSeeds(activeProfileId, includeArchivedInForYou)
                }
                // Only the first FOR_YOU_MAX_SEEDS seeds are used for genres and recommendations,
                // but seeds.size is still reported as the eligible count. For example, 7 seeds
                // give 3 recommendation requests and forYouEligibleSeedCount = 7.
                val selectedSeeds = seeds.take(FOR_YOU_MAX_SEEDS)
                // Details are loaded one seed at a time. A null details result adds no genres. Any
                // exception here fails the whole load in the catch below.
                val topGenreIds = selectedSeeds.flatMap { seed ->
                    when (mediaType) {
                        MediaType.TV_SHOW -> loader.load(seed.mediaId, contentLanguage)?.genreIds.orEmpty()
                        MediaType.MOVIE -> movieLoader.load(seed.mediaId, contentLanguage)?.genreIds.orEmpty()
                    }
                }.toSet()
                // Per-seed failures become empty lists in the helpers, so one bad seed does not
                // fail the load.
                val recommendationPairs = selectedSeeds.map { seed ->
                    seed to when (mediaType) {
                        MediaType.TV_SHOW -> loadTvRecommendations(repository, seed)
                        MediaType.MOVIE -> loadMovieRecommendations(repository, seed)
                    }
                }
                val lanes = buildForYouLanes(recommendationPairs, libraryIds, topGenreIds) { providerIds, requireAvailability ->
                    loadPopularForYou(mediaType, repository, providerIds, requireAvailability)
                }
                publishForYouResult(mediaType, seeds.size, lanes)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (failure: Throwable) {
                DesktopAppLog.w("DISCOVER", "For You load failed mediaType=$mediaType error=${failure::class.simpleName}")
                // A failure for a section or media type the user already left is dropped, like a
                // success.
                stateFlow.update { latest ->
                    if (latest.section != DesktopDiscoverSection.FOR_YOU || latest.mediaType != mediaType) return@update latest
                    latest.copy(
                        isSearching = false,
                        hasSearched = true,
                        searchError = true,
                        forYouHasLoaded = true,
                        forYouError = true,
                    )
                }
            }
        }
    }

    private fun publishForYouResult(mediaType: MediaType, eligibleSeedCount: Int, lanes: List<DesktopForYouLane>) {
        stateFlow.update { current ->
            // A result for a section or media type the user already left is dropped.
            if (current.section != DesktopDiscoverSection.FOR_YOU || current.mediaType != mediaType) return@update current
            // Lanes are read with seed index 0 because the index is reset together with the new
            // lanes. Any earlier index may not exist in them. The selected lane type is kept.
            val results = selectedForYouLane(current.copy(forYouSeedIndex = 0, forYouLanes = lanes))?.items.orEmpty()
            current.copy(
                results = results,
                isSearching = false,
                hasSearched = true,
                searchError = false,
                forYouSeedIndex = 0,
                forYouHasLoaded = true,
                forYouError = false,
                forYouEligibleSeedCount = eligibleSeedCount,
                forYouLanes = lanes,
            )
        }
    }

    // Returns an empty list on any failure except cancellation, so one seed cannot abort For You.
    private suspend fun loadTvRecommendations(repository: MediaSearchRepository, seed: ForYouSeed): List<TvShow> =
        try {
            repository.getTvRecommendations(seed.mediaId, contentLanguage, includeAdultContent)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Throwable) {
            DesktopAppLog.w("DISCOVER", "For You TV seed failed mediaId=${seed.mediaId} error=${failure::class.simpleName}")
            emptyList()
        }

    private suspend fun loadMovieRecommendations(repository: MediaSearchRepository, seed: ForYouSeed): List<Movie> =
        try {
            repository.getMovieRecommendations(seed.mediaId, contentLanguage, includeAdultContent)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Throwable) {
            DesktopAppLog.w("DISCOVER", "For You movie seed failed mediaId=${seed.mediaId} error=${failure::class.simpleName}")
            emptyList()
        }

    private suspend fun <T : Media> buildForYouLanes(
        recommendationPairs: List<Pair<ForYouSeed, List<T>>>,
        libraryIds: Set<Int>,
        topGenreIds: Set<Int>,
        loadPopular: suspend (Set<Int>, Boolean) -> List<T>,
    ): List<DesktopForYouLane> {
        // Top picks are capped at FOR_YOU_LANE_SIZE (5), and their ids are excluded from the seed
        // lanes.
        val topPicks = rankForYouRecommendations(recommendationPairs, libraryIds, topGenreIds).take(FOR_YOU_LANE_SIZE)
        val topPickIds = topPicks.map { it.id }.toSet()
        val seedOptions = buildForYouSeedRecommendations(recommendationPairs, libraryIds, topPickIds, FOR_YOU_LANE_SIZE)
        // usedIds holds the top picks plus only the first seed lane's items. The popular lanes
        // below skip those titles, but they may still repeat items from later seed lanes.
        val usedIds = (topPickIds + seedOptions.firstOrNull()?.items.orEmpty().map { it.id }).toMutableSet()
        // With no preferred providers the restricted popular request is skipped and that lane is
        // empty.
        val popularOnServices = if (myWatchProviderIds.isEmpty()) {
            emptyList()
        } else {
            loadPopular(myWatchProviderIds, true)
                .filter { it.id !in libraryIds && it.id !in usedIds }
                .distinctBy { it.id }
                .take(FOR_YOU_LANE_SIZE)
        }
        // These ids keep the next lane from repeating popular-on-services titles. That lane sorts
        // ascending by how many of a title's genres are in topGenreIds, then by vote average
        // descending. With topGenreIds {18, 35}: {18} at 8.0 has key 1; {28} at 6.5 and {28, 12}
        // at 7.9 both have key 0. The order is therefore 7.9, 6.5, 8.0.
        usedIds.addAll(popularOnServices.map { it.id })
        // Titles outside the preferred genres come first.
        val somethingDifferent = loadPopular(emptySet(), false)
            .filter { it.id !in libraryIds && it.id !in usedIds }
            .distinctBy { it.id }
            .sortedWith(
                compareBy<T> { media -> media.genreIds.count { it in topGenreIds } }
                    .thenByDescending { it.voteAverage },
            )
            .take(FOR_YOU_LANE_SIZE)
        // Lane order is top picks, one lane per seed option, popular on services, then something
        // different. The top picks, popular and different lanes are left out when empty.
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

    // Always uses POPULAR with default filters, independent of the browse filters in state. A
    // failure yields an empty list so these optional lanes never fail the load.
    private suspend fun loadPopularForYou(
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

    fun addToLibrary(media: Media) {
        val key = DesktopMediaKey.from(media)
        // Keys still being added or already added are ignored. A failed add removes its key from
        // addingMediaKeys, so the user can retry.
        if (key in stateFlow.value.addingMediaKeys || key in stateFlow.value.addedMediaKeys) return
        DesktopAppLog.i(
            "LIBRARY",
            "Add requested mediaType=${media.mediaType} mediaId=${media.id}",
        )
        stateFlow.update { it.copy(addingMediaKeys = it.addingMediaKeys + key, addFailed = false) }
        scope.launch {
            runCatching {
                // The optimistic event can be emitted before the add finishes. Poster caching runs
                // in this scope without being awaited and stops on close().
                val result = libraryAddService.add(
                    media = media,
                    activeProfileId = activeProfileId,
                    contentLanguage = contentLanguage,
                    onOptimisticAdd = { addedToLibraryEvents.trySend(media) },
                    cachePosterAsync = { request ->
                        scope.launch { posterStorage.add(request) }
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
                // be requested again. When refreshSummary is null, `null == 0` is false and the
                // next check also fails, so no enrichment line is logged.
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
                stateFlow.update {
                    it.copy(
                        addingMediaKeys = it.addingMediaKeys - key,
                        addedMediaKeys = it.addedMediaKeys + key,
                        addFailed = false,
                    )
                }
            }.onFailure { error ->
                if (error is CancellationException) throw error
                DesktopAppLog.e(
                    "LIBRARY",
                    "Add failed mediaType=${media.mediaType} mediaId=${media.id} error=${error::class.simpleName}",
                )
                stateFlow.update {
                    it.copy(addingMediaKeys = it.addingMediaKeys - key, addFailed = true)
                }
            }
        }
    }

    // The scope is cancelled before the channel closes. Collectors of addedToLibrary then
    // complete. Calls made after close launch nothing that runs.
    override fun close() {
        searchJob?.cancel()
        forYouJob?.cancel()
        scope.cancel()
        addedToLibraryEvents.close()
    }

    // Runs inside the search or browse job, so a newer request cancels it. A failed library lookup
    // counts as "not in the library". Only titles already in the library get their metadata
    // upserted, stamped with nowEpochMillis().
    private suspend fun cacheMetadataForExistingLibraryTitles(results: List<Media>) {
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

    private companion object {
        /**
         * Shared limits for For You: the number of seeds used, and the maximum item count of each
         * lane.
         */
        const val FOR_YOU_MAX_SEEDS = 3
        const val FOR_YOU_LANE_SIZE = 5
    }
}
