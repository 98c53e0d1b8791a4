package com.torririo.seriesorganizer.desktop.details.movie

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.LibraryRemovalService
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.MovieTrackingService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State holder for one movie and one profile, the movie counterpart of DesktopTvShowDetailsModel.
 * It owns a coroutine scope and must be closed.
 */
internal class DesktopMovieDetailsModel(
    internal val movieId: Int,
    private val profileId: String,
    private val detailsLoader: DesktopMovieDetailsLoader,
    internal val trackingRepository: MovieTrackingRepository,
    private val libraryRepository: LibraryRepository,
    private val posterStorage: LibraryPosterStorage,
    private val language: String = "en-US",
    private val nowEpochMillis: () -> Long = { System.currentTimeMillis() },
) : AutoCloseable {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal val _state = MutableStateFlow(DesktopMovieDetailsState())

    val state: StateFlow<DesktopMovieDetailsState> = _state.asStateFlow()

    // As on the TV side, the local observer starts first so whatever the loader stores shows up.
    init {
        observeLocalDetails()
        load()
    }

    fun selectTab(tab: DesktopMovieDetailsTab) {
        _state.update { it.copy(selectedTab = tab) }
    }

    fun markWatched() {
        val current = _state.value.tracking
        val watchedAtEpochMillis = nowEpochMillis()
        scope.launch {
            saveTracking(
                update = {
                    MovieTrackingService.markWatched(profileId, movieId, current, watchedAtEpochMillis, trackingRepository)
                },
                action = "marked watched",
            )
        }
    }

    fun markUnwatched() {
        val current = _state.value.tracking ?: return
        scope.launch { saveTracking(update = { markUnwatchedTracking(current) }, action = "marked unwatched") }
    }

    fun watchAgain() {
        val current = _state.value.tracking ?: return
        val watchedAtEpochMillis = nowEpochMillis()
        scope.launch {
            saveTracking(update = { watchAgainTracking(current, watchedAtEpochMillis) }, action = "watched again")
        }
    }

    fun setArchived(isArchived: Boolean) {
        val current = _state.value.tracking
        scope.launch {
            saveTracking(
                update = {
                    MovieTrackingService.setArchived(profileId, movieId, current, isArchived, trackingRepository)
                },
                action = if (isArchived) "archived" else "unarchived",
            )
        }
    }

    fun removeFromLibrary() {
        scope.launch {
            try {
                LibraryRemovalService.removeMovie(
                    profileId = profileId,
                    movieId = movieId,
                    libraryRepository = libraryRepository,
                    trackingRepository = trackingRepository,
                )
                // The poster goes only once the library entry is gone.
                posterStorage.removePoster(MediaType.MOVIE, movieId)
                DesktopAppLog.i("LIBRARY", "Movie removed from Library movie=$movieId")
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                DesktopAppLog.e(
                    "LIBRARY",
                    "Movie removal failed movie=$movieId error=${failure::class.simpleName}",
                    failure,
                )
            }
        }
    }

    override fun close() {
        scope.cancel()
    }

    private fun load() {
        scope.launch {
            try {
                val result = detailsLoader.loadIfMissing(movieId = movieId, language = language)
                // Other results reach the state through the observed local flow.
                if (result == DesktopMovieDetailsLoadResult.UNAVAILABLE && _state.value.movie == null) {
                    _state.update { it.copy(isLoading = false, hasError = true) }
                }
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (_: Exception) {
                if (_state.value.movie == null) _state.update { it.copy(isLoading = false, hasError = true) }
            }
        }
    }

    private fun observeLocalDetails() {
        scope.launch {
            try {
                combine(
                    detailsLoader.observe(movieId),
                    trackingRepository.observeForProfile(profileId).mapLocalTrackingDetails(this@DesktopMovieDetailsModel),
                    ::movieWithTracking,
                ).collect(MovieDetailsStateCollector(this@DesktopMovieDetailsModel))
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                DesktopAppLog.e(
                    "MOVIE_DETAILS",
                    "Local movie details observation failed movie=$movieId error=${failure::class.simpleName}",
                    failure,
                )
                if (_state.value.movie == null) _state.update { it.copy(isLoading = false, hasError = true) }
            }
        }
    }
}
