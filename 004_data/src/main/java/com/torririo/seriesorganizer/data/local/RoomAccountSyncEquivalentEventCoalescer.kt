/*
 * Applies one server account-sync event for a linked profile and account when it can be folded
 * into the local pending state for the same record. Inside one write transaction it checks the
 * two-way link, the sequence cursor and the pending counts. It then picks a candidate payload from
 * the frozen outbox operation, the queued local edits or the current local row, and asks the merge
 * rules for a merged value. If a value is found, it deletes the pending rows, writes the merged
 * value, re-queues it if it differs from the server, and stores the confirmed record and cursor.
 * Every null return happens before the first write, and a failed require or check throws, which
 * aborts the transaction.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction

import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.dao.EpisodeTrackingDao
import com.torririo.seriesorganizer.data.local.dao.LibraryEntryDao
import com.torririo.seriesorganizer.data.local.dao.MovieTrackingDao
import com.torririo.seriesorganizer.data.local.dao.TvShowTrackingDao
import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncLocalEditEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncLocalApplyResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncMergeRules
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncMergeRules.canCoalesceIdentical
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncMergeRules.coalesceDuplicateWatchEdits
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncMergeRules.coalesceFirstMarkSeen
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncMergeRules.coalesceUnchangedUnseen
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncMergeRules.keepPositiveWatch
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadValidator
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteChange
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue.Flag
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue.Membership
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue.Notification
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue.Watch
import com.torririo.seriesorganizer.domain.accountsync.SyncMergeDecision
import com.torririo.seriesorganizer.domain.accountsync.SyncNotificationOverride
import com.torririo.seriesorganizer.domain.accountsync.accountSyncSameUserState
import com.torririo.seriesorganizer.domain.accountsync.accountSyncUserValue
import com.torririo.seriesorganizer.domain.accountsync.equivalentAccountSyncAction
import com.torririo.seriesorganizer.domain.accountsync.newerAccountSyncAction
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

/**
 * Applies a server account-sync event by coalescing it with equivalent pending local edits;
 * returns null when the edits cannot be coalesced.
 */
