/*
 * Keeps the desktop calendar's state: it turns library entries into calendar events off the
 * caller's thread, and it handles month navigation, date selection and the filters through one
 * MutableStateFlow. Each change that alters which titles are visible recomputes the candidate
 * keys. Those keys, the provider ids and the region then go to the service filter, whose state is
 * merged into the public state. Events only exist after updateLocalData completes, and close stops
 * the filter and every coroutine started here.
 */
package com.torririo.seriesorganizer.desktop.calendar

import com.torririo.seriesorganizer.desktop.common.desktopServiceFilter
import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.calendar.CalendarContentFilter
import com.torririo.seriesorganizer.domain.calendar.buildCalendarEvents
import com.torririo.seriesorganizer.domain.calendar.calendarMonthWindow
import com.torririo.seriesorganizer.domain.calendar.calendarServiceCandidateKeys
import com.torririo.seriesorganizer.domain.library.LibraryArchiveFilter
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.profile.resolveWatchRegion
import com.torririo.seriesorganizer.domain.repository.LocalMediaCatalog
import com.torririo.seriesorganizer.domain.repository.WatchProviderRepository
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import com.torririo.seriesorganizer.domain.watch.WatchProviderMediaKey
import java.time.LocalDate
import java.time.YearMonth
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * today is a function rather than a fixed date, so showToday reads the current date on each call
 * instead of the construction date.
 */
