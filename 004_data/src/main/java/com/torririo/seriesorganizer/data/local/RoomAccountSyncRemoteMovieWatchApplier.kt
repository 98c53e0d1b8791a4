/*
 * Applies one remote movie-watch change from account sync to the local database inside a single
 * Room write transaction. The apply method first validates the event, then checks in order that
 * the profile and account are linked both ways, that a sync cursor exists, that the event's
 * sequence is exactly the next one, that it is a movie-watch record, and that no own or pending
 * local edit touches it. It then merges the last confirmed value, the local tracking row and the
 * remote value. Finally it writes the merged watch state and matching viewing-activity changes,
 * and records the new confirmed revision and cursor.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction
import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.dao.MovieTrackingDao
import com.torririo.seriesorganizer.data.local.dao.ViewingActivityDao
import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity
import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity
import com.torririo.seriesorganizer.data.repository.toEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncMergeRules
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadValidator
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteChange
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteTrackingResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.accountsync.SyncMergeDecision
import com.torririo.seriesorganizer.domain.accountsync.SyncWatchState
import com.torririo.seriesorganizer.domain.activity.ViewingActivityChanges
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository
import com.torririo.seriesorganizer.domain.tracking.MovieTracking

/** Applies remote movie-watch events after sequence, pending-edit and conflict checks. */
class RoomAccountSyncRemoteMovieWatchApplier(
    private val database: RoomDatabase,
    private val links: ProfileAccountLinkRepository,
    private val state: AccountSyncStateDao,
    private val edits: AccountSyncLocalEditDao,
    private val outbox: AccountSyncOutboxDao,
    private val movies: MovieTrackingDao,
    private val activity: ViewingActivityDao? = null
) {
    /**
     * Returns an outcome describing why the event was or was not applied; malformed input throws
     * IllegalArgumentException from require instead.
     */
    suspend fun apply(
        profileId: String,
        accountId: AccountId,
        event: AccountSyncRemoteChange
    ): AccountSyncRemoteTrackingResult {
        // These checks run before the transaction, so a malformed event fails without touching the
        // database.
        require(
            profileId.isNotBlank() && accountId.value.isNotBlank() && event.sequence > 0 &&
                event.revision > 0 && event.operationId.isNotBlank()
        ) {
            "Remote movie watch identity, sequence, and revision are required."
        }
        AccountSyncPayloadValidator.validate(event.payload)
        require(event.payload.baseRevision == null) {
            "Remote movie watch events cannot carry an upload base revision."
        }
        return database.withWriteTransaction {
            // The link is checked in both directions, so a mismatch on either side returns
            // NotActive before anything is read or written.
            if (links.linkedAccountId(profileId) != accountId || links.linkedProfileId(accountId) != profileId) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.NotActive
            }
            val cursor = state.cursor(profileId, accountId.value)
                ?: return@withWriteTransaction AccountSyncRemoteTrackingResult.NotActive
            // With lastSequence 7, an event with sequence 7 or lower is AlreadyApplied, 9 is a
            // Gap, and only 8 goes on.
            if (event.sequence <= cursor.lastSequence) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.AlreadyApplied
            }
            // The MAX_VALUE test keeps lastSequence + 1 from overflowing.
            if (cursor.lastSequence == Long.MAX_VALUE || event.sequence != cursor.lastSequence + 1) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.Gap
            }
            val kind = event.payload.recordKind
            if (kind != AccountSyncRecordKind.MOVIE_WATCH) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.UnsupportedRecord
            }
            val recordKey = event.payload.recordKey()
            // An operationId that is still pending in the outbox means this event echoes this
            // device's own upload, so it is not applied again.
            if (outbox.pendingOperation(profileId, accountId.value, event.operationId) != null) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.OwnPendingOperation
            }
            // Any pending local edit or outbox entry for the same record blocks the remote change;
            // the cursor is left where it was.
            if (edits.hasPendingForRecord(profileId, accountId.value, kind.wireName, recordKey) ||
                outbox.hasPendingForRecord(profileId, accountId.value, kind.wireName, recordKey)
            ) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.PendingLocalEdit
            }
            val prior = state.confirmedRecord(profileId, accountId.value, kind.wireName, recordKey)
            // The revision must be exactly one past the confirmed revision, or 1 when nothing is
            // confirmed. For example, with a prior revision of 3 only 4 passes. The MAX_VALUE
            // guard stops the addition from overflowing.
            require(prior?.revision != Long.MAX_VALUE && event.revision == (prior?.revision ?: 0L) + 1L) {
                "Remote movie watch revision does not follow confirmed state."
            }
            // The base is the last confirmed payload, decoded and validated again. With no
            // confirmed record, the base is zero watches and no timestamp.
            val base = prior?.let {
                val payload = AccountSyncPayloadCodec.decode(it.payloadJson)
                AccountSyncPayloadValidator.validate(payload)
                require(payload.recordKind == kind && payload.recordKey() == recordKey && payload.baseRevision == null) {
                    "Confirmed movie watch record identity is invalid."
                }
                payload.value as AccountSyncValue.Watch
            } ?: AccountSyncValue.Watch(0, null)
            val remote = event.payload.value as AccountSyncValue.Watch
            val movie = movies.get(profileId, event.payload.tmdbId)
            // A movie with no tracking row counts as zero watches with no timestamp.
            val local = AccountSyncValue.Watch(movie?.watchCount ?: 0, movie?.lastWatchedAtEpochMillis)
            // Three-way merge: base is what both sides last agreed on, local is the current row,
            // and remote is the incoming value.
            val decision = AccountSyncMergeRules.resolveWatchState(
                base.toState(),
                local.toState(),
                remote.toState(),
                remoteIntent = remote.intent,
                remoteOperationId = event.operationId
            )
            // A conflict returns all three values without any write, so the cursor and confirmed
            // record stay unchanged.
            if (decision is SyncMergeDecision.Conflict) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.Conflict(base, local, remote)
            }
            val resolved = (decision as SyncMergeDecision.Resolved<SyncWatchState>).value
            // The tracking row is written only when the merge changes the local state. Otherwise
            // only the confirmed record and cursor move forward.
            if (resolved != local.toState()) {
                val current = movie
                    ?: MovieTrackingEntity(profileId, event.payload.tmdbId)
                movies.upsert(
                    current.copy(
                        watchCount = resolved.watchCount,
                        lastWatchedAtEpochMillis = resolved.lastWatchedAtEpochMillis
                    )
                )
                // When clearsHistory holds for this count change and intent, all activity for this
                // movie is deleted. With no activity DAO, no activity is touched at all.
                if (ViewingActivityChanges.clearsHistory(local.watchCount, resolved.watchCount, remote.intent)) {
                    activity?.deleteForMedia(profileId, "MOVIE", event.payload.tmdbId)
                } else if (!remote.bulkAction) {
                    val before = MovieTracking(
                        profileId,
                        event.payload.tmdbId,
                        watchCount = local.watchCount,
                        lastWatchedAtEpochMillis = local.lastWatchedAtEpochMillis
                    )
                    val after = before.copy(
                        watchCount = resolved.watchCount,
                        lastWatchedAtEpochMillis = resolved.lastWatchedAtEpochMillis
                    )
                    // forMovie compares the before and after tracking and may yield nothing.
                    // insertIfAbsent skips an entry that already exists.
                    ViewingActivityChanges.forMovie(before, after, remote.intent)?.let {
                        activity?.insertIfAbsent(it.toEntity())
                    }
                }
            }
            // The whole remote payload becomes the confirmed base that the next revision of this
            // record is checked and merged against.
            state.putConfirmedRecord(
                AccountSyncConfirmedRecordEntity(
                    profileId,
                    accountId.value,
                    kind.wireName,
                    recordKey,
                    event.revision,
                    AccountSyncPayloadCodec.encode(event.payload)
                )
            )
            // The cursor advances last, so the next accepted event must carry this sequence plus
            // one.
            state.putCursor(
                AccountSyncCursorEntity(
                    profileId,
                    accountId.value,
                    event.sequence
                )
            )
            AccountSyncRemoteTrackingResult.Applied
        }
    }

    /**
     * Keeps only the count and timestamp, so the merge and the equality check above ignore intent
     * and bulk flags.
     */
    private fun AccountSyncValue.Watch.toState() = SyncWatchState(watchCount, lastWatchedAtEpochMillis)
}
