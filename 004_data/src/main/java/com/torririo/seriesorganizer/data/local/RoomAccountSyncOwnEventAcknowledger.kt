/*
 * Confirms that a remote account-sync event is the echo of an operation already queued in the
 * outbox, all inside one Room write transaction. It checks the profile-account link in both
 * directions and the stored cursor, then orders the event by sequence. It matches the event's
 * payload and revision against the pending operation and the confirmed record. On success it
 * stores the new confirmed record, advances the cursor and acknowledges the outbox row, and any
 * failed check throws and rolls back those writes.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction

import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncOwnEventResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRemoteChange
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

class RoomAccountSyncOwnEventAcknowledger(
    private val database: RoomDatabase,
    private val links: ProfileAccountLinkRepository,
    private val state: AccountSyncStateDao,
    private val outbox: AccountSyncOutboxDao,
) {
    suspend fun apply(
        profileId: String,
        accountId: AccountId,
        event: AccountSyncRemoteChange,
    ): AccountSyncOwnEventResult {
        // Checked before the transaction opens, so invalid input throws IllegalArgumentException
        // without touching the database.
        require(
            profileId.isNotBlank() &&
                accountId.value.isNotBlank() &&
                event.sequence > 0L &&
                event.revision > 0L &&
                event.operationId.isNotBlank(),
        ) { "Account-sync event identity, sequence, and revision are required." }
        // The confirmed record, cursor and outbox acknowledgement commit together, and an
        // exception thrown inside undoes all of them.
        return database.withWriteTransaction {
            // Both directions must agree, so a link recorded only one way counts as not active.
            val active = links.linkedAccountId(profileId) == accountId &&
                links.linkedProfileId(accountId) == profileId
            if (!active) return@withWriteTransaction AccountSyncOwnEventResult.NotActive
            val cursor = state.cursor(profileId, accountId.value)
                ?: return@withWriteTransaction AccountSyncOwnEventResult.NotActive
            // With a cursor of 5, events 3 or 5 are treated as already applied.
            if (event.sequence <= cursor.lastSequence) {
                return@withWriteTransaction AccountSyncOwnEventResult.AlreadyApplied
            }
            // Only the exact next sequence is applied: with a cursor of 5, event 6 proceeds and
            // event 8 is a gap. The MAX_VALUE check keeps the increment from overflowing.
            if (
                cursor.lastSequence == Long.MAX_VALUE ||
                event.sequence != cursor.lastSequence + 1L
            ) {
                return@withWriteTransaction AccountSyncOwnEventResult.Gap
            }
            val pending = outbox.pendingOperation(
                profileId,
                accountId.value,
                event.operationId,
            ) ?: return@withWriteTransaction AccountSyncOwnEventResult.NotOwnOperation
            val operation = AccountSyncOutboxMapper.toOperation(pending)
            // The base revision is cleared before comparing, so the event payload must match the
            // queued payload without it.
            val expected = operation.payload.copy(baseRevision = null)
            // A queued Watch marked as a bulk action also matches an event whose copy has that
            // flag false.
            val legacyBulkEvent = (expected.value as? AccountSyncValue.Watch)
                ?.takeIf { it.bulkAction }
                ?.let { expected.copy(value = it.copy(bulkAction = false)) }
            require(event.payload == expected || event.payload == legacyBulkEvent) {
                "Own account-sync event differs from its frozen operation."
            }
            val confirmed = state.confirmedRecord(
                profileId,
                accountId.value,
                pending.recordKind,
                pending.recordKey,
            )
            // A base revision of 4 needs a confirmed revision of 4 and an event revision of 5. A
            // null base needs no confirmed record and an event revision of 1.
            require(
                confirmed?.revision == operation.payload.baseRevision &&
                    event.revision == (operation.payload.baseRevision ?: 0L) + 1L,
            ) { "Own account-sync event revision differs from its confirmed base." }
            state.putConfirmedRecord(
                AccountSyncConfirmedRecordEntity(
                    profileId = profileId,
                    accountId = accountId.value,
                    recordKind = pending.recordKind,
                    recordKey = pending.recordKey,
                    revision = event.revision,
                    payloadJson = AccountSyncPayloadCodec.encode(event.payload),
                ),
            )
            state.putCursor(
                AccountSyncCursorEntity(
                    profileId = profileId,
                    accountId = accountId.value,
                    lastSequence = event.sequence,
                ),
            )
            // Exactly one outbox row must be acknowledged, and any other count throws and rolls
            // back the writes above.
            check(
                outbox.acknowledge(profileId, accountId.value, event.operationId) == 1,
            ) { "Frozen account-sync operation was not acknowledged." }
            AccountSyncOwnEventResult.Applied
        }
    }
}