internal class DesktopCalendarModel(
  private val tvShowDetailsLoader: DesktopTvShowDetailsLoader,
  private val movieDetailsLoader: DesktopMovieDetailsLoader,
  private val watchProviderRepository: WatchProviderRepository?,
  deviceRegion: String,
  dispatcher: CoroutineDispatcher = Dispatchers.IO,
  private val today: () -> LocalDate = LocalDate::now,
) : AutoCloseable {
  /**
   * Resolved once with no user preference; updateLocalData falls back to it when preferences carry
   * no region.
   */
  private val resolvedDeviceRegion = resolveWatchRegion(null, deviceRegion)
  /**
   * The SupervisorJob keeps a failed or cancelled load from cancelling the scope, so later loads
   * can still launch.
   */
  private val scope = CoroutineScope(SupervisorJob() + dispatcher)
  private val mutableState =
    MutableStateFlow(
      DesktopCalendarState(
        monthWindow = calendarMonthWindow(YearMonth.from(today())),
        displayedMonth = YearMonth.from(today()),
        selectedDate = today(),
        watchRegion = resolvedDeviceRegion,
      ),
    )
  /**
   * Holds the latest load so the next updateLocalData call can cancel it.
   */
  private var localDataJob: Job? = null
  private val serviceFilter = desktopServiceFilter(watchProviderRepository, dispatcher)
  /**
   * Eager sharing starts collecting at construction and seeds the value with the local state, so
   * state.value is usable before either source emits; every filter emission overwrites the
   * services field.
   */
  val state: StateFlow<DesktopCalendarState> =
    combine(mutableState, serviceFilter.state) { local, services ->
      local.copy(services = services)
    }.stateIn(scope, SharingStarted.Eagerly, mutableState.value)

  fun updateLocalData(
    libraryEntries: List<LibraryEntry>,
    tvShowTracking: List<TvShowTracking>,
    movieTracking: List<MovieTracking>,
    preferences: UserPreferences,
  ) {
    // Cancelling first means only the newest input set can write events; the superseded job ends
    // with a CancellationException that onFailure rethrows.
    localDataJob?.cancel()
    localDataJob = scope.launch {
      runCatching {
        // TV and movie details load concurrently, and both must finish; if one fails, the other is
        // cancelled and the failure reaches runCatching.
        val catalog = coroutineScope {
          val tvShows = async {
            libraryEntries
              .filter { it.mediaType == MediaType.TV_SHOW }
              .mapNotNull { tvShowDetailsLoader.observe(it.mediaId).first() }
          }
          val movies = async {
            libraryEntries
              .filter { it.mediaType == MediaType.MOVIE }
              .mapNotNull { movieDetailsLoader.observe(it.mediaId).first() }
          }
          LocalMediaCatalog(tvShows = tvShows.await(), movies = movies.await())
        }
        val events = buildCalendarEvents(
          libraryEntries = libraryEntries,
          mediaCatalog = catalog,
          tvShowTracking = tvShowTracking,
          movieTracking = movieTracking,
        )
        val providerIds = preferences.selectedWatchProviderIds
        // A region set in preferences wins over the device region.
        val region = resolveWatchRegion(preferences.watchRegion, resolvedDeviceRegion)
        // Favorite keys carry the media type, so a TV show with id 5 and a movie with id 5 become
        // two distinct keys in the set.
        mutableState.update { current ->
          current.copy(
            isLoading = false,
            events = events,
            favoriteMediaKeys = tvShowTracking
              .filter(TvShowTracking::isFavorite)
              .map { WatchProviderMediaKey(MediaType.TV_SHOW, it.tvShowId) }
              .toSet() +
              movieTracking
                .filter(MovieTracking::isFavorite)
                .map { WatchProviderMediaKey(MediaType.MOVIE, it.movieId) },
            selectedWatchProviderIds = providerIds,
            watchRegion = region,
          )
        }
        // Runs after the state update so candidate keys come from the new events.
        updateServiceInputs()
      }.onFailure { failure ->
        // Cancellation must propagate so a superseded job stops quietly.
        if (failure is CancellationException) throw failure
        DesktopAppLog.e("CALENDAR", "Local Calendar projection failed error=${failure::class.simpleName}")
        // Events from the last good load stay in place; only the loading flag is cleared.
        mutableState.update { it.copy(isLoading = false) }
      }
    }
  }

  /**
   * Months outside the window are ignored in selectMonth, so repeated presses stop at the window
   * edge.
   */
  fun showPreviousMonth() = selectMonth(mutableState.value.displayedMonth.minusMonths(1))

  fun showNextMonth() = selectMonth(mutableState.value.displayedMonth.plusMonths(1))

  /**
   * Unlike the other navigation, this rebuilds the window around the current month instead of
   * moving within the existing one.
   */
  fun showToday() {
    val currentDate = today()
    val currentMonth = YearMonth.from(currentDate)
    mutableState.update { current ->
      current.copy(
        monthWindow = calendarMonthWindow(currentMonth),
        displayedMonth = currentMonth,
        selectedDate = currentDate,
      )
    }
    updateServiceInputs()
  }

  fun selectDate(date: LocalDate) {
    val month = YearMonth.from(date)
    // A date whose month falls outside the window is ignored and changes nothing.
    if (!mutableState.value.monthWindow.contains(month)) return
    mutableState.update { current ->
      current.copy(displayedMonth = month, selectedDate = date)
    }
    updateServiceInputs()
  }

  fun selectContentFilter(filter: CalendarContentFilter) {
    mutableState.update { it.copy(contentFilter = filter) }
    updateServiceInputs()
  }

  fun setArchivedOnly(archivedOnly: Boolean) {
    mutableState.update { it.copy(archivedOnly = archivedOnly) }
    updateServiceInputs()
  }

  fun setFavoritesOnly(favoritesOnly: Boolean) {
    mutableState.update { it.copy(favoritesOnly = favoritesOnly) }
    updateServiceInputs()
  }

  fun setFilterToMyServices(enabled: Boolean) {
    // Inputs are refreshed before enabling, so the filter has the current keys when it turns on.
    updateServiceInputs()
    serviceFilter.setEnabled(enabled)
  }

  private fun selectMonth(month: YearMonth) {
    if (!mutableState.value.monthWindow.contains(month)) return
    // Changing month selects its first day; moving back from March selects 1 February.
    mutableState.update { it.copy(displayedMonth = month, selectedDate = month.atDay(1)) }
    updateServiceInputs()
  }

  private fun updateServiceInputs() {
    val snapshot = mutableState.value
    serviceFilter.updateInputs(
      keys = calendarServiceCandidateKeys(
        events = snapshot.events,
        displayedMonth = snapshot.displayedMonth,
        contentFilter = snapshot.contentFilter,
        archiveFilter = if (snapshot.archivedOnly) LibraryArchiveFilter.ARCHIVED_ONLY else LibraryArchiveFilter.ACTIVE_ONLY,
        favoritesOnly = snapshot.favoritesOnly,
        favoriteMediaKeys = snapshot.favoriteMediaKeys,
      ),
      providerIds = snapshot.selectedWatchProviderIds,
      region = snapshot.watchRegion,
    )
  }

  /**
   * Cancelling the scope also stops any load still running, so no state updates follow close.
   */
  override fun close() {
    serviceFilter.close()
    scope.cancel()
  }
}
