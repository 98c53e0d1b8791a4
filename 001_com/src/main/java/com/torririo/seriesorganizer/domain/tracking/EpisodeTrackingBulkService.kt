/*
 * Applies watch changes to many episodes of one show at once. Each function calls
 * repository.mutateForTvShow with a sync intent and a lambda. The lambda builds the updated
 * records with TvShowWholeShowTracking from the tracking list the repository passes in. The unseen
 * functions read the profile id from the first record in current.
 */
package com.torririo.seriesorganizer.domain.tracking

import com.torririo.seriesorganizer.domain.accountsync.SyncWatchIntent
import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository

object EpisodeTrackingBulkService {
    suspend fun markSeen(
        profileId: String,
        tvShowId: Int,
        episodes: List<Episode>,
        current: List<EpisodeTracking>,
        watchedAtEpochMillis: Long,
        todayIsoDate: String,
        repository: EpisodeTrackingRepository,
    ): List<EpisodeTracking> =
        repository.mutateForTvShow(
            profileId = profileId,
            tvShowId = tvShowId,
            watchIntent = SyncWatchIntent.MARK_SEEN,
        ) { tracking ->
            TvShowWholeShowTracking.markSeenUpdates(
                profileId = profileId,
                tvShowId = tvShowId,
                episodes = episodes,
                tracking = tracking,
                watchedAtEpochMillis = watchedAtEpochMillis,
                todayIsoDate = todayIsoDate,
            )
        }

    suspend fun markAllUnseen(
        tvShowId: Int,
        current: List<EpisodeTracking>,
        repository: EpisodeTrackingRepository,
    ): List<EpisodeTracking> {
        // With no records in current, this returns an empty list and the repository is never
        // called.
        val profileId = current.firstOrNull()?.profileId ?: return emptyList()
        return repository.mutateForTvShow(
            profileId = profileId,
            tvShowId = tvShowId,
            watchIntent = SyncWatchIntent.MARK_UNSEEN,
        ) { tracking ->
            TvShowWholeShowTracking.markUnseenUpdates(
                tvShowId = tvShowId,
                tracking = tracking,
            )
        }
    }

    /**
     * Works like markAllUnseen, but only for the chosen episodes.
     */
    suspend fun markEpisodesUnseen(
        tvShowId: Int,
        current: List<EpisodeTracking>,
        episodeIds: Set<Int>,
        repository: EpisodeTrackingRepository,
    ): List<EpisodeTracking> {
        val profileId = current.firstOrNull()?.profileId ?: return emptyList()
        return repository.mutateForTvShow(
            profileId = profileId,
            tvShowId = tvShowId,
            watchIntent = SyncWatchIntent.MARK_UNSEEN,
        ) { tracking ->
            TvShowWholeShowTracking.markUnseenUpdates(
                tvShowId = tvShowId,
                tracking = tracking,
            ).filter { updatedTracking -> updatedTracking.episodeId in episodeIds }
        }
    }
}
