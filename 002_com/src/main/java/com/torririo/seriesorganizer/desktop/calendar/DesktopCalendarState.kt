/*
 * Immutable state for a desktop calendar screen, holding loaded events alongside the user's filter
 * choices and the navigable month range. Derived properties read from this data: visibleEvents
 * passes the events and filters to filterCalendarEvents, eventsOn narrows that result to one day,
 * and the month flags bound navigation to monthWindow.
 */
package com.torririo.seriesorganizer.desktop.calendar

import com.torririo.seriesorganizer.domain.calendar.CalendarContentFilter
import com.torririo.seriesorganizer.domain.calendar.CalendarEvent
import com.torririo.seriesorganizer.domain.calendar.CalendarMonthWindow
import com.torririo.seriesorganizer.domain.calendar.calendarMonthWindow
import com.torririo.seriesorganizer.domain.calendar.filterCalendarEvents
import com.torririo.seriesorganizer.domain.library.LibraryArchiveFilter
import com.torririo.seriesorganizer.domain.watch.WatchProviderMediaKey
import com.torririo.seriesorganizer.domain.watch.WatchProviderServiceFilterState
import java.time.LocalDate
import java.time.YearMonth

data class DesktopCalendarState(
    val isLoading: Boolean = true,
    val monthWindow: CalendarMonthWindow = calendarMonthWindow(YearMonth.now()),
    val displayedMonth: YearMonth = YearMonth.now(),
    val selectedDate: LocalDate = LocalDate.now(),
    val contentFilter: CalendarContentFilter = CalendarContentFilter.ALL,
    val archivedOnly: Boolean = false,
    val favoritesOnly: Boolean = false,
    val favoriteMediaKeys: Set<WatchProviderMediaKey> = emptySet(),
    val services: WatchProviderServiceFilterState = WatchProviderServiceFilterState(),
    val selectedWatchProviderIds: Set<Int> = emptySet(),
    val watchRegion: String = "US",
    val events: List<CalendarEvent> = emptyList(),
) {
    val filterToMyServices: Boolean get() = services.enabled
    val isServiceFilterLoading: Boolean get() = services.loading
    val serviceFilterError: Boolean get() = services.error
    /**
     * The service filter is offered only once at least one watch provider id is selected.
     */
    val canFilterToMyServices: Boolean get() = selectedWatchProviderIds.isNotEmpty()
    /**
     * Strict comparisons stop at the window edges: when displayedMonth equals earliestMonth, this
     * is false.
     */
    val canShowPreviousMonth: Boolean get() = displayedMonth > monthWindow.earliestMonth
    val canShowNextMonth: Boolean get() = displayedMonth < monthWindow.latestMonth

    /**
     * Recomputed on every read, not cached. archivedOnly picks ARCHIVED_ONLY, otherwise
     * ACTIVE_ONLY, so this state has no setting that passes both archived and active events.
     */
    val visibleEvents: List<CalendarEvent>
        get() = filterCalendarEvents(
            events = events,
            contentFilter = contentFilter,
            filterToMyServices = filterToMyServices,
            isServiceFilterLoading = isServiceFilterLoading,
            myServiceMediaKeys = services.matchingKeys,
            favoritesOnly = favoritesOnly,
            favoriteMediaKeys = favoriteMediaKeys,
            archiveFilter = if (archivedOnly) {
                LibraryArchiveFilter.ARCHIVED_ONLY
            } else {
                LibraryArchiveFilter.ACTIVE_ONLY
            },
        )

    /**
     * Each call reruns the whole filter, so querying every day of a month filters the event list
     * once per day.
     */
    fun eventsOn(date: LocalDate): List<CalendarEvent> =
        visibleEvents.filter { it.date == date }
}
