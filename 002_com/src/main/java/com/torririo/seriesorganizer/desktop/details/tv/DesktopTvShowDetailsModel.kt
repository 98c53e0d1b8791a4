/*
 * Backs a TV show details screen by merging three local flows into one StateFlow: the loader's
 * show details, this profile's episode tracking filtered to the show, and the show's own tracking
 * record. It also asks the loader to fetch details that are missing locally. Selection changes are
 * written to state at once. Episode tracking writes launch on an IO scope and only log, so their
 * results come back through the observed repositories. The archive update instead writes its
 * result into state directly. Construction starts observation before loading, and close cancels
 * every launched coroutine.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.LibraryRemovalService
import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.EpisodeNavigation
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.EpisodeTrackingBulkService
import com.torririo.seriesorganizer.domain.tracking.TvShowProgress
import com.torririo.seriesorganizer.domain.tracking.TvShowProgressCalculator
import com.torririo.seriesorganizer.domain.tracking.TvShowSeasonTrackingRules
import com.torririo.seriesorganizer.domain.tracking.TvShowTrackingService
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The todayIsoDate and nowEpochMillis lambdas are the model's only clocks, so tests can fix dates
 * and timestamps. initialEpisodeId, when given, opens that episode once it appears in loaded
 * details.
 */
class DesktopTvShowDetailsModel(
    internal val tvShowId: Int,
    internal val profileId: String,
    private val detailsLoader: DesktopTvShowDetailsLoader,
    internal val trackingRepository: EpisodeTrackingRepository,
    private val showTrackingRepository: TvShowTrackingRepository,
    private val libraryRepository: LibraryRepository,
    private val posterStorage: LibraryPosterStorage,
    private val language: String = "en-US",
    initialEpisodeId: Int? = null,
    private val todayIsoDate: () -> String = { java.time.LocalDate.now().toString() },
    private val nowEpochMillis: () -> Long = { System.currentTimeMillis() },
) : AutoCloseable {
    // SupervisorJob keeps one failing child, such as a tracking write, from cancelling its
    // siblings, including the long-lived observer. Dispatchers.IO runs the repository and loader
    // calls off the UI thread.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // Written both from UI calls and from IO coroutines. The coroutines use update, which makes
    // each read-modify-write atomic.
    internal val _state = MutableStateFlow(DesktopTvShowDetailsState())
    // Held until the observer finds this id among a loaded show's episodes, then cleared, so the
    // initial episode is applied at most once.
    internal var pendingInitialEpisodeId = initialEpisodeId

    val state: StateFlow<DesktopTvShowDetailsState> = _state.asStateFlow()

    // Observation is launched before loading, so details stored by the loader reach state through
    // the observer. load itself only sets the loading and unavailable flags.
    init {
        observeLocalDetails()
        load()
    }

    fun selectTab(tab: DesktopTvDetailsTab) {
        _state.value = _state.value.copy(selectedTab = tab)
    }

    // Season numbers not in the loaded show are ignored. This includes every call made before
    // details arrive, because a null tvShow makes known false.
    fun selectSeason(seasonNumber: Int) {
        val known = _state.value.tvShow?.seasons?.any { it.seasonNumber == seasonNumber } == true
        if (!known) return
        _state.value = _state.value.copy(selectedSeasonNumber = seasonNumber)
    }

    // Only the episode id changes here; the selected season stays as it was, unlike in
    // moveSelectedEpisode.
    fun openEpisode(episode: Episode) {
        _state.value = _state.value.copy(selectedEpisodeId = episode.id)
        DesktopAppLog.i(
            "DETAILS",
            "Episode details opened show=$tvShowId season=${episode.seasonNumber} episode=${episode.episodeNumber} episodeId=${episode.id}",
        )
    }

    // Logs only when the id still resolves to an episode, but always clears the selection.
    fun closeEpisode() {
        val episode = _state.value.selectedEpisode
        if (episode != null) {
            DesktopAppLog.d(
                "DETAILS",
                "Episode details closed show=$tvShowId episodeId=${episode.id}",
            )
        }
        _state.value = _state.value.copy(selectedEpisodeId = null)
    }

    fun openPreviousEpisode() {
        moveSelectedEpisode(offset = -1)
    }

    fun openNextEpisode() {
        moveSelectedEpisode(offset = 1)
    }

    // Inverts the stored flag. With no record or an unwatched one, watched becomes true; with a
    // watched record it becomes false. For example, an untracked episode is marked seen.
    fun toggleEpisodeWatched(episode: Episode) {
        val existing = trackingFor(episode.id)
        saveEpisodeState(
            episode = episode,
            existing = existing,
            watched = existing?.isWatched != true,
        )
    }

    // The existing record is read from the state snapshot at call time and captured for the
    // launched write, so later emissions do not change what is saved.
    fun markSelectedEpisodeSeen() {
        val episode = _state.value.selectedEpisode ?: return
        val existing = trackingFor(episode.id)
        saveEpisodeState(
            episode = episode,
            existing = existing,
            watched = true,
        )
    }

    fun markSelectedEpisodeUnseen() {
        val episode = _state.value.selectedEpisode ?: return
        saveEpisodeState(
            episode = episode,
            existing = trackingFor(episode.id),
            watched = false,
        )
    }

    // Both clock values are taken on the calling thread before launching, so the stored time
    // reflects the action rather than when the coroutine runs. The update calls the four-argument
    // overload of the same name with these captured values.
    fun markSelectedEpisodeWatchedAgain() {
        val episode = _state.value.selectedEpisode ?: return
        val existing = trackingFor(episode.id)
        val watchedAtEpochMillis = nowEpochMillis()
        val currentIsoDate = todayIsoDate()
        persistTracking(
            episode = episode,
            event = "rewatched",
            update = {
                markSelectedEpisodeWatchedAgain(
                    episode = episode,
                    existing = existing,
                    watchedAtEpochMillis = watchedAtEpochMillis,
                    currentIsoDate = currentIsoDate,
                )
            },
        )
    }

    // Only a NotStarted show, which targets its first episode, or an UpNext show, which targets
    // the next episode, is acted on. Any other progress state, a null progress before details
    // load, or an id not found in the seasons returns without writing.
    fun markProgressEpisodeWatched() {
        val current = _state.value
        val progress = showProgress()
        val targetEpisodeId = when (progress) {
            is TvShowProgress.NotStarted -> progress.firstEpisode.episodeId
            is TvShowProgress.UpNext -> progress.episode.episodeId
            else -> return
        }
        // A lazy sequence walks seasons in list order and stops at the first episode whose id
        // matches.
        val episode = current.tvShow?.seasons
            ?.asSequence()
            ?.flatMap { season -> season.episodes.asSequence() }
            ?.firstOrNull { it.id == targetEpisodeId }
            ?: return
        val existing = trackingFor(episode.id)
        saveEpisodeState(
            episode = episode,
            existing = existing,
            watched = true,
        )
    }

    // The whole state snapshot is captured before launching, so the bulk service receives tracking
    // as it was at the click. Every episode of the selected season is passed, and the service
    // decides which ones need a write.
    fun markSelectedSeasonSeen() {
        val current = _state.value
        val season = current.selectedSeason ?: return
        val watchedAtEpochMillis = nowEpochMillis()
        val currentIsoDate = todayIsoDate()
        persistTrackingBatch(
            event = "Season marked seen season=${season.seasonNumber}",
            update = {
                EpisodeTrackingBulkService.markSeen(
                    profileId = profileId,
                    tvShowId = tvShowId,
                    episodes = season.episodes,
                    current = current.tracking,
                    watchedAtEpochMillis = watchedAtEpochMillis,
                    todayIsoDate = currentIsoDate,
                    repository = trackingRepository,
                )
            },
        )
    }

    // The season's episode ids go in as a set, so duplicate ids collapse to one.
    fun markSelectedSeasonUnseen() {
        val current = _state.value
        val season = current.selectedSeason ?: return
        persistTrackingBatch(
            event = "Season marked unseen season=${season.seasonNumber}",
            update = {
                EpisodeTrackingBulkService.markEpisodesUnseen(
                    tvShowId = tvShowId,
                    current = current.tracking,
                    episodeIds = season.episodes.map { it.id }.toSet(),
                    repository = trackingRepository,
                )
            },
        )
    }

    // The rule helper picks which episodes before the selected season to mark; the date and time
    // are captured before launching.
    fun markPreviousSeasonsSeen() {
        val current = _state.value
        val selectedSeason = current.selectedSeasonNumber ?: return
        // Season 1 has no earlier regular season, and a lower number such as 0 is skipped too, so
        // nothing is written.
        if (selectedSeason <= 1) return
        val episodesToMark = TvShowSeasonTrackingRules.previousRegularEpisodes(
            seasons = current.tvShow?.seasons.orEmpty(),
            selectedSeasonNumber = selectedSeason,
        )
        val watchedAtEpochMillis = nowEpochMillis()
        val currentIsoDate = todayIsoDate()
        persistTrackingBatch(
            event = "Previous seasons marked seen beforeSeason=$selectedSeason",
            update = {
                EpisodeTrackingBulkService.markSeen(
                    profileId = profileId,
                    tvShowId = tvShowId,
                    episodes = episodesToMark,
                    current = current.tracking,
                    watchedAtEpochMillis = watchedAtEpochMillis,
                    todayIsoDate = currentIsoDate,
                    repository = trackingRepository,
                )
            },
        )
    }

    // The show tracking captured before launching is handed to the service. On success the
    // returned record is written into state immediately rather than waiting for the observer. On
    // failure state is left unchanged and the error is only logged.
    fun setArchived(isArchived: Boolean) {
        val current = _state.value.showTracking
        scope.launch {
            try {
                val updated = TvShowTrackingService.setArchived(
                    profileId = profileId,
                    tvShowId = tvShowId,
                    current = current,
                    isArchived = isArchived,
                    repository = showTrackingRepository,
                )
                _state.update { it.copy(showTracking = updated) }
                DesktopAppLog.i(
                    "LIBRARY",
                    "TV show ${if (isArchived) "archived" else "unarchived"} show=$tvShowId",
                )
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                DesktopAppLog.e(
                    "LIBRARY",
                    "TV show archive update failed show=$tvShowId archived=$isArchived error=${failure::class.simpleName}",
                    failure,
                )
            }
        }
    }

    // State is not touched here; any change to the show-tracking record reaches the screen through
    // the observed flows.
    fun removeFromLibrary() {
        scope.launch {
            try {
                LibraryRemovalService.removeTvShow(
                    profileId = profileId,
                    tvShowId = tvShowId,
                    libraryRepository = libraryRepository,
                    trackingRepository = showTrackingRepository,
                )
                // The poster is removed only after the library removal returns; if removal throws,
                // this line is skipped and the poster stays.
                posterStorage.removePoster(MediaType.TV_SHOW, tvShowId)
                DesktopAppLog.i(
                    "LIBRARY",
                    "TV show removed from Library show=$tvShowId",
                )
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                DesktopAppLog.e(
                    "LIBRARY",
                    "TV show removal failed show=$tvShowId error=${failure::class.simpleName}",
                    failure,
                )
            }
        }
    }

    // Flattens every season's episodes, specials included, as the log text states. With no loaded
    // show the list is empty and markSeen receives nothing to mark.
    fun markAllEpisodesSeen() {
        val current = _state.value
        val episodes = current.tvShow?.seasons.orEmpty().flatMap { it.episodes }
        val watchedAtEpochMillis = nowEpochMillis()
        val currentIsoDate = todayIsoDate()
        persistTrackingBatch(
            event = "TV show episodes marked seen includesSpecials=true",
            update = {
                EpisodeTrackingBulkService.markSeen(
                    profileId = profileId,
                    tvShowId = tvShowId,
                    episodes = episodes,
                    current = current.tracking,
                    watchedAtEpochMillis = watchedAtEpochMillis,
                    todayIsoDate = currentIsoDate,
                    repository = trackingRepository,
                )
            },
        )
    }

    // Works from the tracking list captured at call time. Records added after this snapshot are
    // not included.
    fun markAllEpisodesUnseen() {
        val current = _state.value
        persistTrackingBatch(
            event = "TV show episodes marked unseen includesSpecials=true",
            update = {
                EpisodeTrackingBulkService.markAllUnseen(
                    tvShowId = tvShowId,
                    current = current.tracking,
                    repository = trackingRepository,
                )
            },
        )
    }

    // Returns false with no selected season or a season of 1 or lower. The watched set holds only
    // ids whose record has isWatched true. For example, records 10 watched and 11 unwatched give
    // {10}, so 11 still counts as unwatched.
    fun hasUnwatchedPreviousEpisodes(): Boolean {
        val current = _state.value
        val selectedSeason = current.selectedSeasonNumber ?: return false
        if (selectedSeason <= 1) return false
        return TvShowSeasonTrackingRules.hasUnwatchedPreviousEpisodes(
            seasons = current.tvShow?.seasons.orEmpty(),
            selectedSeasonNumber = selectedSeason,
            watchedEpisodeIds = current.tracking
                .filter { it.isWatched }
                .map { it.episodeId }
                .toSet(),
            todayIsoDate = todayIsoDate(),
        )
    }

    // Both checks reuse adjacentEpisode, so they are false when no episode is open or details are
    // not loaded.
    fun hasPreviousEpisode(): Boolean = adjacentEpisode(offset = -1) != null

    fun hasNextEpisode(): Boolean = adjacentEpisode(offset = 1) != null

    // Null until details load. It is recomputed on every call with today's date, so the result can
    // change at midnight without any new emission.
    fun showProgress(): TvShowProgress? {
        val current = _state.value
        val tvShow = current.tvShow ?: return null
        return TvShowProgressCalculator.calculate(
            tvShow = tvShow,
            episodes = tvShow.seasons.flatMap { it.episodes },
            tracking = current.tracking,
            todayIsoDate = todayIsoDate(),
        )
    }

    // Returns watched then total as a pair, for example 7 to 20. It is null with no loaded show or
    // when the calculator returns null.
    fun episodeProgress(): Pair<Int, Int>? {
        val current = _state.value
        val tvShow = current.tvShow ?: return null
        val progress = TvShowProgressCalculator.calculateEpisodeProgress(
            tvShowId = tvShow.id,
            episodes = tvShow.seasons.flatMap { it.episodes },
            tracking = current.tracking,
            todayIsoDate = todayIsoDate(),
        ) ?: return null
        return progress.watchedEpisodes to progress.totalEpisodes
    }

    // Cancels the observer and every pending write. The scope is never recreated, so the model
    // cannot be used after closing.
    override fun close() {
        scope.cancel()
    }

    // Clears isUnavailable and sets isLoading before launching. The finally block turns isLoading
    // off after success, an unavailable result or a failure.
    private fun load() {
        _state.update { it.copy(isLoading = true, isUnavailable = false) }
        scope.launch {
            try {
                DesktopAppLog.i(
                    "TV_DETAILS",
                    "TV tracking details loading show=$tvShowId",
                )
                val loadResult = detailsLoader.loadIfMissing(
                    tvShowId = tvShowId,
                    language = language,
                )
                // Any other result leaves isUnavailable false; the fetched details then arrive
                // through the observer, not from this call.
                if (loadResult == DesktopTvShowDetailsLoadResult.UNAVAILABLE) {
                    _state.update { it.copy(isUnavailable = true, isRefreshing = false) }
                }
            } catch (cancelled: CancellationException) {
                // Cancellation is rethrown so close stops the coroutine instead of marking the
                // show unavailable.
                throw cancelled
            } catch (_: Exception) {
                _state.update { it.copy(isUnavailable = true, isRefreshing = false) }
            } finally {
                _state.update { it.copy(isLoading = false, isRefreshing = false) }
            }
        }
    }

    // combine waits until each of the three flows has emitted once, then re-emits on any change.
    // Tracking is narrowed to this show, and show tracking becomes the first matching record or
    // null.
    private fun observeLocalDetails() {
        scope.launch {
            try {
                combine(
                    detailsLoader.observe(tvShowId),
                    trackingRepository.observeForProfile(profileId).map { records ->
                        records.filter { it.tvShowId == tvShowId }
                    },
                    showTrackingRepository.observeForProfile(profileId).map { records ->
                        records.firstOrNull { it.tvShowId == tvShowId }
                    },
                ) { tvShow, tracking, showTracking ->
                    Triple(tvShow, tracking, showTracking)
                }.collect { (tvShow, tracking, showTracking) ->
                    // The pending id is read before the update block and cleared below only once
                    // the episode is found, so an initial episode survives emissions that arrive
                    // before its season's episode list does.
                    val pendingSelectionId = pendingInitialEpisodeId
                    // The current season is kept while it still exists in the emitted show.
                    // Otherwise chooseInitialSeason picks one. The season is null whenever the
                    // show itself is null.
                    _state.update { current ->
                        val selectedSeason = tvShow?.let {
                            current.selectedSeasonNumber
                                ?.takeIf { selected -> it.seasons.any { season -> season.seasonNumber == selected } }
                                ?: chooseInitialSeason(it, tracking)
                        }
                        // The pending id resolves only if some loaded season contains it;
                        // otherwise it stays pending for the next emission.
                        val selectedEpisode = tvShow?.let { currentTvShow ->
                            pendingSelectionId?.let { episodeId ->
                                currentTvShow.seasons
                                    .asSequence()
                                    .flatMap { season -> season.episodes.asSequence() }
                                    .firstOrNull { episode -> episode.id == episodeId }
                                    ?.id
                            }
                        }
                        // Clearing only after a match is what lets the initial episode survive
                        // early emissions.
                        if (selectedEpisode != null) {
                            pendingInitialEpisodeId = null
                        }
                        // A newly resolved initial episode replaces the current selection.
                        // Otherwise the existing selection is kept while a show is present and
                        // dropped when the show becomes null. isLoading turns false once details
                        // exist; until then it keeps the flag set by load.
                        current.copy(
                            tvShow = tvShow,
                            tracking = tracking,
                            showTracking = showTracking,
                            selectedSeasonNumber = selectedSeason,
                            selectedTab = if (selectedEpisode != null) {
                                // Opening the initial episode also switches the screen to the
                                // episodes tab.
                                DesktopTvDetailsTab.EPISODES
                            } else {
                                current.selectedTab
                            },
                            selectedEpisodeId = selectedEpisode ?: current.selectedEpisodeId
                                ?.takeIf { selectedEpisodeId -> tvShow != null },
                            isRefreshing = false,
                            isLocalLoadFailed = false,
                            isLoading = if (tvShow != null) false else current.isLoading,
                        )
                    }
                }
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                // After a failure the observer is not restarted, so later repository changes no
                // longer reach state.
                DesktopAppLog.e(
                    "TV_DETAILS",
                    "Local TV details observation failed show=$tvShowId error=${failure::class.simpleName}",
                    failure,
                )
                // The failure flag is shown only if no details were ever loaded; details already
                // on screen stay visible.
                if (_state.value.tvShow == null) {
                    _state.value = _state.value.copy(isRefreshing = false, isLocalLoadFailed = true)
                }
            }
        }
    }

    // Progress is computed from the given tracking, not from state, because the observer calls
    // this before its new snapshot is stored. The rule helper then picks the entry season from
    // show, tracking and progress.
    internal fun chooseInitialSeason(
        tvShow: com.torririo.seriesorganizer.domain.model.TvShow,
        tracking: List<com.torririo.seriesorganizer.domain.tracking.EpisodeTracking>,
    ): Int? {
        val progress = TvShowProgressCalculator.calculate(
            tvShow = tvShow,
            episodes = tvShow.seasons.flatMap { it.episodes },
            tracking = tracking,
            todayIsoDate = todayIsoDate(),
        )
        return TvShowSeasonTrackingRules.chooseDetailsEntrySeason(
            tvShow = tvShow,
            tracking = tracking,
            progress = progress,
        )
    }

    // Captures both clock values at call time and labels the event seen or unseen. The update
    // calls the five-argument overload with the captured values.
    private fun saveEpisodeState(
        episode: Episode,
        existing: EpisodeTracking?,
        watched: Boolean,
    ) {
        val watchedAtEpochMillis = nowEpochMillis()
        val currentIsoDate = todayIsoDate()
        persistTracking(
            episode = episode,
            event = if (watched) "seen" else "unseen",
            update = {
                saveEpisodeState(
                    watched = watched,
                    episode = episode,
                    existing = existing,
                    watchedAtEpochMillis = watchedAtEpochMillis,
                    currentIsoDate = currentIsoDate,
                )
            },
        )
    }

    // Runs the update on the IO scope and logs the returned watched flag and watch count. Both
    // print as null when the update returns null. Failures are logged by exception class only, and
    // state is not changed here.
    private fun persistTracking(
        episode: Episode,
        event: String,
        update: suspend () -> com.torririo.seriesorganizer.domain.tracking.EpisodeTracking?,
    ) {
        scope.launch {
            try {
                val updated = update()
                DesktopAppLog.i(
                    "TV_TRACKING",
                    "Tracking $event show=$tvShowId season=${episode.seasonNumber} episode=${episode.episodeNumber} episodeId=${episode.id} watched=${updated?.isWatched} watchCount=${updated?.watchCount}",
                )
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                DesktopAppLog.e(
                    "TV_TRACKING",
                    "Tracking update failed show=$tvShowId season=${episode.seasonNumber} episode=${episode.episodeNumber} episodeId=${episode.id} error=${failure::class.simpleName}",
                    failure,
                )
            }
        }
    }

    // Like persistTracking, but logs how many records the batch returned instead of per-episode
    // details.
    private fun persistTrackingBatch(
        event: String,
        update: suspend () -> List<com.torririo.seriesorganizer.domain.tracking.EpisodeTracking>,
    ) {
        scope.launch {
            try {
                val updated = update()
                DesktopAppLog.i(
                    "TV_TRACKING",
                    "Tracking $event show=$tvShowId updated=${updated.size}",
                )
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                DesktopAppLog.e(
                    "TV_TRACKING",
                    "Tracking batch update failed show=$tvShowId event=$event error=${failure::class.simpleName}",
                    failure,
                )
            }
        }
    }

    // Reads the current snapshot and returns the first record for the id, or null when the episode
    // has never been tracked.
    private fun trackingFor(episodeId: Int): EpisodeTracking? {
        return _state.value.tracking.firstOrNull { it.episodeId == episodeId }
    }

    // Season and episode move together, so the season view follows navigation across season
    // boundaries. At either end of the show nothing changes.
    private fun moveSelectedEpisode(offset: Int) {
        val next = adjacentEpisode(offset) ?: return
        _state.value = _state.value.copy(
            selectedSeasonNumber = next.seasonNumber,
            selectedEpisodeId = next.id,
        )
    }

    // Null when no episode is open or details are not loaded; EpisodeNavigation decides the
    // episode order and the bounds.
    private fun adjacentEpisode(offset: Int): Episode? {
        val current = _state.value.selectedEpisode ?: return null
        val tvShow = _state.value.tvShow ?: return null
        return EpisodeNavigation.adjacentEpisode(tvShow, current, offset)
    }
}
