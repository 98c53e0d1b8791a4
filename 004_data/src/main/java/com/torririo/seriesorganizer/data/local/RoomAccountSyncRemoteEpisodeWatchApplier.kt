/*
 * Applies one remote episode-watch change to a profile that is linked to an account, updating the
 * local episode tracking row, viewing-activity history and the sync bookkeeping inside a single
 * write transaction. The event first passes checks on its identity, ordering and revision, then on
 * pending local work. After that a three-way merge of the last confirmed value, the local row and
 * the remote value decides the outcome. Tracking and activity rows change only when the merged
 * state differs from local, and activity rows are touched only when a ViewingActivityDao was
 * supplied. The confirmed record and the cursor advance only on the Applied path.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction

import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.dao.EpisodeTrackingDao
import com.torririo.seriesorganizer.data.local.dao.ViewingActivityDao
import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity
import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity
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
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking

/** Applies remote episode-watch events to the local tracking, activity, and confirmed-state rows. */
class RoomAccountSyncRemoteEpisodeWatchApplier(
    private val database: RoomDatabase,
    private val links: ProfileAccountLinkRepository,
    private val state: AccountSyncStateDao,
    private val edits: AccountSyncLocalEditDao,
    private val outbox: AccountSyncOutboxDao,
    private val episodes: EpisodeTrackingDao,
    private val activity: ViewingActivityDao? = null,
) {
    /**
     * Returns a result describing why the event was or was not applied. Only Applied stores the
     * event's revision and sequence, so an event that gets any other result can be delivered again
     * later.
     */
    suspend fun apply(
        profileId: String,
        accountId: AccountId,
        event: AccountSyncRemoteChange,
    ): AccountSyncRemoteTrackingResult {
        // Structural checks run before the transaction and throw IllegalArgumentException instead
        // of returning a result.
        require(profileId.isNotBlank() && accountId.value.isNotBlank() && event.sequence > 0 && event.revision > 0 && event.operationId.isNotBlank()) {
            "Remote episode watch identity, sequence, and revision are required."
        }
        AccountSyncPayloadValidator.validate(event.payload)
        // Remote events describe confirmed server state, so an upload base revision on one is
        // rejected outright.
        require(event.payload.baseRevision == null) { "Remote episode watch events cannot carry an upload base revision." }
        // Link checks, cursor reads and all writes share one transaction, so the sequence check
        // and the cursor advance cannot interleave with another writer.
        return database.withWriteTransaction {
            // The link must hold in both directions; a one-sided or stale link counts as inactive.
            if (links.linkedAccountId(profileId) != accountId ||
                links.linkedProfileId(accountId) != profileId
            ) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.NotActive
            }
            // A profile with no cursor row has not started syncing, so nothing is applied.
            val cursor = state.cursor(profileId, accountId.value)
                ?: return@withWriteTransaction AccountSyncRemoteTrackingResult.NotActive
            // Redelivery is harmless: with lastSequence 7, sequences 1 through 7 return
            // AlreadyApplied.
            if (event.sequence <= cursor.lastSequence) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.AlreadyApplied
            }
            // Only lastSequence + 1 is accepted, so with lastSequence 7 only 8 passes. The
            // MAX_VALUE check stops that addition from overflowing.
            if (cursor.lastSequence == Long.MAX_VALUE || event.sequence != cursor.lastSequence + 1) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.Gap
            }
            // Unsupported kinds return before the cursor moves, so the stream stays at this
            // sequence.
            if (event.payload.recordKind != AccountSyncRecordKind.EPISODE_WATCH) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.UnsupportedRecord
            }
            // An episode-watch payload must name its episode; a null here throws.
            val episodeId = requireNotNull(event.payload.episodeTmdbId)
            val recordKey = event.payload.recordKey()
            // An event carrying an operation id that is still in this device's outbox returns
            // OwnPendingOperation without being applied.
            if (outbox.pendingOperation(profileId, accountId.value, event.operationId) != null) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.OwnPendingOperation
            }
            // A queued local edit or outbox entry for the same record blocks the remote change, so
            // unsent local work is not overwritten.
            if (edits.hasPendingForRecord(profileId, accountId.value, event.payload.recordKind.wireName, recordKey) ||
                outbox.hasPendingForRecord(profileId, accountId.value, event.payload.recordKind.wireName, recordKey)
            ) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.PendingLocalEdit
            }
            val prior = state.confirmedRecord(profileId, accountId.value, event.payload.recordKind.wireName, recordKey)
            // Revisions must follow the confirmed one exactly. A prior revision of 3 accepts only
            // 4, and no prior record accepts only 1. The MAX_VALUE check guards the increment.
            require(prior == null || prior.revision < Long.MAX_VALUE) { "Remote episode watch revision does not follow confirmed state." }
            require(event.revision == (prior?.revision ?: 0L) + 1) { "Remote episode watch revision does not follow confirmed state." }
            val remote = event.payload.value as AccountSyncValue.Watch
            // The base comes from the stored confirmed payload, which is checked again for
            // matching kind and key. Without one, the base is zero watches with the remote season
            // and episode.
            val base = prior?.let {
                val payload = AccountSyncPayloadCodec.decode(it.payloadJson)
                AccountSyncPayloadValidator.validate(payload)
                require(payload.recordKind == event.payload.recordKind && payload.recordKey() == recordKey && payload.baseRevision == null) {
                    "Confirmed episode watch record identity is invalid."
                }
                payload.value as AccountSyncValue.Watch
            } ?: AccountSyncValue.Watch(0, null, remote.seasonNumber, remote.episodeNumber)
            // A missing tracking row reads as zero watches with no timestamp, taking its season
            // and episode from the base.
            val current = episodes.get(profileId, event.payload.tmdbId, episodeId)
            val local = AccountSyncValue.Watch(
                current?.watchCount ?: 0,
                current?.lastWatchedAtEpochMillis,
                current?.seasonNumber ?: base.seasonNumber,
                current?.episodeNumber ?: base.episodeNumber,
            )
            // Three-way merge on watch count and timestamp only; season and episode do not take
            // part.
            val decision = AccountSyncMergeRules.resolveWatchState(
                base.toState(), local.toState(), remote.toState(),
                remoteIntent = remote.intent,
                remoteOperationId = event.operationId,
            )
            // A conflict returns all three values and writes nothing, leaving the cursor where it
            // was.
            if (decision is SyncMergeDecision.Conflict) {
                return@withWriteTransaction AccountSyncRemoteTrackingResult.Conflict(base, local, remote)
            }
            val resolved = (decision as SyncMergeDecision.Resolved<SyncWatchState>).value
            // Rows are written only when the merge changes local state.
            if (resolved != local.toState()) {
                // An existing row keeps its season and episode. A new row needs them from the
                // remote value and throws if they are absent.
                val updated = current?.copy(
                    watchCount = resolved.watchCount,
                    lastWatchedAtEpochMillis = resolved.lastWatchedAtEpochMillis,
                ) ?: EpisodeTrackingEntity(
                    profileId = profileId,
                    tvShowId = event.payload.tmdbId,
                    episodeId = episodeId,
                    seasonNumber = requireNotNull(remote.seasonNumber),
                    episodeNumber = requireNotNull(remote.episodeNumber),
                    watchCount = resolved.watchCount,
                    lastWatchedAtEpochMillis = resolved.lastWatchedAtEpochMillis,
                )
                episodes.upsert(updated)
                // A reset that clears history removes this episode's activity rows. Bulk changes
                // add no activity entry.
                if (ViewingActivityChanges.clearsHistory(local.watchCount, resolved.watchCount, remote.intent)) {
                    activity?.deleteForMedia(profileId, "TV_EPISODE", episodeId)
                } else if (!remote.bulkAction) {
                    val after = EpisodeTracking(
                        profileId, event.payload.tmdbId, episodeId, updated.seasonNumber,
                        updated.episodeNumber, resolved.watchCount, resolved.lastWatchedAtEpochMillis,
                    )
                    // The before snapshot is the after snapshot with local values, so the activity
                    // entry reflects exactly this change.
                    val before = after.copy(
                        watchCount = local.watchCount,
                        lastWatchedAtEpochMillis = local.lastWatchedAtEpochMillis,
                    )
                    ViewingActivityChanges.forEpisode(before, after, remote.intent)?.let {
                        activity?.insertIfAbsent(it.toEntity())
                    }
                }
            }
            // The confirmed record is stored even when the tracking row was unchanged, so the next
            // revision check uses this event's revision.
            state.putConfirmedRecord(
                AccountSyncConfirmedRecordEntity(
                    profileId, accountId.value, event.payload.recordKind.wireName,
                    recordKey, event.revision, AccountSyncPayloadCodec.encode(event.payload),
                ),
            )
            // The cursor advances last, inside the same transaction as the other writes.
            state.putCursor(AccountSyncCursorEntity(profileId, accountId.value, event.sequence))
            AccountSyncRemoteTrackingResult.Applied
        }
    }

    /**
     * Drops season and episode, keeping only the fields the merge compares.
     */
    private fun AccountSyncValue.Watch.toState() = SyncWatchState(watchCount, lastWatchedAtEpochMillis)
}
