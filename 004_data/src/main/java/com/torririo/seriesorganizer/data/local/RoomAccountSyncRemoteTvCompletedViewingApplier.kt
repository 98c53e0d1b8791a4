/*
 * Applies one remote change to a TV show's completed-viewing record for a linked profile and
 * account, inside a single Room write transaction. Guards run in a fixed order: the two-way link,
 * cursor sequencing, record kind, this device's own pending operation, pending local edits, and
 * then confirmed-revision continuity. Every early return comes before any write. The stored
 * confirmed payload is the merge base, the tracked show row is the local state and the event is
 * the remote state. A three-way watch merge either reports a conflict or yields the value written
 * to the show row, after which the confirmed record and the cursor advance together.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction

import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.dao.TvShowTrackingDao
import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity
import com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncMergeRules
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadValidator
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteChange
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteTrackingResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.accountsync.SyncMergeDecision
import com.torririo.seriesorganizer.domain.accountsync.SyncWatchState
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

/**
 * Holds no state of its own; every read and write goes through the injected repository and DAOs
 * within one transaction.
 */
class RoomAccountSyncRemoteTvCompletedViewingApplier(
    private val database: RoomDatabase,
    private val links: ProfileAccountLinkRepository,
    private val state: AccountSyncStateDao,
    private val edits: AccountSyncLocalEditDao,
    private val outbox: AccountSyncOutboxDao,
    private val shows: TvShowTrackingDao,
) {
    suspend fun apply(
        profileId: String,
        accountId: AccountId,
        event: AccountSyncRemoteChange,
    ): AccountSyncRemoteTrackingResult {
        // Positive sequence and revision are required so the later "previous plus one" checks
        // start at 1.
        require(
            profileId.isNotBlank() &&
                accountId.value.isNotBlank() &&
                event.sequence > 0L &&
                event.revision > 0L &&
                event.operationId.isNotBlank()
        ) { "Remote TV completed-viewing identity, sequence, and revision are required." }
        AccountSyncPayloadValidator.validate(event.payload)
        // A base revision belongs only to uploads, so a remote event carrying one is rejected
        // before the transaction starts.
        require(event.payload.baseRevision == null) {
            "Remote TV completed-viewing events cannot carry an upload base revision."
        }
        return database.withWriteTransaction {
            // The link must hold in both directions, so a profile now linked to another account,
            // or the reverse, yields NotActive.
            if (links.linkedAccountId(profileId) != accountId || links.linkedProfileId(accountId) != profileId) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.NotActive
            }
            // Without a cursor row, sync is not set up for this pair, so nothing is applied.
            val cursor = state.cursor(profileId, accountId.value)
                ?: return@withWriteTransaction AccountSyncRemoteTrackingResult.NotActive
            // With lastSequence 7, events 5 or 7 give AlreadyApplied, 9 gives Gap, and only 8
            // continues.
            if (event.sequence <= cursor.lastSequence) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.AlreadyApplied
            }
            // The MAX_VALUE check keeps lastSequence + 1 from overflowing.
            if (cursor.lastSequence == Long.MAX_VALUE || event.sequence != cursor.lastSequence + 1L) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.Gap
            }
            // Checked after sequencing, so an unsupported kind at the next sequence returns
            // without advancing the cursor.
            if (
                event.payload.recordKind != AccountSyncRecordKind.TV_COMPLETED_VIEWINGS
            ) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.UnsupportedRecord
            }
            val recordKey = event.payload.recordKey()
            // An operation id still in the outbox marks this device's own upload coming back, and
            // it is left unapplied.
            if (outbox.pendingOperation(profileId, accountId.value, event.operationId) != null) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.OwnPendingOperation
            }
            // Any unsent edit or queued upload for the same record blocks the apply, so the remote
            // value cannot overwrite it, and the cursor stays put.
            if (
                edits.hasPendingForRecord(
                    profileId,
                    accountId.value,
                    event.payload.recordKind.wireName,
                    recordKey,
                ) ||
                outbox.hasPendingForRecord(
                    profileId,
                    accountId.value,
                    event.payload.recordKind.wireName,
                    recordKey,
                )
            ) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.PendingLocalEdit
            }
            val prior = state.confirmedRecord(
                profileId = profileId,
                accountId = accountId.value,
                recordKind = event.payload.recordKind.wireName,
                recordKey = recordKey,
            )
            // The revision must be exactly one past the confirmed revision, so a record's first
            // revision is 1. A break here throws instead of returning a result.
            require(
                (prior == null || prior.revision != Long.MAX_VALUE) &&
                    event.revision == (prior?.revision ?: 0L) + 1L
            ) {
                "Remote TV completed-viewing revision does not follow confirmed state."
            }
            // With no confirmed record the base is zero watches and no timestamp. Otherwise the
            // stored payload is decoded, revalidated and must match this record's kind and key.
            val base = prior?.let {
                AccountSyncPayloadCodec.decode(it.payloadJson)
                    .also(AccountSyncPayloadValidator::validate)
                    .let { payload ->
                        require(
                            payload.recordKind == event.payload.recordKind &&
                                payload.recordKey() == recordKey &&
                                payload.baseRevision == null
                        ) { "Confirmed TV completed-viewing record identity is invalid." }
                        // The cast expects completed-viewing payloads to hold a Watch value, and
                        // any other value throws.
                        payload.value as AccountSyncValue.Watch
                    }
            } ?: AccountSyncValue.Watch(watchCount = 0, lastWatchedAtEpochMillis = null)
            val remote = event.payload.value as AccountSyncValue.Watch
            // A missing show row counts locally as zero watches with no timestamp.
            val show = shows.get(profileId, event.payload.tmdbId)
            val local = AccountSyncValue.Watch(
                watchCount = show?.timesWatched ?: 0,
                lastWatchedAtEpochMillis = show?.lastWatchedAtEpochMillis,
            )
            val merge = AccountSyncMergeRules.resolveWatchState(
                base = base.toState(),
                local = local.toState(),
                remote = remote.toState(),
                remoteIntent = remote.intent,
                remoteOperationId = event.operationId,
            )
            // A conflict returns base, local and remote without any write, so the same event can
            // be applied again later.
            if (merge is SyncMergeDecision.Conflict) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.Conflict(
                    base = base,
                    local = local,
                    remote = remote,
                )
            }
            // Any decision other than Conflict is treated as Resolved.
            val resolved = (merge as SyncMergeDecision.Resolved<SyncWatchState>).value
            // The show row is written only when the merge differs from local. A missing row is
            // then created from the profile and tmdbId.
            if (resolved != local.toState()) {
                shows.upsert(
                    (show ?: TvShowTrackingEntity(profileId, event.payload.tmdbId)).copy(
                        timesWatched = resolved.watchCount,
                        lastWatchedAtEpochMillis = resolved.lastWatchedAtEpochMillis,
                    )
                )
            }
            // The remote payload, not the merged value, is stored as confirmed, so the next
            // event's base is the server state.
            state.putConfirmedRecord(
                AccountSyncConfirmedRecordEntity(
                    profileId = profileId,
                    accountId = accountId.value,
                    recordKind = event.payload.recordKind.wireName,
                    recordKey = recordKey,
                    revision = event.revision,
                    payloadJson = AccountSyncPayloadCodec.encode(event.payload),
                )
            )
            // The cursor moves last, in the same transaction, so a replay of this sequence reads
            // as AlreadyApplied.
            state.putCursor(AccountSyncCursorEntity(profileId, accountId.value, event.sequence))
            AccountSyncRemoteTrackingResult.Applied
        }
    }

    /**
     * Drops the intent, so the merge compares only count and timestamp, with intent passed
     * separately.
     */
    private fun AccountSyncValue.Watch.toState(): SyncWatchState =
        SyncWatchState(
            watchCount = watchCount,
            lastWatchedAtEpochMillis = lastWatchedAtEpochMillis,
        )
}
