/*
 * Saves a batch of episode tracking rows inside a Room transaction and then acts only on the rows
 * whose values really changed. Each item is first compared with its stored row by watch count and
 * last-watched time, which must happen before the upsert overwrites that row. Every item is then
 * upserted, changed or not. With a MARK_UNSEEN intent, activity entries for the changed episodes
 * are deleted. With any non-null intent, one bulk EPISODE_WATCH payload per changed item is
 * appended through the edit recorder.
 */
package com.torririo.seriesorganizer.data.repository

import androidx.room3.TransactionScope
import com.torririo.seriesorganizer.data.local.mapper.toDomain
import com.torririo.seriesorganizer.data.local.mapper.toEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.accountsync.SyncWatchIntent
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking

internal class EpisodeTrackingSaveTransaction(
    private val tracking: List<EpisodeTracking>,
    private val repository: RoomEpisodeTrackingRepository,
    private val watchIntent: SyncWatchIntent?,
) {

    suspend operator fun TransactionScope<Unit>.invoke() {
        val changed = tracking.filter { item ->
            val before = repository.dao.get(item.profileId, item.tvShowId, item.episodeId)?.toDomain()
            // A missing stored row counts as watch count 0, so a new item with count 0 and a null
            // last-watched time is treated as unchanged.
            val sameCount = (before?.watchCount ?: 0) == item.watchCount
            val sameDate = before?.lastWatchedAtEpochMillis == item.lastWatchedAtEpochMillis
            val same = sameCount && sameDate
            // The recorder is consulted only when there is no intent and the item changed; if it
            // is active for that profile, an IllegalStateException aborts the transaction before
            // anything is written.
            check(watchIntent != null || same || !repository.editRecorder!!.isActive(item.profileId)) {
                "Activated bulk episode edits need per-episode action capture."
            }
            !same
        }
        repository.dao.upsertAll(tracking.map(EpisodeTracking::toEntity))
        if (watchIntent == SyncWatchIntent.MARK_UNSEEN) {
            changed.forEach { item ->
                repository.activityDao?.deleteForMedia(item.profileId, "TV_EPISODE", item.episodeId)
            }
        }
        if (watchIntent != null) {
            changed.forEach { item ->
                repository.editRecorder!!.appendIfActive(
                    item.profileId,
                    AccountSyncPayload(
                        recordKind = AccountSyncRecordKind.EPISODE_WATCH,
                        tmdbId = item.tvShowId,
                        episodeTmdbId = item.episodeId,
                        value = AccountSyncValue.Watch(
                            watchCount = item.watchCount,
                            lastWatchedAtEpochMillis = item.lastWatchedAtEpochMillis,
                            seasonNumber = item.seasonNumber,
                            episodeNumber = item.episodeNumber,
                            intent = watchIntent,
                            bulkAction = true,
                        ),
                    ),
                )
            }
        }
    }
}
