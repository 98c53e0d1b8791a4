/*
 * Chooses which library shows get release-day episode notifications and turns their episodes in a
 * date window into one plan per show per day. build first calls eligibleTvShowIds, which applies
 * the global switches, the archive rule and each show's override. It then looks up each eligible
 * id among the supplied shows and collects their dated episodes.
 */
package com.torririo.seriesorganizer.domain.notifications

import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import java.time.LocalDate

object EpisodeNotificationPlanner {
    fun eligibleTvShowIds(
        libraryEntries: List<LibraryEntry>,
        tracking: List<TvShowTracking>,
        preferences: UserPreferences
    ): List<Int> {
        // Both functions apply this same gate, so a disabled master switch yields no ids and no
        // plans.
        if (!preferences.notificationsEnabled ||
            preferences.episodeNotificationTiming != EpisodeNotificationTiming.ON_RELEASE_DAY
        ) {
            return emptyList()
        }

        val trackingByShowId = tracking.associateBy { it.tvShowId }
        return libraryEntries
            .asSequence()
            .filter { it.mediaType == MediaType.TV_SHOW }
            .distinctBy { it.mediaId }
            .filter { entry ->
                val showTracking = trackingByShowId[entry.mediaId]
                // This runs before the override check, so an archived show stays excluded even
                // when its override is ENABLED.
                if (showTracking?.isArchived == true && !preferences.notifyArchivedShows) {
                    return@filter false
                }
                // A show with no tracking row counts as DEFAULT and follows the global episode
                // setting.
                when (showTracking?.notificationOverride ?: NotificationOverride.DEFAULT) {
                    NotificationOverride.ENABLED -> true
                    NotificationOverride.DISABLED -> false
                    NotificationOverride.DEFAULT -> preferences.episodeNotificationsEnabled
                }
            }
            .map { it.mediaId }
            .toList()
    }

    fun build(
        libraryEntries: List<LibraryEntry>,
        tvShows: List<TvShow>,
        tracking: List<TvShowTracking>,
        preferences: UserPreferences,
        fromDateInclusive: LocalDate,
        throughDateInclusive: LocalDate
    ): List<EpisodeNotificationPlan> {
        // A window whose start is after its end returns nothing rather than failing.
        if (fromDateInclusive.isAfter(throughDateInclusive) ||
            !preferences.notificationsEnabled ||
            preferences.episodeNotificationTiming != EpisodeNotificationTiming.ON_RELEASE_DAY
        ) {
            return emptyList()
        }

        val tvShowsById = tvShows.associateBy { it.id }
        // Eligible ids missing from tvShows produce no plans. The final sort by air date is
        // stable, so plans on the same day keep the order of the eligible ids.
        return eligibleTvShowIds(libraryEntries, tracking, preferences)
            .asSequence()
            .flatMap { tvShowId ->
                val tvShow = tvShowsById[tvShowId] ?: return@flatMap emptySequence()
                // Season 0 is skipped. Episodes with no air date, or with one that LocalDate.parse
                // rejects (it expects ISO yyyy-MM-dd), are dropped.
                tvShow.seasons
                    .asSequence()
                    .filter { season -> season.seasonNumber > 0 }
                    .flatMap { season -> season.episodes.asSequence() }
                    .mapNotNull { episode ->
                        val episodeDate = episode.airDate
                            ?.let { rawDate -> runCatching { LocalDate.parse(rawDate) }.getOrNull() }
                            ?: return@mapNotNull null
                        if (episodeDate.isBefore(fromDateInclusive) || episodeDate.isAfter(throughDateInclusive)) {
                            null
                        } else {
                            // These pairs are then de-duplicated by episode id and grouped by
                            // date. For example, episodes 1 and 2 of season 1 airing on the same
                            // day give one plan listing both, sorted by season and then by episode
                            // number.
                            episodeDate to episode
                        }
                    }
                    .distinctBy { (_, episode) -> episode.id }
                    .groupBy({ it.first }, { it.second })
                    .asSequence()
                    .map { (airDate, episodes) ->
                        EpisodeNotificationPlan(
                            tvShowId = tvShow.id,
                            tvShowTitle = tvShow.title,
                            airDate = airDate,
                            episodes = episodes.sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))
                        )
                    }
            }
            .sortedBy { it.airDate }
            .toList()
    }
}
