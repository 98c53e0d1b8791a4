/*
 * Flattens a validated cloud backup snapshot into a sorted list of account-sync payloads. Library
 * entries become membership records. Each movie tracking entry expands into favorite, archived and
 * watch records, each TV tracking entry into favorite, archived, notification and
 * completed-viewings records, and each episode entry into one episode watch record. The derived
 * payloads are keyed by record kind and record key. The snapshot's field changes then overwrite
 * matching keys or add new ones, and the result is sorted again and checked payload by payload.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.backup.BackupMediaType
import com.torririo.seriesorganizer.domain.backup.BackupNotificationOverride
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshotValidator

object AccountSyncBackupProjection {
    /**
     * The snapshot is validated before any mapping, so the projection runs only on input the
     * validator lets through. For example, one library movie plus its movie tracking entry gives
     * four payloads: one LIBRARY_MOVIE membership and three MOVIE_ records sharing that tmdbId.
     */
    fun project(snapshot: CloudBackupSnapshot): List<AccountSyncPayload> {
        CloudBackupSnapshotValidator.validate(snapshot)
        // The when has no else branch, so a new BackupMediaType value stops this from compiling
        // until it is mapped to a record kind.
        val members = snapshot.libraryEntries.map { entry ->
            AccountSyncPayload(
                recordKind = when (entry.mediaType) {
                    BackupMediaType.MOVIE -> AccountSyncRecordKind.LIBRARY_MOVIE
                    BackupMediaType.TV_SHOW -> AccountSyncRecordKind.LIBRARY_TV_SHOW
                },
                tmdbId = entry.tmdbId,
                value = AccountSyncValue.Membership(entry.addedAtEpochMillis),
            )
        }
        val movieState = snapshot.movieTracking.flatMap { entry ->
            listOf(
                AccountSyncPayload(
                    recordKind = AccountSyncRecordKind.MOVIE_FAVORITE,
                    tmdbId = entry.tmdbId,
                    value = AccountSyncValue.Flag(entry.isFavorite),
                ),
                AccountSyncPayload(
                    recordKind = AccountSyncRecordKind.MOVIE_ARCHIVED,
                    tmdbId = entry.tmdbId,
                    value = AccountSyncValue.Flag(entry.isArchived),
                ),
                AccountSyncPayload(
                    recordKind = AccountSyncRecordKind.MOVIE_WATCH,
                    tmdbId = entry.tmdbId,
                    value = AccountSyncValue.Watch(
                        watchCount = entry.watchCount,
                        lastWatchedAtEpochMillis = entry.lastWatchedAtEpochMillis,
                    ),
                ),
            )
        }
        // Shows reuse the Watch value for completed viewings, putting completedViewingCount where
        // movies put watchCount.
        val showState = snapshot.tvShowTracking.flatMap { entry ->
            listOf(
                AccountSyncPayload(
                    recordKind = AccountSyncRecordKind.TV_FAVORITE,
                    tmdbId = entry.tmdbId,
                    value = AccountSyncValue.Flag(entry.isFavorite),
                ),
                AccountSyncPayload(
                    recordKind = AccountSyncRecordKind.TV_ARCHIVED,
                    tmdbId = entry.tmdbId,
                    value = AccountSyncValue.Flag(entry.isArchived),
                ),
                AccountSyncPayload(
                    recordKind = AccountSyncRecordKind.TV_NOTIFICATION,
                    tmdbId = entry.tmdbId,
                    value = AccountSyncValue.Notification(
                        notificationOverride = when (entry.notificationOverride) {
                            // The backup and sync override enums are separate types, mapped here
                            // one to one.
                            BackupNotificationOverride.DEFAULT -> SyncNotificationOverride.DEFAULT
                            BackupNotificationOverride.ENABLED -> SyncNotificationOverride.ENABLED
                            BackupNotificationOverride.DISABLED -> SyncNotificationOverride.DISABLED
                        },
                    ),
                ),
                AccountSyncPayload(
                    recordKind = AccountSyncRecordKind.TV_COMPLETED_VIEWINGS,
                    tmdbId = entry.tmdbId,
                    value = AccountSyncValue.Watch(
                        watchCount = entry.completedViewingCount,
                        lastWatchedAtEpochMillis = entry.lastWatchedAtEpochMillis,
                    ),
                ),
            )
        }
        // Episode records are keyed under the show's tmdbId and carry the episode's own id
        // separately, with the season and episode numbers stored inside the Watch value.
        val episodeState = snapshot.episodeTracking.map { entry ->
            AccountSyncPayload(
                recordKind = AccountSyncRecordKind.EPISODE_WATCH,
                tmdbId = entry.tvTmdbId,
                episodeTmdbId = entry.episodeTmdbId,
                value = AccountSyncValue.Watch(
                    watchCount = entry.watchCount,
                    lastWatchedAtEpochMillis = entry.lastWatchedAtEpochMillis,
                    seasonNumber = entry.seasonNumber,
                    episodeNumber = entry.episodeNumber,
                ),
            )
        }
        // Field changes recorded in the snapshot replace the derived payloads with the same key.
        return (members + movieState + showState + episodeState)
            .sortedWith(
                compareBy<AccountSyncPayload> { it.recordKind.wireName }
                    .thenBy { it.tmdbId }
                    .thenBy { it.episodeTmdbId ?: 0 },
            )
            .associateBy { it.recordKind to it.recordKey() }
            .toMutableMap()
            .apply {
                // associateBy keeps the last payload seen for a repeated key, so the sort above
                // decides which derived payload survives. A field change then replaces that
                // payload, or is appended at the end of the insertion-ordered map if its key is
                // new. That is why the values are sorted again before validation, and the
                // validation covers change payloads too.
                snapshot.fieldChanges.forEach { change ->
                    this[change.recordKind to change.recordKey()] = change
                }
            }
            .values
            .sortedWith(
                compareBy<AccountSyncPayload> { it.recordKind.wireName }
                    .thenBy { it.tmdbId }
                    .thenBy { it.episodeTmdbId ?: 0 },
            )
            .onEach(AccountSyncPayloadValidator::validate)
    }
}
