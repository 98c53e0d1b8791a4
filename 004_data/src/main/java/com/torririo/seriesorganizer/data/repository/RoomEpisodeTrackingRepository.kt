/*
 * Stores per-episode watch tracking and, when given a database and an edit recorder, turns watch
 * changes into account-sync edits. Both mutate methods read the stored rows, apply the caller's
 * transform and hand the result to saveAllInternal. With a database, that step runs
 * EpisodeTrackingSaveTransaction inside a write transaction, which diffs against the stored rows,
 * writes them all, clears activity for MARK_UNSEEN and appends one sync record per changed
 * episode.
 */
package com.torririo.seriesorganizer.data.repository

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction
import com.torririo.seriesorganizer.data.local.RoomAccountSyncLocalEditRecorder
import com.torririo.seriesorganizer.data.local.dao.EpisodeTrackingDao
import com.torririo.seriesorganizer.data.local.dao.ViewingActivityDao
import com.torririo.seriesorganizer.data.local.mapper.toDomain
import com.torririo.seriesorganizer.data.local.mapper.toEntity
import com.torririo.seriesorganizer.domain.accountsync.SyncWatchIntent
import com.torririo.seriesorganizer.domain.activity.ViewingActivityChanges
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import kotlinx.coroutines.flow.Flow

/**
 * Room-backed [EpisodeTrackingRepository]. With a database, every change and the account-sync
 * edit it causes are written in one transaction.
 */
class RoomEpisodeTrackingRepository(
    internal val dao: EpisodeTrackingDao,
    private val database: RoomDatabase? = null,
    internal val editRecorder: RoomAccountSyncLocalEditRecorder? = null,
    internal val activityDao: ViewingActivityDao? = null,
) : EpisodeTrackingRepository {
    init {
        // The save step dereferences editRecorder with !! whenever database is set, so the pair
        // must be both present or both absent.
        require((database == null) == (editRecorder == null)) {
            "Episode sync capture needs both the database and edit recorder."
        }
    }

    private val transaction = TrackingWriteTransaction(database)

    override fun observeForProfile(profileId: String): Flow<List<EpisodeTracking>> =
        ObserveForProfileMapFlow(dao.observeForProfile(profileId))

    override suspend fun getForTvShow(profileId: String, tvShowId: Int): List<EpisodeTracking> =
        dao.getForTvShow(profileId, tvShowId).map { it.toDomain() }

    override suspend fun mutate(
        profileId: String,
        tvShowId: Int,
        episodeId: Int,
        syncIntent: SyncWatchIntent,
        transform: (EpisodeTracking?) -> EpisodeTracking?,
    ): EpisodeTracking? = transaction {
        val before = dao.get(profileId, tvShowId, episodeId)?.toDomain()
        // When the transform returns null, nothing is written and null is returned; an existing
        // row is not deleted.
        val updated = transform(before) ?: return@transaction null
        saveAllInternal(listOf(updated), syncIntent)
        // The activity row is derived from the stored and new state; with no activityDao it is
        // skipped.
        ViewingActivityChanges.forEpisode(before, updated, syncIntent)?.let { activityDao?.insertIfAbsent(it.toEntity()) }
        updated
    }

    override suspend fun mutateForTvShow(
        profileId: String,
        tvShowId: Int,
        watchIntent: SyncWatchIntent,
        transform: (List<EpisodeTracking>) -> List<EpisodeTracking>,
    ): List<EpisodeTracking> = transaction {
        // The transform gets every stored row of the show; rows it leaves out stay stored, because
        // saving only upserts.
        val updated = transform(getForTvShow(profileId, tvShowId))
        saveAllInternal(updated, watchIntent)
        updated
    }

    /**
     * Without a database there is no sync capture, only the plain write.
     */
    private suspend fun saveAllInternal(tracking: List<EpisodeTracking>, watchIntent: SyncWatchIntent?) {
        val database = database
        if (database == null) {
            dao.upsertAll(tracking.map(EpisodeTracking::toEntity))
            return
        }
        database.withWriteTransaction {
            // with supplies the save object as dispatch receiver, and the transaction scope as
            // this supplies the extension receiver that invoke needs.
            with(EpisodeTrackingSaveTransaction(tracking, this@RoomEpisodeTrackingRepository, watchIntent)) { invoke() }
        }
    }
}
