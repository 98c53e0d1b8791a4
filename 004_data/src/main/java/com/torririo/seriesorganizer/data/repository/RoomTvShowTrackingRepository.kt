/*
 * Stores per-show tracking and queues account-sync edits for its favorite, archived, notification
 * and completed-viewing fields. mutate reads the stored row, applies the caller's transform and
 * upserts the result. It then builds one candidate payload per field and keeps only those whose
 * field differs from the stored row, or from the defaults when there was none. Kept payloads go to
 * the recorder in a fixed order. Unlike the movie repository, this one writes no viewing activity
 * and gives completed viewings no watch intent.
 */
package com.torririo.seriesorganizer.data.repository

import androidx.room3.RoomDatabase
import com.torririo.seriesorganizer.data.local.RoomAccountSyncLocalEditRecorder
import com.torririo.seriesorganizer.data.local.dao.TvShowTrackingDao
import com.torririo.seriesorganizer.data.local.mapper.toDomain
import com.torririo.seriesorganizer.data.local.mapper.toEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.accountsync.SyncNotificationOverride
import com.torririo.seriesorganizer.domain.notifications.NotificationOverride
import com.torririo.seriesorganizer.domain.repository.TvShowTrackingRepository
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Room-backed [TvShowTrackingRepository]. With a database, every change and the account-sync
 * edits it causes are written in one transaction.
 */
class RoomTvShowTrackingRepository(
    private val dao: TvShowTrackingDao,
    database: RoomDatabase? = null,
    private val editRecorder: RoomAccountSyncLocalEditRecorder? = null,
) : TvShowTrackingRepository {
    init {
        // Construction fails for a database without a recorder, or a recorder without a database.
        require((database == null) == (editRecorder == null)) {
            "TV show sync capture needs both the database and edit recorder."
        }
    }

    private val transaction = TrackingWriteTransaction(database)

    override fun observeForProfile(profileId: String): Flow<List<TvShowTracking>> =
        dao.observeForProfile(profileId).map { rows -> rows.map { it.toDomain() } }

    override suspend fun get(profileId: String, tvShowId: Int): TvShowTracking? =
        dao.get(profileId, tvShowId)?.toDomain()

    override suspend fun mutate(
        profileId: String,
        tvShowId: Int,
        transform: (TvShowTracking?) -> TvShowTracking?,
    ): TvShowTracking? = transaction {
        // Read before the upsert, so the diff below sees the state stored before this change.
        val before = dao.get(profileId, tvShowId)?.toDomain()
        // A null from the transform writes nothing and returns null; the stored row stays.
        val updated = transform(before) ?: return@transaction null
        dao.upsert(updated.toEntity())
        // Without a recorder only the row is written.
        val recorder = editRecorder ?: return@transaction updated
        // A missing row compares as the defaults; each changed field is queued as its own record.
        val old = before ?: TvShowTracking(profileId, tvShowId)
        // All four payloads are built every time; takeIf turns an unchanged one into null, and
        // listOfNotNull drops it. Example: favorite false to true and notification DEFAULT to
        // DISABLED give TV_FAVORITE Flag(true), then TV_NOTIFICATION with DISABLED.
        val changes = listOfNotNull(
            AccountSyncPayload(
                recordKind = AccountSyncRecordKind.TV_FAVORITE,
                tmdbId = tvShowId,
                value = AccountSyncValue.Flag(updated.isFavorite),
            ).takeIf { old.isFavorite != updated.isFavorite },
            AccountSyncPayload(
                recordKind = AccountSyncRecordKind.TV_ARCHIVED,
                tmdbId = tvShowId,
                value = AccountSyncValue.Flag(updated.isArchived),
            ).takeIf { old.isArchived != updated.isArchived },
            AccountSyncPayload(
                recordKind = AccountSyncRecordKind.TV_NOTIFICATION,
                tmdbId = tvShowId,
                value = AccountSyncValue.Notification(updated.notificationOverride.toSyncOverride()),
            ).takeIf { old.notificationOverride != updated.notificationOverride },
            AccountSyncPayload(
                recordKind = AccountSyncRecordKind.TV_COMPLETED_VIEWINGS,
                tmdbId = tvShowId,
                value = AccountSyncValue.Watch(
                    watchCount = updated.timesWatched,
                    lastWatchedAtEpochMillis = updated.lastWatchedAtEpochMillis,
                ),
            ).takeIf {
                // timesWatched is sent as the watchCount; a change in either it or the
                // last-watched time queues the record.
                old.timesWatched != updated.timesWatched ||
                    old.lastWatchedAtEpochMillis != updated.lastWatchedAtEpochMillis
            },
        )
        // Each payload passes through appendIfActive, so an inactive profile records nothing even
        // when fields changed.
        changes.forEach { recorder.appendIfActive(profileId, it) }
        updated
    }
}

/**
 * The when has no else branch, so a new NotificationOverride value fails to compile until it is
 * mapped here.
 */
private fun NotificationOverride.toSyncOverride(): SyncNotificationOverride =
    when (this) {
        // Each domain value maps to the sync value of the same name.
        NotificationOverride.DEFAULT -> SyncNotificationOverride.DEFAULT
        NotificationOverride.ENABLED -> SyncNotificationOverride.ENABLED
        NotificationOverride.DISABLED -> SyncNotificationOverride.DISABLED
    }
