/*
 * Narrows calendar events by archive state, content type, streaming-service state and favorites,
 * keeping an event only when all four checks pass. The candidate-key helper reuses this filter
 * with filterToMyServices off and no service keys, keeps only events dated in the displayed month,
 * and returns their media keys once each, in first-seen order.
 */
package com.torririo.seriesorganizer.domain.calendar

import com.torririo.seriesorganizer.domain.library.LibraryArchiveFilter
import com.torririo.seriesorganizer.domain.watch.WatchProviderMediaKey
import com.torririo.seriesorganizer.domain.watch.WatchProviderServiceFilterState
import java.time.YearMonth

/**
 * The archiveFilter default is derived from includeArchived, so includeArchived has no effect
 * whenever a caller passes archiveFilter explicitly.
 */
fun filterCalendarEvents(
    events: List<CalendarEvent>,
    contentFilter: CalendarContentFilter,
    includeArchived: Boolean = false,
    filterToMyServices: Boolean,
    isServiceFilterLoading: Boolean,
    myServiceMediaKeys: Set<WatchProviderMediaKey>,
    favoritesOnly: Boolean = false,
    favoriteMediaKeys: Set<WatchProviderMediaKey> = emptySet(),
    archiveFilter: LibraryArchiveFilter = if (includeArchived) {
        LibraryArchiveFilter.ALL
    } else {
        LibraryArchiveFilter.ACTIVE_ONLY
    },
): List<CalendarEvent> {
    // The service state is built once per call and shared by every event's check.
    val serviceFilter = WatchProviderServiceFilterState(
        enabled = filterToMyServices,
        loading = isServiceFilterLoading,
        matchingKeys = myServiceMediaKeys,
    )

    return events.filter { event ->
        val archiveMatches = archiveFilter.matches(event.isArchived)
        val contentAllowed = when (contentFilter) {
            CalendarContentFilter.ALL -> true
            CalendarContentFilter.TV_SHOWS -> event.type == CalendarEventType.TV_EPISODE
            CalendarContentFilter.MOVIES -> event.type == CalendarEventType.MOVIE
        }
        val serviceAllowed = serviceFilter.matches(event.mediaKey)
        // When favoritesOnly is false every event passes; when it is true and favoriteMediaKeys is
        // empty, none does.
        val favoriteAllowed = !favoritesOnly || event.mediaKey in favoriteMediaKeys
        archiveMatches && contentAllowed && serviceAllowed && favoriteAllowed
    }
}

/**
 * The month check runs after the shared filter, so an event from another month adds no key even
 * when it passes every other check.
 */
fun calendarServiceCandidateKeys(
    events: List<CalendarEvent>,
    displayedMonth: YearMonth,
    contentFilter: CalendarContentFilter,
    archiveFilter: LibraryArchiveFilter,
    favoritesOnly: Boolean,
    favoriteMediaKeys: Set<WatchProviderMediaKey>,
): Set<WatchProviderMediaKey> = filterCalendarEvents(
    events = events,
    contentFilter = contentFilter,
    filterToMyServices = false,
    isServiceFilterLoading = false,
    myServiceMediaKeys = emptySet(),
    favoritesOnly = favoritesOnly,
    favoriteMediaKeys = favoriteMediaKeys,
    archiveFilter = archiveFilter,
)
    .asSequence()
    .filter { YearMonth.from(it.date) == displayedMonth }
    .map { it.mediaKey }
    .toCollection(linkedSetOf())
