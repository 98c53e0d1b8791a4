/*
 * Stores per-movie tracking and turns each change into viewing-activity rows and account-sync
 * edits. mutate reads the stored row, applies the caller's transform and upserts the result. It
 * then compares old and new watch, favorite and archived values. Each differing field becomes its
 * own appendIfActive call, and the recorder decides whether the profile is syncing. Activity
 * updates do not depend on the recorder, so they happen even when sync capture is off.
 */
package com.torririo.seriesorganizer.data.repository

import androidx.room3.RoomDatabase
import com.torririo.seriesorganizer.data.local.RoomAccountSyncLocalEditRecorder
import com.torririo.seriesorganizer.data.local.dao.MovieTrackingDao
import com.torririo.seriesorganizer.data.local.dao.ViewingActivityDao
import com.torririo.seriesorganizer.data.local.mapper.toDomain
import com.torririo.seriesorganizer.data.local.mapper.toEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.accountsync.SyncWatchIntent
import com.torririo.seriesorganizer.domain.activity.ViewingActivityChanges
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import kotlinx.coroutines.flow.Flow

/**
 * Room-backed [MovieTrackingRepository]. With a database, every change and the account-sync edits
 * it causes are written in one transaction.
 */
class RoomMovieTrackingRepository(
    private val dao: MovieTrackingDao,
    database: RoomDatabase? = null,
    private val editRecorder: RoomAccountSyncLocalEditRecorder? = null,
    private val activityDao: ViewingActivityDao? = null,
) : MovieTrackingRepository {
    init {
        // Construction fails for a database without a recorder, or a recorder without a database.
        require((database == null) == (editRecorder == null)) {
            "Movie sync capture needs both the database and edit recorder."
        }
    }

    private val transaction = TrackingWriteTransaction(database)

    override fun observeForProfile(profileId: String): Flow<List<MovieTracking>> =
        RoomMovieTrackingRepositoryObserveForProfileMap(dao.observeForProfile(profileId))

    override suspend fun get(profileId: String, movieId: Int): MovieTracking? =
        dao.get(profileId, movieId)?.toDomain()

    override suspend fun mutate(
        profileId: String,
        movieId: Int,
        syncIntent: SyncWatchIntent?,
        transform: (MovieTracking?) -> MovieTracking?,
    ): MovieTracking? = transaction {
        // This read must come before the upsert; the comparisons below need the state stored
        // before this change.
        val before = dao.get(profileId, movieId)?.toDomain()
        // A null from the transform skips every write and returns null; an existing row is left as
        // is.
        val updated = transform(before) ?: return@transaction null
        dao.upsert(updated.toEntity())
        // A missing row compares as the defaults, so a new row with default values records nothing.
        val old = before ?: MovieTracking(profileId, movieId)
        // Example: a stored count of 1 raised to 2 counts as a change, and so does a new
        // last-watched time with the same count.
        val watchChanged = old.watchCount != updated.watchCount ||
            old.lastWatchedAtEpochMillis != updated.lastWatchedAtEpochMillis
        // Old activity is deleted before the insert below, so a row inserted by this same call is
        // not removed.
        if (syncIntent == SyncWatchIntent.MARK_UNSEEN && watchChanged) {
            activityDao?.deleteForMedia(profileId, "MOVIE", movieId)
        }
        ViewingActivityChanges.forMovie(before, updated, syncIntent)?.let { activityDao?.insertIfAbsent(it.toEntity()) }
        // Without a recorder, the row and activity are still written, but no sync edits are
        // queued.
        val recorder = editRecorder ?: return@transaction updated
        // Example: flipping favorite from false to true queues MOVIE_FAVORITE with Flag(true). If
        // favorite, archived and watch all change, three records are queued in that order.
        if (old.isFavorite != updated.isFavorite) {
            recorder.appendIfActive(
                profileId,
                AccountSyncPayload(
                    recordKind = AccountSyncRecordKind.MOVIE_FAVORITE,
                    tmdbId = movieId,
                    value = AccountSyncValue.Flag(updated.isFavorite),
                ),
            )
        }
        if (old.isArchived != updated.isArchived) {
            recorder.appendIfActive(
                profileId,
                AccountSyncPayload(
                    recordKind = AccountSyncRecordKind.MOVIE_ARCHIVED,
                    tmdbId = movieId,
                    value = AccountSyncValue.Flag(updated.isArchived),
                ),
            )
        }
        // syncIntent may be null here; it is passed into the payload unchanged.
        if (watchChanged) {
            recorder.appendIfActive(
                profileId,
                AccountSyncPayload(
                    recordKind = AccountSyncRecordKind.MOVIE_WATCH,
                    tmdbId = movieId,
                    value = AccountSyncValue.Watch(
                        watchCount = updated.watchCount,
                        lastWatchedAtEpochMillis = updated.lastWatchedAtEpochMillis,
                        intent = syncIntent,
                    ),
                ),
            )
        }
        updated
    }
}
