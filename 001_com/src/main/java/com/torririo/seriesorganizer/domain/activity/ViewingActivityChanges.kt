/*
 * Builds viewing activity events for episodes and movies from a before and after pair of tracking
 * records and the sync intent that caused the change, and decides when a change wipes history.
 * Both builders apply the same gate and differ only in the id format and which media fields they
 * fill.
 */
package com.torririo.seriesorganizer.domain.activity

import com.torririo.seriesorganizer.domain.accountsync.SyncWatchIntent
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking

/** Turns a watch-count change into a viewing activity event when it records exactly one new watch. */
object ViewingActivityChanges {
    private val watchIntents = setOf(
        SyncWatchIntent.MARK_SEEN,
        SyncWatchIntent.RECORD_WATCH,
        SyncWatchIntent.WATCH_AGAIN,
    )

    fun forEpisode(
        before: EpisodeTracking?,
        after: EpisodeTracking,
        intent: SyncWatchIntent?,
    ): ViewingActivityEvent? {
        // A missing before record counts as 0 watches, so a first watch must have watchCount 1,
        // while a jump from 1 to 3 or any drop yields no event.
        if (intent !in watchIntents || after.watchCount != (before?.watchCount ?: 0) + 1) return null
        // Without a watch timestamp no event is made, since both the event time and its id are
        // built from it.
        val watchedAt = after.lastWatchedAtEpochMillis ?: return null
        return ViewingActivityEvent(
            id = "episode:${after.tvShowId}:${after.episodeId}:${after.watchCount}:$watchedAt",
            profileId = after.profileId,
            mediaType = ViewingActivityMediaType.TV_EPISODE,
            mediaId = after.episodeId,
            tvShowId = after.tvShowId,
            seasonNumber = after.seasonNumber,
            episodeNumber = after.episodeNumber,
            watchedAtEpochMillis = watchedAt,
            isRewatch = after.watchCount > 1,
        )
    }

    fun forMovie(
        before: MovieTracking?,
        after: MovieTracking,
        intent: SyncWatchIntent?,
    ): ViewingActivityEvent? {
        if (intent !in watchIntents || after.watchCount != (before?.watchCount ?: 0) + 1) return null
        val watchedAt = after.lastWatchedAtEpochMillis ?: return null
        return ViewingActivityEvent(
            id = "movie:${after.movieId}:${after.watchCount}:$watchedAt",
            profileId = after.profileId,
            mediaType = ViewingActivityMediaType.MOVIE,
            mediaId = after.movieId,
            watchedAtEpochMillis = watchedAt,
            isRewatch = after.watchCount > 1,
        )
    }

    /**
     * True only when MARK_UNSEEN takes an item that had watches down to exactly zero watches.
     */
    fun clearsHistory(
        beforeCount: Int,
        afterCount: Int,
        intent: SyncWatchIntent?,
    ): Boolean = intent == SyncWatchIntent.MARK_UNSEEN && beforeCount > 0 && afterCount == 0
}
