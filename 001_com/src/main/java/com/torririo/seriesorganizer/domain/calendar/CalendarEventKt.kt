/*
 * Turns the user's library, tracking state and cached media catalog into a sorted list of dated
 * calendar events, and lays out a month grid for showing them. buildCalendarEvents first reduces
 * library entries and tracking records to id sets split by media type. It then walks catalog shows
 * down to their episodes, and catalog movies, keeping only tracked items with a parseable date.
 * Archived items are kept but flagged. calendarMonthDates is independent and pads a month to whole
 * weeks.
 */
@file:JvmName("CalendarEventKt")

package com.torririo.seriesorganizer.domain.calendar

import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LocalMediaCatalog
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import com.torririo.seriesorganizer.domain.watch.WatchProviderMediaKey
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

fun buildCalendarEvents(
    libraryEntries: List<LibraryEntry>,
    mediaCatalog: LocalMediaCatalog,
    tvShowTracking: List<TvShowTracking>,
    movieTracking: List<MovieTracking>
): List<CalendarEvent> {
    // Ids are kept in separate sets per media type, so a movie and a show that share a numeric id
    // never match each other's checks.
    val trackedTvShowIds = libraryEntries
        .asSequence()
        .filter { it.mediaType == MediaType.TV_SHOW }
        .map { it.mediaId }
        .toSet()
    val trackedMovieIds = libraryEntries
        .asSequence()
        .filter { it.mediaType == MediaType.MOVIE }
        .map { it.mediaId }
        .toSet()

    val archivedTvShowIds = tvShowTracking
        .asSequence()
        .filter { it.isArchived }
        .map { it.tvShowId }
        .toSet()
    val archivedMovieIds = movieTracking
        .asSequence()
        .filter { it.isArchived }
        .map { it.movieId }
        .toSet()

    // Each episode with a usable air date yields one event carrying its show's title and poster;
    // episodes with a missing, blank or unparseable date are dropped.
    val tvEpisodeEvents = mediaCatalog.tvShows
        .asSequence()
        .filter { it.id in trackedTvShowIds }
        .flatMap { show ->
            show.seasons.asSequence().flatMap { season ->
                season.episodes.asSequence().mapNotNull { episode ->
                    val date = episode.airDate.toLocalDateOrNull() ?: return@mapNotNull null
                    CalendarEvent(
                        date = date,
                        type = CalendarEventType.TV_EPISODE,
                        mediaId = show.id,
                        title = show.title,
                        isArchived = show.id in archivedTvShowIds,
                        posterPath = show.posterPath,
                        episodeId = episode.id,
                        seasonNumber = episode.seasonNumber,
                        episodeNumber = episode.episodeNumber,
                        episodeName = episode.name
                    )
                }
            }
        }
        .distinctBy { Triple(it.mediaId, it.episodeId, it.date) }

    // A movie yields at most one event, on its release date, with no episode fields set.
    val movieEvents = mediaCatalog.movies
        .asSequence()
        .filter { it.id in trackedMovieIds }
        .mapNotNull { movie ->
            val date = movie.releaseDate.toLocalDateOrNull() ?: return@mapNotNull null
            CalendarEvent(
                date = date,
                type = CalendarEventType.MOVIE,
                mediaId = movie.id,
                title = movie.title,
                isArchived = movie.id in archivedMovieIds,
                posterPath = movie.posterPath
            )
        }

    // Events are ordered by date, then by type in enum declaration order (episodes before movies
    // on the same day), then by title ignoring case.
    return (tvEpisodeEvents + movieEvents)
        .sortedWith(
            compareBy<CalendarEvent> { it.date }
                .thenBy { it.type }
                .thenBy { it.title.lowercase() }
        )
        .toList()
}

fun calendarMonthDates(month: YearMonth, firstDayOfWeek: DayOfWeek): List<LocalDate?> {
    val firstDay = month.atDay(1)
    // Counts the empty cells before day one; e.g. a month starting on Wednesday (3) with a Monday
    // (1) week start gives (3 - 1 + 7) % 7 = 2.
    val leadingDays = (firstDay.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
    val cells = buildList {
        repeat(leadingDays) { add(null) }
        repeat(month.lengthOfMonth()) { index -> add(month.atDay(index + 1)) }
    }
    // Pads the end to a full week; continuing the example, 2 + 31 = 33 cells gives (7 - 5) % 7 =
    // 2, for 35 cells; the outer % 7 yields 0 when the count is already a multiple of 7.
    val trailingDays = (7 - cells.size % 7) % 7
    return cells + List(trailingDays) { null }
}

/**
 * Returns null for null, blank or non-ISO (yyyy-MM-dd) text instead of throwing, so callers can
 * skip undated items.
 */
private fun String?.toLocalDateOrNull(): LocalDate? {
    return this
        ?.takeIf { it.isNotBlank() }
        ?.let { rawDate -> runCatching { LocalDate.parse(rawDate) }.getOrNull() }
}

/**
 * Maps an event back to its media type for watch-provider lookups; the when covers every event
 * type, so adding a type fails compilation until it is mapped here.
 */
val CalendarEvent.mediaKey: WatchProviderMediaKey
    get() = WatchProviderMediaKey(
        mediaType = when (type) {
            CalendarEventType.TV_EPISODE -> MediaType.TV_SHOW
            CalendarEventType.MOVIE -> MediaType.MOVIE
        },
        mediaId = mediaId
    )
