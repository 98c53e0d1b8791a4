/*
 * Applies one remote Library membership change for a profile and its linked account, after
 * checking the event's identity, sequence and revision up front. All reads and writes run inside
 * one Room write transaction. Inside it, the code checks that the profile and account are linked
 * to each other and that the event's sequence is next after the stored cursor. It then refuses
 * events for other record kinds or for records with pending local work. Otherwise it merges the
 * confirmed base, the local row and the remote value, and writes the library row, confirmed
 * record, cursor and field changes together.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction

import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.dao.LibraryEntryDao
import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity
import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncMergeRules
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadValidator
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteChange
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteLibraryResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.accountsync.SyncMergeDecision
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

/**
 * Applies one ordered remote Library decision atomically under the active
 * profile-link and cursor gates.
 */
class RoomAccountSyncRemoteLibraryApplier(
    private val database: RoomDatabase,
    private val links: ProfileAccountLinkRepository,
    private val state: AccountSyncStateDao,
    private val edits: AccountSyncLocalEditDao,
    private val outbox: AccountSyncOutboxDao,
    private val library: LibraryEntryDao,
) {
    suspend fun apply(
        profileId: String,
        accountId: AccountId,
        event: AccountSyncRemoteChange,
    ): AccountSyncRemoteLibraryResult {
        // These checks and the payload checks below run before the transaction starts, so a
        // malformed event throws without reading any state.
        require(
            profileId.isNotBlank() &&
                accountId.value.isNotBlank() &&
                event.sequence > 0L &&
                event.revision > 0L &&
                event.operationId.isNotBlank(),
        ) { "Remote Library event identity, sequence, and revision are required." }
        AccountSyncPayloadValidator.validate(event.payload)
        require(event.payload.baseRevision == null) {
            "Remote Library events cannot carry an upload base revision."
        }

        return database.withWriteTransaction {
            val linked = links.linkedAccountId(profileId)
            // The link must hold in both directions; a profile linked to another account, or an
            // account linked to another profile, yields NotActive.
            if (linked != accountId || links.linkedProfileId(accountId) != profileId) {
                return@withWriteTransaction AccountSyncRemoteLibraryResult.NotActive
            }
            val cursor = state.cursor(profileId, accountId.value)
                ?: return@withWriteTransaction AccountSyncRemoteLibraryResult.NotActive
            // With a cursor at 7, sequence 7 or lower returns AlreadyApplied, 9 returns Gap, and
            // only 8 is applied.
            if (event.sequence <= cursor.lastSequence) {
                return@withWriteTransaction AccountSyncRemoteLibraryResult.AlreadyApplied
            }
            // Testing for Long.MAX_VALUE first keeps lastSequence + 1 from overflowing.
            if (
                cursor.lastSequence == Long.MAX_VALUE ||
                event.sequence != cursor.lastSequence + 1
            ) {
                return@withWriteTransaction AccountSyncRemoteLibraryResult.Gap
            }

            val kind = event.payload.recordKind
            // Only movie and TV-show Library kinds are handled here; any other kind returns
            // UnsupportedRecord and leaves the cursor where it is.
            val mediaType = when (kind) {
                AccountSyncRecordKind.LIBRARY_MOVIE -> MediaType.MOVIE
                AccountSyncRecordKind.LIBRARY_TV_SHOW -> MediaType.TV_SHOW
                else -> return@withWriteTransaction AccountSyncRemoteLibraryResult.UnsupportedRecord
            }
            val recordKey = event.payload.recordKey()

            // This check comes before the per-record check, so an event that echoes this device's
            // own queued operation reports OwnPendingOperation rather than PendingLocalEdit.
            if (outbox.pendingOperation(profileId, accountId.value, event.operationId) != null) {
                return@withWriteTransaction AccountSyncRemoteLibraryResult.OwnPendingOperation
            }
            if (
                edits.hasPendingForRecord(profileId, accountId.value, kind.wireName, recordKey) ||
                outbox.hasPendingForRecord(profileId, accountId.value, kind.wireName, recordKey)
            ) {
                return@withWriteTransaction AccountSyncRemoteLibraryResult.PendingLocalEdit
            }

            val prior = state.confirmedRecord(
                profileId,
                accountId.value,
                kind.wireName,
                recordKey,
            )
            // Revisions per record must step by one: with a confirmed revision of 3 the event must
            // carry 4, and with no confirmed record it must carry 1; anything else throws.
            require(event.revision == (prior?.revision ?: 0L) + 1L) {
                "Remote Library revision does not follow confirmed state."
            }
            // The stored confirmed payload acts as the merge base, and it must describe the same
            // record. If its value is not a Membership, the cast yields null, the same as no base.
            val base = prior?.let {
                val basePayload = AccountSyncPayloadCodec.decode(it.payloadJson)
                require(
                    basePayload.recordKind == kind &&
                        basePayload.recordKey() == recordKey &&
                        basePayload.baseRevision == null,
                ) { "Confirmed Library record identity is invalid." }
                basePayload.value as? AccountSyncValue.Membership
            }
            val remote = event.payload.value as? AccountSyncValue.Membership
            val entity = library.get(
                profileId = profileId,
                mediaType = mediaType.name,
                mediaId = event.payload.tmdbId,
            )
            // The local row enters the merge only through its added-at time, and a missing row
            // counts as null.
            val local = entity?.let { AccountSyncValue.Membership(it.addedAtEpochMillis) }
            val decision = AccountSyncMergeRules.resolve(base, local, remote)
            // The change is also a conflict when local differs from both base and remote. For
            // example, with base null, local added at 100 and remote null, the result is Conflict
            // and nothing is written.
            if (
                decision is SyncMergeDecision.Conflict ||
                (local != base && local != remote)
            ) {
                return@withWriteTransaction AccountSyncRemoteLibraryResult.Conflict(
                    base,
                    local,
                    remote,
                )
            }

            // Conflict has already returned, so this cast treats any remaining decision as
            // Resolved carrying a nullable Membership.
            @Suppress("UNCHECKED_CAST")
            val resolved = (decision as SyncMergeDecision.Resolved<AccountSyncValue.Membership?>).value
            // When the resolved value already matches the local row, the library table is not
            // touched. A null result deletes the row, and any other result upserts it with the
            // resolved time.
            if (resolved != local) {
                if (resolved == null) {
                    library.delete(profileId, mediaType.name, event.payload.tmdbId)
                } else {
                    library.upsert(
                        LibraryEntryEntity(
                            profileId = profileId,
                            mediaType = mediaType.name,
                            mediaId = event.payload.tmdbId,
                            addedAtEpochMillis = resolved.addedAtEpochMillis,
                        ),
                    )
                }
            }
            // The event's payload and revision become the new base for the next merge of this
            // record.
            state.putConfirmedRecord(
                AccountSyncConfirmedRecordEntity(
                    profileId = profileId,
                    accountId = accountId.value,
                    recordKind = kind.wireName,
                    recordKey = recordKey,
                    revision = event.revision,
                    payloadJson = AccountSyncPayloadCodec.encode(event.payload),
                ),
            )
            // Moving the cursor to this sequence makes the next expected event sequence + 1, and
            // replays of this one return AlreadyApplied.
            state.putCursor(
                AccountSyncCursorEntity(
                    profileId = profileId,
                    accountId = accountId.value,
                    lastSequence = event.sequence,
                ),
            )
            // Field changes are saved through the same state DAO inside this transaction, so they
            // are stored with the cursor advance or not at all.
            RoomAccountSyncFieldChanges(state).save(profileId, event.payload)
            AccountSyncRemoteLibraryResult.Applied
        }
    }
}
