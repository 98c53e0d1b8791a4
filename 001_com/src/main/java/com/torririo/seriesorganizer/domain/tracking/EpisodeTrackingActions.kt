/*
 * Pure transitions for one episode's tracking record. Each function takes the current record, or
 * null when there is none, and returns the new record, or null when the action does not apply.
 * markSeen only acts on an unwatched episode and watchAgain only on a watched one. Neither acts on
 * an episode whose air date is after today. recordWatch checks neither of these and adds a watch
 * to any record. Nothing is stored here.
 */
package com.torririo.seriesorganizer.domain.tracking

import com.torririo.seriesorganizer.domain.model.Episode

object EpisodeTrackingActions {
    fun markSeen(
        profileId: String,
        tvShowId: Int,
        episode: Episode,
        current: EpisodeTracking?,
        watchedAtEpochMillis: Long,
        todayIsoDate: String,
    ): EpisodeTracking? {
        // An existing unwatched record is reused with its count set to 1, so its ids and numbers
        // are kept.
        if (episode.isFutureAt(todayIsoDate) || current?.isWatched == true) return null
        return current?.copy(
            watchCount = 1,
            lastWatchedAtEpochMillis = watchedAtEpochMillis,
        ) ?: EpisodeTracking(
            profileId = profileId,
            tvShowId = tvShowId,
            episodeId = episode.id,
            seasonNumber = episode.seasonNumber,
            episodeNumber = episode.episodeNumber,
            watchCount = 1,
            lastWatchedAtEpochMillis = watchedAtEpochMillis,
        )
    }

    fun markUnseen(current: EpisodeTracking?): EpisodeTracking? {
        // Both a missing record and a count of 0 give null, and the smart cast below relies on
        // this check.
        if (current?.isWatched != true) return null
        return current.copy(watchCount = 0, lastWatchedAtEpochMillis = null)
    }

    fun watchAgain(
        episode: Episode,
        current: EpisodeTracking?,
        watchedAtEpochMillis: Long,
        todayIsoDate: String,
    ): EpisodeTracking? {
        // For example, a record watched twice becomes count 3 with the new timestamp.
        if (episode.isFutureAt(todayIsoDate) || current?.isWatched != true) return null
        return current.copy(
            watchCount = current.watchCount + 1,
            lastWatchedAtEpochMillis = watchedAtEpochMillis,
        )
    }

    fun recordWatch(
        profileId: String,
        episode: UpNextEpisode,
        current: EpisodeTracking?,
        watchedAtEpochMillis: Long,
    ): EpisodeTracking? {
        // Without an episode id nothing is recorded. Otherwise the count grows by one, or a new
        // record starts at 1.
        val episodeId = episode.episodeId ?: return null
        return current?.copy(
            watchCount = current.watchCount + 1,
            lastWatchedAtEpochMillis = watchedAtEpochMillis,
        ) ?: EpisodeTracking(
            profileId = profileId,
            tvShowId = episode.tvShowId,
            episodeId = episodeId,
            seasonNumber = episode.seasonNumber,
            episodeNumber = episode.episodeNumber,
            watchCount = 1,
            lastWatchedAtEpochMillis = watchedAtEpochMillis,
        )
    }

    // ISO dates compare correctly as plain strings.
    private fun Episode.isFutureAt(todayIsoDate: String): Boolean = airDate?.let { releaseDate -> releaseDate > todayIsoDate } == true
}
