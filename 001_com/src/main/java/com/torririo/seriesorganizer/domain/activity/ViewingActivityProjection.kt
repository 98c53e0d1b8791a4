/*
 * Derives read-only viewing statistics for a single profile from tracking records, watch events
 * and achievement awards. Every method first narrows its input to the given profile. The
 * event-based methods all reuse timeline, so they share its de-duplication by event id. Calendar
 * buckets come from converting epoch milliseconds into the caller's ZoneId. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.torririo.seriesorganizer.domain.activity

import com.torririo.seriesorganizer.domain.achievements.AchievementAward
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId

object ViewingActivityProjection {
    fun summary(
        profileId: String,
        episodes: Collection<EpisodeTracking>,
        movies: Collection<MovieTracking>,
    ): ViewingActivitySummary {
        // Keeps only episodes with season and episode numbers above zero. Duplicates of a show and
        // episode pair are dropped, and distinctBy keeps the first one in input order, whose
        // watchCount is the one used.
        val profileEpisodes =
            episodes.asSequence()
                .filter { it.profileId == profileId }
                .filter { it.seasonNumber > 0 && it.episodeNumber > 0 }
                .distinctBy { it.tvShowId to it.episodeId }
                .toList()
        val profileMovies =
            movies.asSequence()
                .filter { it.profileId == profileId }
                .distinctBy { it.movieId }
                .toList()
        // Records with watchCount zero are not counted as watched. Rewatches count every view
        // after the first, floored at zero: watchCount 3 gives 2 and watchCount 0 gives 0.
        val episodesWatchedCount = profileEpisodes.count { it.watchCount > 0 }
        val moviesWatchedCount = profileMovies.count { it.watchCount > 0 }
        return ViewingActivitySummary(
            distinctRegularEpisodes = episodesWatchedCount,
            distinctMovies = moviesWatchedCount,
            episodeRewatches = profileEpisodes.sumOf { maxOf(it.watchCount - 1, 0) },
            movieRewatches = profileMovies.sumOf { maxOf(it.watchCount - 1, 0) },
        )
    }

    /**
     * Orders newest first, and events with the same timestamp put the higher id first. A null
     * mediaType keeps every type. Duplicate ids keep the first occurrence from the input.
     */
    fun timeline(
        profileId: String,
        events: Collection<ViewingActivityEvent>,
        mediaType: ViewingActivityMediaType? = null,
    ): List<ViewingActivityEvent> =
        events.asSequence()
            .filter { it.profileId == profileId }
            .filter { mediaType == null || it.mediaType == mediaType }
            .distinctBy { it.id }
            .sortedWith(
                compareByDescending<ViewingActivityEvent> { it.watchedAtEpochMillis }
                    .thenByDescending { it.id },
            )
            .toList()

    fun monthly(
        profileId: String,
        events: Collection<ViewingActivityEvent>,
        zoneId: ZoneId,
        through: YearMonth,
        monthCount: Int,
    ): List<ViewingActivityMonth> {
        // Throws IllegalArgumentException outside 1 to 24 months.
        require(monthCount in 1..24)
        // The window ends at through and reaches back monthCount minus one months. For example,
        // through March with monthCount 3 starts in January, and through February with 3 starts in
        // the previous December.
        val firstMonth = through.minusMonths((monthCount - 1).toLong())
        val timeline = timeline(profileId = profileId, events = events)
        // Buckets by calendar month in zoneId, so an event near midnight can land in a different
        // month depending on the zone. Months outside the window are grouped but never read.
        val eventsByMonth =
            timeline.groupBy { event ->
                YearMonth.from(Instant.ofEpochMilli(event.watchedAtEpochMillis).atZone(zoneId))
            }
        // Always returns exactly monthCount entries in ascending order, with zero counts for
        // months that have no events.
        return (0 until monthCount).map { offset ->
            val month = firstMonth.plusMonths(offset.toLong())
            val monthEvents = eventsByMonth[month].orEmpty()
            ViewingActivityMonth(
                month = month,
                episodes = monthEvents.count { it.mediaType == ViewingActivityMediaType.TV_EPISODE },
                movies = monthEvents.count { it.mediaType == ViewingActivityMediaType.MOVIE },
            )
        }
    }

    fun availableYears(
        profileId: String,
        events: Collection<ViewingActivityEvent>,
        awards: Collection<AchievementAward>,
        zoneId: ZoneId,
        currentYear: Int,
    ): List<Int> =
        buildList {
            // The current year is listed even when the profile has no events or awards in it.
            add(currentYear)
            timeline(profileId = profileId, events = events).forEach { event ->
                add(Instant.ofEpochMilli(event.watchedAtEpochMillis).atZone(zoneId).year)
            }
            awards.asSequence()
                .filter { it.profileId == profileId }
                .forEach { award ->
                    add(Instant.ofEpochMilli(award.awardedAtEpochMillis).atZone(zoneId).year)
                }
        }
            .distinct()
            .sortedDescending()

    fun yearInWatching(
        profileId: String,
        events: Collection<ViewingActivityEvent>,
        awards: Collection<AchievementAward>,
        zoneId: ZoneId,
        year: Int,
    ): YearInWatchingRecap {
        // Throws IllegalArgumentException for years outside 1 to 9999.
        require(year in 1..9999)
        val yearEvents =
            timeline(profileId = profileId, events = events)
                .filter { event ->
                    Instant.ofEpochMilli(event.watchedAtEpochMillis)
                        .atZone(zoneId)
                        .year == year
                }
        val eventsByMonth =
            yearEvents.groupBy { event ->
                YearMonth.from(Instant.ofEpochMilli(event.watchedAtEpochMillis).atZone(zoneId))
            }
        // Show with the most episodes watched this year; ties go to the lowest show id.
        val topShow =
            yearEvents.asSequence()
                .filter { it.mediaType == ViewingActivityMediaType.TV_EPISODE }
                .groupingBy { requireNotNull(it.tvShowId) }
                .eachCount()
                .entries
                .sortedWith(compareByDescending<Map.Entry<Int, Int>> { it.value }.thenBy { it.key })
                .firstOrNull()

        // Rewatches count the events flagged by isRewatch. Active days are distinct local dates in
        // zoneId. With no episode events, the top show is null and its watches are 0. Milestones
        // keep one award per achievementKey, the first one in input order, sorted oldest first and
        // then by key.
        return YearInWatchingRecap(
            year = year,
            episodeWatches = yearEvents.count { it.mediaType == ViewingActivityMediaType.TV_EPISODE },
            movieWatches = yearEvents.count { it.mediaType == ViewingActivityMediaType.MOVIE },
            rewatches = yearEvents.count(ViewingActivityEvent::isRewatch),
            activeDays =
                yearEvents.map { event ->
                    Instant.ofEpochMilli(event.watchedAtEpochMillis).atZone(zoneId).toLocalDate()
                }
                    .distinct()
                    .size,
            topTvShowId = topShow?.key,
            topTvShowWatches = topShow?.value ?: 0,
            months =
                (1..12).map { monthNumber ->
                    val month = YearMonth.of(year, monthNumber)
                    // Always yields twelve entries from January to December, with zeros for empty
                    // months.
                    val monthEvents = eventsByMonth[month].orEmpty()
                    ViewingActivityMonth(
                        month = month,
                        episodes = monthEvents.count { it.mediaType == ViewingActivityMediaType.TV_EPISODE },
                        movies = monthEvents.count { it.mediaType == ViewingActivityMediaType.MOVIE },
                    )
                },
            unlockedMilestones =
                awards.asSequence()
                    .filter { it.profileId == profileId }
                    .filter { award ->
                        Instant.ofEpochMilli(award.awardedAtEpochMillis).atZone(zoneId).year == year
                    }
                    .distinctBy { it.achievementKey }
                    .sortedWith(
                        compareBy<AchievementAward> { it.awardedAtEpochMillis }
                            .thenBy { it.achievementKey },
                    )
                    .toList(),
        )
    }
}