class RoomAccountSyncEquivalentEventCoalescer(
    private val database: RoomDatabase,
    private val links: ProfileAccountLinkRepository,
    private val state: AccountSyncStateDao,
    private val edits: AccountSyncLocalEditDao,
    private val outbox: AccountSyncOutboxDao,
    private val library: LibraryEntryDao,
    private val movies: MovieTrackingDao,
    private val shows: TvShowTrackingDao,
    private val episodes: EpisodeTrackingDao? = null,
    private val nowEpochMillis: () -> Long = { System.currentTimeMillis() },
) {
    // Present only when an episode DAO is supplied. Without it, every merge-rule branch below
    // stays null, so an event coalesces only through the identical-value check and nothing is
    // written back to tracking rows.
    private val valueWriter = episodes?.let {
        RoomAccountSyncReviewedValueWriter(library, movies, shows, it, state)
    }

    // Returns NotActive, AlreadyApplied, Gap or Applied, or null when the event cannot be
    // coalesced with local state; a null result leaves the database untouched.
    suspend fun apply(
        profileId: String,
        accountId: AccountId,
        event: AccountSyncRemoteChange,
    ): AccountSyncLocalApplyResult? {
        require(profileId.isNotBlank() && accountId.value.isNotBlank()) {
            "Equivalent account-sync event identity, sequence, and revision are required."
        }
        // Sequence and revision start at 1, so zero or negative values are rejected before any
        // database access.
        require(
            event.sequence > 0L &&
                event.revision > 0L &&
                event.operationId.isNotBlank(),
        ) {
            "Equivalent account-sync event identity, sequence, and revision are required."
        }
        AccountSyncPayloadValidator.validate(event.payload)
        // A non-null base revision is only expected on pending upload payloads, which are checked
        // against the confirmed revision further down.
        require(event.payload.baseRevision == null) {
            "Server account-sync events cannot carry an upload base revision."
        }
        return database.withWriteTransaction {
            // The link must hold in both directions; a profile linked to another account, or an
            // account linked to another profile, counts as not active.
            if (
                links.linkedAccountId(profileId) != accountId ||
                links.linkedProfileId(accountId) != profileId
            ) {
                return@withWriteTransaction AccountSyncLocalApplyResult.NotActive
            }
            // Without a stored cursor for this profile and account pair, the pair is treated as
            // not active.
            val cursor = state.cursor(profileId, accountId.value)
                ?: return@withWriteTransaction AccountSyncLocalApplyResult.NotActive
            // Example: with lastSequence 7, event 7 or lower is AlreadyApplied, 9 is a Gap and
            // only 8 goes on.
            if (event.sequence <= cursor.lastSequence) {
                return@withWriteTransaction AccountSyncLocalApplyResult.AlreadyApplied
            }
            // The MAX_VALUE test keeps lastSequence + 1 from overflowing into a negative number.
            if (
                cursor.lastSequence == Long.MAX_VALUE ||
                event.sequence != cursor.lastSequence + 1L
            ) {
                return@withWriteTransaction AccountSyncLocalApplyResult.Gap
            }
            val kind = event.payload.recordKind
            val key = event.payload.recordKey()
            // A limit of 2 is enough to tell whether there is more than one frozen operation,
            // which is rejected below.
            val frozen = outbox.pendingForRecord(
                profileId,
                accountId.value,
                kind.wireName,
                key,
                limit = 2,
            )
            // Fetching one row past the cap lets the size check see an overflow without loading
            // every edit.
            val queued = edits.pendingForRecord(
                profileId,
                accountId.value,
                kind.wireName,
                key,
                limit = MAX_DUPLICATE_EDITS + 1,
            )
            // Example: 1 frozen operation plus 256 queued edits gives 257, which is over the cap
            // of 256, so null.
            if (
                frozen.size > 1 ||
                frozen.size + queued.size > MAX_DUPLICATE_EDITS
            ) return@withWriteTransaction null

            val pendingCount = frozen.size + queued.size
            // With nothing pending, the current local value is wrapped in a copy of the event
            // payload with no change time and passed to the field reader; otherwise no local field
            // is read.
            val unqueuedField =
                if (pendingCount == 0) {
                    RoomAccountSyncFieldChanges(state).read(
                        profileId,
                        event.payload.copy(value = currentValue(profileId, event), changedAtEpochMillis = null),
                    )
                } else {
                    null
                }
            // When a local field was read, it wins if the rules find it newer than the server
            // payload, or else if they find both equivalent.
            val fieldWinner =
                valueWriter?.let {
                    unqueuedField?.let { local ->
                        newerAccountSyncAction(local, event.payload)
                            ?: equivalentAccountSyncAction(local, event.payload)
                    }
                }
            val unqueuedWatch =
                if (pendingCount == 0) currentValue(profileId, event) as? Watch else null
            val serverWatch = event.payload.value as? Watch
            // True when nothing is pending, the local row still counts at least one watch, the
            // server reports zero, and keepPositiveWatch keeps a value.
            val positiveConfirmation =
                unqueuedWatch != null &&
                    serverWatch != null &&
                    unqueuedWatch.watchCount > 0 &&
                    serverWatch.watchCount == 0 &&
                    keepPositiveWatch(unqueuedWatch, serverWatch) != null
            // With no pending edit and no local value worth keeping, there is nothing to coalesce.
            if (pendingCount == 0 && !positiveConfirmation && fieldWinner == null) {
                return@withWriteTransaction null
            }

            // Candidate priority is the single frozen operation, then the first queued edit, then
            // the unqueued local field, then the event carrying the local watch value.
            val candidate = when {
                frozen.isNotEmpty() ->
                    frozen.single().let(AccountSyncOutboxMapper::toOperation).payload
                queued.isNotEmpty() -> AccountSyncPayloadCodec.decode(queued.first().payloadJson)
                else ->
                    unqueuedField ?: event.payload.copy(value = unqueuedWatch)
            }
            AccountSyncPayloadValidator.validate(candidate)
            require(candidate.recordKind == kind && candidate.recordKey() == key) {
                "Pending account-sync record identity is invalid."
            }
            val prior = state.confirmedRecord(profileId, accountId.value, kind.wireName, key)
            // The event revision must be exactly one more than the confirmed revision. Example:
            // prior revision 4 requires revision 5, and no prior record requires 1. The MAX_VALUE
            // test blocks overflow.
            require(
                (prior == null || prior.revision != Long.MAX_VALUE) &&
                    event.revision == (prior?.revision ?: 0L) + 1L,
            ) {
                "Equivalent account-sync event revision does not follow confirmed state."
            }
            // The confirmed server value serves as the three-way merge base; it stays null when
            // the record has never been confirmed.
            val base = prior?.let {
                val confirmed = AccountSyncPayloadCodec.decode(it.payloadJson)
                require(
                    confirmed.recordKind == kind &&
                        confirmed.recordKey() == key &&
                        confirmed.baseRevision == null,
                ) {
                    "Confirmed account-sync record identity is invalid."
                }
                confirmed.value
            }
            // Example: a frozen operation over confirmed revision 4 must carry baseRevision 4.
            // Queued edits and the local-row candidate must carry none.
            val expectedBase =
                if (frozen.isEmpty()) null else prior?.revision
            require(candidate.baseRevision == expectedBase) {
                "Pending account-sync base revision is invalid."
            }
            // Decodes every queued edit and checks both the stored row columns and the decoded
            // payload against this record's kind and key.
            val queuedOperations = queued.map { row ->
                AccountSyncPayloadCodec.decode(row.payloadJson).also { payload ->
                    require(
                        payload.baseRevision == null &&
                            payload.recordKind == kind &&
                            payload.recordKey() == key &&
                            row.recordKind == kind.wireName &&
                            row.recordKey == key,
                    ) { "Queued account-sync identity or base revision is invalid." }
                }
            }
            // Watch duplicates are merged only when more than one item is pending. The list starts
            // with the frozen candidate and then the queued edits.
            val duplicateWatch =
                if (pendingCount > 1 && valueWriter != null) {
                    coalesceDuplicateWatchEdits(
                        base = base as? Watch,
                        pending =
                            buildList<AccountSyncPayload> {
                                // Without a frozen operation, the candidate is the first queued
                                // edit, which is already in queuedOperations, so adding it here
                                // would count it twice.
                                if (frozen.isNotEmpty()) add(candidate)
                                addAll(queuedOperations)
                            },
                        remote = event.payload,
                    )
                } else {
                    null
                }
            // Several pending edits that cannot be merged as watches are not coalesced.
            if (pendingCount > 1 && duplicateWatch == null) {
                return@withWriteTransaction null
            }
            val localWatch = candidate.value as? Watch
            val serverDatedWatch = event.payload.value as? Watch
            // For a single pending or unqueued watch, the rules are tried in order: keep positive,
            // first mark seen, unchanged unseen. The first non-null result wins.
            val value = duplicateWatch ?: if (
                valueWriter != null &&
                localWatch != null &&
                serverDatedWatch != null
            ) {
                keepPositiveWatch(localWatch, serverDatedWatch)
                    ?: coalesceFirstMarkSeen(
                        base = base as? Watch,
                        local = localWatch,
                        remote = serverDatedWatch,
                    )
                    ?: coalesceUnchangedUnseen(
                        base = base as? Watch,
                        local = localWatch,
                        remote = serverDatedWatch,
                    )
            } else {
                null
            }
            // The candidate wins if the rules find it newer than the server payload, or else if
            // they find both equivalent; the winner also supplies the payload that is written
            // back.
            val datedWinner =
                valueWriter?.let {
                    newerAccountSyncAction(candidate, event.payload)
                        ?: equivalentAccountSyncAction(candidate, event.payload)
                }
            // For flag and notification kinds without a dated winner, this runs a three-way
            // resolve and keeps only a Resolved decision.
            val fieldValue =
                datedWinner?.let {
                    SyncMergeDecision.Resolved(it.value)
                } ?: if (
                    valueWriter != null &&
                    kind in
                        setOf(
                            AccountSyncRecordKind.MOVIE_FAVORITE,
                            AccountSyncRecordKind.MOVIE_ARCHIVED,
                            AccountSyncRecordKind.TV_FAVORITE,
                            AccountSyncRecordKind.TV_ARCHIVED,
                            AccountSyncRecordKind.TV_NOTIFICATION,
                        )
                ) {
                    // An unconfirmed record is merged against the default a missing local row
                    // produces: Flag(false), or the DEFAULT notification override.
                    val confirmed =
                        base ?: when (kind) {
                            AccountSyncRecordKind.TV_NOTIFICATION -> {
                                Notification(SyncNotificationOverride.DEFAULT)
                            }

                            else -> Flag(false)
                        }
                    // If the candidate still equals the base while the server differs, no field
                    // merge is made and the decision falls to the identical-value check below.
                    if (
                        candidate.value == confirmed &&
                        candidate.value != event.payload.value
                    ) {
                        null
                    } else {
                        AccountSyncMergeRules.resolve(
                            base = confirmed,
                            local = candidate.value,
                            remote = event.payload.value,
                        ) as? SyncMergeDecision.Resolved
                    }
                } else {
                    null
                }
            // A watch merge wins over a field merge. With neither, the event applies only when the
            // rules judge the candidate and server values identical, and then the server value is
            // used.
            val merged = value ?: if (fieldValue != null) fieldValue.value else run {
                if (
                    !canCoalesceIdentical(
                        kind,
                        candidate.value,
                        event.payload.value,
                    )
                ) return@withWriteTransaction null
                event.payload.value
            }
            // The live local row must still show the candidate's user-facing value; if it differs,
            // the row no longer matches what is pending and the event is not coalesced.
            val expectedUserValue = accountSyncUserValue(candidate.value)
            if (currentValue(profileId, event) != expectedUserValue) {
                return@withWriteTransaction null
            }

            // The first write of the transaction. The frozen operation must be removed exactly
            // once before its replacement can be queued.
            val acknowledged =
                if (frozen.isNotEmpty()) {
                    outbox.acknowledge(
                        profileId,
                        accountId.value,
                        frozen.single().operationId,
                    )
                } else {
                    0
                }
            check(acknowledged == 1 || frozen.isEmpty()) {
                "Matching frozen operation was not removed."
            }
            // Each queued edit is deleted by its own id and must remove exactly one row, so a
            // concurrent removal fails the whole transaction.
            queued.forEach { row ->
                check(edits.deleteFrozen(profileId, accountId.value, row.localEditId) == 1) {
                    "Matching local edit was not removed."
                }
            }
            // Write the merged value locally and queue it again when it differs
            // from the server state.
            if (value != null || fieldValue != null) {
                // value and fieldValue can be non-null only when valueWriter exists, so the
                // non-null assertion below holds. The payload takes the dated winner's metadata,
                // or the event's, with the merged value.
                val payload = (datedWinner ?: event.payload).copy(
                    baseRevision = null,
                    value = merged,
                )
                valueWriter!!.apply(profileId, payload)
                // A new local edit is queued only when the merged user state differs from the
                // server's, so it is uploaded again later.
                if (!accountSyncSameUserState(payload, event.payload)) {
                    edits.append(
                        AccountSyncLocalEditEntity(
                            profileId = profileId,
                            accountId = accountId.value,
                            recordKind = kind.wireName,
                            recordKey = key,
                            payloadJson = AccountSyncPayloadCodec.encode(payload),
                            createdAtEpochMillis = nowEpochMillis().also {
                                // A negative clock reading throws and rolls back every write
                                // above.
                                require(it >= 0L)
                            },
                        ),
                    )
                }
            }
            // The confirmed record stores the server payload at the event revision, not the merged
            // value, so it serves as the base for later merges.
            state.putConfirmedRecord(
                AccountSyncConfirmedRecordEntity(
                    profileId = profileId,
                    accountId = accountId.value,
                    recordKind = kind.wireName,
                    recordKey = key,
                    revision = event.revision,
                    payloadJson = AccountSyncPayloadCodec.encode(event.payload),
                ),
            )
            // The cursor moves last, so the next accepted event must carry this sequence plus one.
            state.putCursor(
                AccountSyncCursorEntity(profileId, accountId.value, event.sequence),
            )
            AccountSyncLocalApplyResult.Applied
        }
    }

    // Reads the local tracking value for the event's record. A missing library row gives null,
    // missing flags give false, a missing or unrecognised notification gives DEFAULT, and missing
    // movie or show watches give a zero watch.
    private suspend fun currentValue(
        profileId: String,
        event: AccountSyncRemoteChange,
    ): AccountSyncValue? {
        val id = event.payload.tmdbId
        return when (event.payload.recordKind) {
            AccountSyncRecordKind.LIBRARY_MOVIE -> {
                library.get(profileId, "MOVIE", id)?.let {
                    Membership(it.addedAtEpochMillis)
                }
            }

            AccountSyncRecordKind.LIBRARY_TV_SHOW -> {
                library.get(profileId, "TV_SHOW", id)?.let {
                    Membership(it.addedAtEpochMillis)
                }
            }

            AccountSyncRecordKind.MOVIE_FAVORITE -> {
                Flag(movies.get(profileId, id)?.isFavorite ?: false)
            }

            AccountSyncRecordKind.MOVIE_ARCHIVED -> {
                Flag(movies.get(profileId, id)?.isArchived ?: false)
            }

            AccountSyncRecordKind.TV_FAVORITE -> {
                Flag(shows.get(profileId, id)?.isFavorite ?: false)
            }

            AccountSyncRecordKind.TV_ARCHIVED -> {
                Flag(shows.get(profileId, id)?.isArchived ?: false)
            }

            AccountSyncRecordKind.TV_NOTIFICATION -> {
                val stored = shows.get(profileId, id)?.notificationOverride ?: "DEFAULT"
                Notification(
                    runCatching {
                        SyncNotificationOverride.valueOf(stored)
                    }.getOrDefault(SyncNotificationOverride.DEFAULT),
                )
            }

            AccountSyncRecordKind.MOVIE_WATCH -> {
                movies.get(profileId, id)?.let {
                    Watch(it.watchCount, it.lastWatchedAtEpochMillis)
                } ?: Watch(0, null)
            }

            AccountSyncRecordKind.TV_COMPLETED_VIEWINGS -> {
                shows.get(profileId, id)?.let {
                    Watch(it.timesWatched, it.lastWatchedAtEpochMillis)
                } ?: Watch(0, null)
            }

            // Without an episode DAO the arguments are not evaluated and the result is null; with
            // one, a missing episodeTmdbId throws. A missing episode row also gives null.
            AccountSyncRecordKind.EPISODE_WATCH -> {
                episodes?.get(
                    profileId,
                    id,
                    requireNotNull(event.payload.episodeTmdbId),
                )?.let {
                    Watch(
                        it.watchCount,
                        it.lastWatchedAtEpochMillis,
                        seasonNumber = it.seasonNumber,
                        episodeNumber = it.episodeNumber,
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Caps the combined count of frozen and queued pending items for one record that can still
         * be coalesced.
         */
        const val MAX_DUPLICATE_EDITS = 256
    }
}
