/*
 * Filters and sorts library entries against a filter selection, a search query and a
 * streaming-service filter. Metadata and tracking are indexed first. Two sets of show ids are
 * built only when their filter is active: up-next shows derived from per-show progress, and shows
 * with calendar events in the selected date range. Each entry must pass every criterion, and the
 * entries that remain are sorted with shows first, then by title.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.calendar.CalendarEvent
import com.torririo.seriesorganizer.domain.calendar.buildCalendarEvents
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.LocalMediaCatalog
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowProgressCalculator
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import com.torririo.seriesorganizer.domain.watch.WatchProviderMediaKey
import com.torririo.seriesorganizer.domain.watch.WatchProviderServiceFilterState

import java.time.LocalDate

/**
 * Compares whole calendar days against the caller-supplied today rather than the system clock;
 * TODAY and TOMORROW need an exact match.
 */
fun LibraryDateFilter.contains(date: LocalDate, today: LocalDate): Boolean =
    when (this) {
        LibraryDateFilter.TODAY -> date == today
        LibraryDateFilter.TOMORROW -> date == today.plusDays(1)
        LibraryDateFilter.THIS_WEEK -> {
            // Week runs Monday through Sunday
            val weekStart = today.minusDays((today.dayOfWeek.value - 1).toLong())
            // If today is a Wednesday, dayOfWeek.value is 3, so weekStart is two days earlier and
            // the inclusive range runs to the following Sunday.
            date in weekStart..weekStart.plusDays(6)
        }
    }

fun LibraryDateFilter.containsIsoDate(
    date: String?,
    today: LocalDate
): Boolean {
    // A null date, or one that LocalDate.parse rejects because it is not ISO yyyy-MM-dd, matches
    // no filter.
    val parsedDate = date
        ?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        ?: return false
    return contains(date = parsedDate, today = today)
}

fun filterLibraryEntries(
    entries: List<LibraryEntry>,
    titleMetadata: List<TitleMetadata>,
    movieTracking: List<MovieTracking>,
    tvShowTracking: List<TvShowTracking>,
    cachedTvShows: List<TvShow>,
    episodeTracking: List<EpisodeTracking>,
    selection: LibraryFilterSelection,
    query: String,
    showNotStarted: Boolean,
    today: LocalDate,
    services: WatchProviderServiceFilterState = WatchProviderServiceFilterState()
): List<LibraryEntry> {
    // Metadata is keyed by media type and id together, so a movie and a show with the same id keep
    // separate titles; the tracking maps use the id alone and are read per media type.
    val metadataByKey = titleMetadata.associateBy { it.mediaType to it.mediaId }
    val moviesById = movieTracking.associateBy(MovieTracking::movieId)
    val showTrackingById = tvShowTracking.associateBy(TvShowTracking::tvShowId)
    // Progress for every cached show is computed only when the up-next filter is on; otherwise
    // this set stays empty and is never read.
    val upNextShowIds = if (selection.upNextOnly) {
        val trackingByShowId = episodeTracking.groupBy(EpisodeTracking::tvShowId)
        val progressByShowId = cachedTvShows.map { show ->
            TvShowProgressCalculator.calculate(
                show,
                show.seasons.flatMap { season -> season.episodes },
                trackingByShowId[show.id].orEmpty(),
                today.toString()
            )
        }
        // Only show progress and movie tracking are passed, with empty values for the other
        // inputs. Any show id that appears among the episodes, archived ones included, counts as
        // up next, and archive filtering is left to archiveFilter.
        buildLibraryUpNextProjection(
            emptyList(),
            progressByShowId,
            moviesById,
            emptySet(),
            emptySet(),
            showNotStarted,
            ""
        ).episodesIncludingArchived
            .mapTo(LinkedHashSet()) { item -> item.tvShowId }
    } else {
        emptySet()
    }
    // Stays empty when no date filter is selected, and matchesDate then skips the check.
    val tvDateShowIds = selection.date
        ?.let { dateFilter ->
            buildCalendarEvents(
                entries,
                LocalMediaCatalog(cachedTvShows, emptyList()),
                tvShowTracking,
                movieTracking
            )
                .filter { event -> dateFilter.contains(event.date, today) }
                .mapTo(LinkedHashSet(), CalendarEvent::mediaId)
        }
        .orEmpty()

    // Filtering happens before sorting. Sorting puts TV shows before movies, then orders by
    // lowercased title, with missing titles placed last, and uses mediaId to break ties.
    return entries.filter { entry ->
        val metadata = metadataByKey[entry.mediaType to entry.mediaId]
        val movieState = moviesById[entry.mediaId]
        val showState = showTrackingById[entry.mediaId]
        // An entry with no tracking record counts as neither archived nor favorite.
        val isArchived = when (entry.mediaType) {
            MediaType.MOVIE -> movieState?.isArchived ?: false
            MediaType.TV_SHOW -> showState?.isArchived ?: false
        }
        val isFavorite = when (entry.mediaType) {
            MediaType.MOVIE -> movieState?.isFavorite ?: false
            MediaType.TV_SHOW -> showState?.isFavorite ?: false
        }
        val matchesUpNext = !selection.upNextOnly || when (entry.mediaType) {
            MediaType.MOVIE -> isLibraryUpNextMovie(movieState)
            MediaType.TV_SHOW -> entry.mediaId in upNextShowIds
        }
        val matchesDate = selection.date?.let { dateFilter ->
            when (entry.mediaType) {
                MediaType.MOVIE -> dateFilter.containsIsoDate(
                    date = metadata?.releaseDate,
                    today = today
                )
                MediaType.TV_SHOW -> entry.mediaId in tvDateShowIds
            }
        } ?: true

        (selection.mediaType == null || selection.mediaType == entry.mediaType) &&
            selection.archiveFilter.matches(isArchived) &&
            (!selection.favoritesOnly || isFavorite) &&
            matchesUpNext &&
            matchesDate &&
            matchesLibrarySearch(query, metadata?.title, metadata?.originalTitle) &&
            services.matches(
                WatchProviderMediaKey(
                    mediaType = entry.mediaType,
                    mediaId = entry.mediaId
                )
            )
    }.sortedWith(
        compareBy<LibraryEntry> { entry ->
            if (entry.mediaType == MediaType.TV_SHOW) 0 else 1
        }.thenBy { entry ->
            metadataByKey[entry.mediaType to entry.mediaId]?.title?.lowercase() ?: "\uFFFF"
        }.thenBy(LibraryEntry::mediaId)
    )
}
