/*
 * Builds a review of one incoming sync event that is held back for a profile and account pair. The
 * event is read from the sync cursor row, and that row holds it until the user resolves it.
 * blockedChange checks that the profile and account are linked in both directions and that the
 * stored block fields are consistent, then decodes the event. blockedReview adds three values to
 * that event: the last confirmed shared value, the value this device currently stores in the
 * library, movie, show or episode tables, and the time of any local change. observeBlockedReview
 * repeats that work each time the cursor row changes.
 */
package com.torririo.seriesorganizer.data.local

import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.dao.EpisodeTrackingDao
import com.torririo.seriesorganizer.data.local.dao.LibraryEntryDao
import com.torririo.seriesorganizer.data.local.dao.MovieTrackingDao
import com.torririo.seriesorganizer.data.local.dao.TvShowTrackingDao
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedChange
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedChangeRepository
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedReason
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteChange
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.accountsync.SyncNotificationOverride
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Exposes a persisted incoming block for review. */
class RoomAccountSyncBlockedChangeRepository(
    private val links: ProfileAccountLinkRepository,
    private val state: AccountSyncStateDao,
    private val library: LibraryEntryDao,
    private val movies: MovieTrackingDao,
    private val shows: TvShowTrackingDao,
    private val episodes: EpisodeTrackingDao,
) : AccountSyncBlockedChangeRepository {
    /**
     * Each cursor emission with a blocked sequence runs a full blockedReview, which reads the
     * cursor again and checks the links again. The review can therefore still be null even when
     * the emitted cursor shows a block.
     */
    override fun observeBlockedReview(profileId: String, accountId: AccountId): Flow<AccountSyncBlockedReview?> =
        state.observeCursor(profileId, accountId.value).map { cursor ->
            if (cursor?.blockedSequence == null) null else blockedReview(profileId, accountId)
        }

    override suspend fun blockedChange(profileId: String, accountId: AccountId): AccountSyncBlockedChange? {
        // Reject cross-profile calls before reading cursor contents.
        require(profileId.isNotBlank() && accountId.value.isNotBlank()) { "Account-sync review needs a profile and account." }
        // A link mismatch in either direction returns null instead of throwing, so to callers the
        // pair simply has no block to review.
        if (links.linkedAccountId(profileId) != accountId || links.linkedProfileId(accountId) != profileId) return null
        val cursor = state.cursor(profileId, accountId.value) ?: return null
        val sequence = cursor.blockedSequence
        // With no sequence, all four other block fields must also be null, and leftovers throw
        // IllegalStateException. With a sequence, the check below needs lastSequence under
        // Long.MAX_VALUE so the +1 cannot wrap. For example, lastSequence 41 accepts only sequence
        // 42.
        if (sequence == null) {
            check(
                cursor.blockedOperationId == null &&
                    cursor.blockedRevision == null &&
                    cursor.blockedPayloadJson == null &&
                    cursor.blockedReason == null,
            ) { "Account-sync block is only partly stored." }
            return null
        }
        // A blocked event must be the single event immediately after the confirmed tail.
        check(cursor.lastSequence < Long.MAX_VALUE && sequence == cursor.lastSequence + 1L) {
            "Account-sync block does not follow the confirmed cursor."
        }
        // Once a sequence exists, the other four fields are mandatory, and a null one throws
        // IllegalArgumentException rather than IllegalStateException.
        val operationId = requireNotNull(cursor.blockedOperationId)
        val revision = requireNotNull(cursor.blockedRevision)
        val payloadJson = requireNotNull(cursor.blockedPayloadJson)
        val reason = requireNotNull(cursor.blockedReason)
        check(operationId.isNotBlank() && revision > 0L) { "Account-sync block has invalid event identity." }
        val payload = AccountSyncPayloadCodec.decode(payloadJson)
        // A stored incoming event never carries a base revision, so a non-null one means the
        // payload is corrupt.
        check(payload.baseRevision == null) { "Account-sync block cannot carry an upload base revision." }
        // valueOf throws IllegalArgumentException if the stored reason name is not an enum
        // constant.
        return AccountSyncBlockedChange(
            AccountSyncRemoteChange(sequence, operationId, revision, payload),
            AccountSyncBlockedReason.valueOf(reason),
        )
    }

    override suspend fun blockedReview(profileId: String, accountId: AccountId): AccountSyncBlockedReview? {
        val change = blockedChange(profileId, accountId) ?: return null
        val payload = change.event.payload
        val kind = payload.recordKind
        // The confirmed record is looked up by record kind wire name and record key, the same
        // identity the payload carries.
        val confirmed = state.confirmedRecord(
            profileId,
            accountId.value,
            kind.wireName,
            payload.recordKey(),
        )
        // Guards the +1 below from overflowing.
        check(confirmed == null || confirmed.revision != Long.MAX_VALUE) {
            "Account-sync review revision does not follow confirmed state."
        }
        // The event revision must be exactly one past the confirmed revision, or 1 when nothing is
        // confirmed yet. For example, confirmed revision 4 accepts only event revision 5.
        check(change.event.revision == (confirmed?.revision ?: 0L) + 1L) {
            "Account-sync review revision does not follow confirmed state."
        }
        // The previous value is the decoded confirmed value once its identity matches the event. A
        // confirmed record with a null value, or no confirmed record at all, falls back to the
        // kind's default.
        val previous = confirmed?.let {
            AccountSyncPayloadCodec.decode(it.payloadJson).also { confirmedPayload ->
                check(
                    confirmedPayload.recordKind == kind &&
                        confirmedPayload.recordKey() == payload.recordKey() &&
                        confirmedPayload.baseRevision == null,
                ) { "Account-sync review has invalid confirmed record identity." }
            }.value ?: defaultValue(kind, payload.value)
        } ?: defaultValue(kind, payload.value)
        val localValue = currentValue(profileId, change.event)
        // The cloud payload is passed with this device's value put in place of the cloud value and
        // baseRevision cleared. The timestamp of the matching field change becomes
        // thisDeviceChangedAtEpochMillis, which is null when read finds nothing.
        val pending = RoomAccountSyncFieldChanges(state).read(
            profileId,
            payload.copy(value = localValue, baseRevision = null),
        )?.changedAtEpochMillis
        return AccountSyncBlockedReview(
            change = change,
            previousSharedValue = previous,
            thisDeviceValue = localValue,
            cloudValue = payload.value,
            thisDeviceChangedAtEpochMillis = pending,
        )
    }

    /**
     * Gives the value a record reads as when it is absent. Library membership is null, flags are
     * false, notifications are DEFAULT, and watches have count 0 and no time. These match what
     * currentValue returns for missing rows.
     */
    private fun defaultValue(kind: AccountSyncRecordKind, remote: AccountSyncValue?): AccountSyncValue? =
        when (kind) {
            AccountSyncRecordKind.LIBRARY_MOVIE,
            AccountSyncRecordKind.LIBRARY_TV_SHOW,
            -> null
            AccountSyncRecordKind.MOVIE_FAVORITE,
            AccountSyncRecordKind.MOVIE_ARCHIVED,
            AccountSyncRecordKind.TV_FAVORITE,
            AccountSyncRecordKind.TV_ARCHIVED,
            -> AccountSyncValue.Flag(false)
            AccountSyncRecordKind.TV_NOTIFICATION -> AccountSyncValue.Notification(
                SyncNotificationOverride.DEFAULT,
            )
            AccountSyncRecordKind.MOVIE_WATCH,
            AccountSyncRecordKind.TV_COMPLETED_VIEWINGS,
            -> AccountSyncValue.Watch(0, null)
            // Episode defaults keep the remote season and episode numbers. The remote value must
            // be a Watch, or the cast throws ClassCastException.
            AccountSyncRecordKind.EPISODE_WATCH -> (remote as AccountSyncValue.Watch).let {
                AccountSyncValue.Watch(0, null, it.seasonNumber, it.episodeNumber)
            }
        }

    /**
     * Reads this device's current value for the event's record, looked up by profile and tmdbId in
     * the table for its kind.
     */
    private suspend fun currentValue(
        profileId: String,
        event: AccountSyncRemoteChange,
    ): AccountSyncValue? {
        val payload = event.payload
        val id = payload.tmdbId
        return when (payload.recordKind) {
            // A missing library entry gives null, meaning not in the library. A present entry
            // gives its added time.
            AccountSyncRecordKind.LIBRARY_MOVIE -> library.get(profileId, "MOVIE", id)
                ?.let { AccountSyncValue.Membership(it.addedAtEpochMillis) }
            AccountSyncRecordKind.LIBRARY_TV_SHOW -> library.get(profileId, "TV_SHOW", id)
                ?.let { AccountSyncValue.Membership(it.addedAtEpochMillis) }
            // A missing movie or show row reads as false for each flag.
            AccountSyncRecordKind.MOVIE_FAVORITE -> AccountSyncValue.Flag(
                movies.get(profileId, id)?.isFavorite ?: false,
            )
            AccountSyncRecordKind.MOVIE_ARCHIVED -> AccountSyncValue.Flag(
                movies.get(profileId, id)?.isArchived ?: false,
            )
            AccountSyncRecordKind.TV_FAVORITE -> AccountSyncValue.Flag(
                shows.get(profileId, id)?.isFavorite ?: false,
            )
            AccountSyncRecordKind.TV_ARCHIVED -> AccountSyncValue.Flag(
                shows.get(profileId, id)?.isArchived ?: false,
            )
            AccountSyncRecordKind.TV_NOTIFICATION -> {
                // Both a missing show row and a null override read as DEFAULT.
                val stored = shows.get(profileId, id)?.notificationOverride ?: "DEFAULT"
                AccountSyncValue.Notification(
                    // Invalid stored values fall back to DEFAULT.
                    runCatching {
                        SyncNotificationOverride.valueOf(stored)
                    }.getOrDefault(SyncNotificationOverride.DEFAULT),
                )
            }
            // A missing row gives Watch(0, null), the same as the default.
            AccountSyncRecordKind.MOVIE_WATCH -> movies.get(profileId, id).let {
                AccountSyncValue.Watch(it?.watchCount ?: 0, it?.lastWatchedAtEpochMillis)
            }
            AccountSyncRecordKind.TV_COMPLETED_VIEWINGS -> shows.get(profileId, id).let {
                AccountSyncValue.Watch(it?.timesWatched ?: 0, it?.lastWatchedAtEpochMillis)
            }
            AccountSyncRecordKind.EPISODE_WATCH -> {
                // Episode records must carry an episodeTmdbId, and a null one throws
                // IllegalArgumentException.
                val episodeTmdbId = requireNotNull(payload.episodeTmdbId)
                val remote = payload.value as AccountSyncValue.Watch
                // If the local episode row is missing, or lacks season or episode numbers, those
                // come from the remote value so the record keeps its position.
                episodes.get(profileId, id, episodeTmdbId).let {
                    AccountSyncValue.Watch(
                        watchCount = it?.watchCount ?: 0,
                        lastWatchedAtEpochMillis = it?.lastWatchedAtEpochMillis,
                        seasonNumber = it?.seasonNumber ?: remote.seasonNumber,
                        episodeNumber = it?.episodeNumber ?: remote.episodeNumber,
                    )
                }
            }
        }
    }
}
