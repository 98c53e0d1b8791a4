/*
 * Turns pending local edits into durable outbox operations inside a write transaction. Freezing an
 * edit stamps its payload with the currently confirmed revision as the base revision, enqueues an
 * outbox row under a freshly generated operation id, and deletes the edit row. Outbox rows that
 * already exist take priority: freezeNext returns one before touching any edit, and freezeBatch
 * freezes only enough edits to fill its limit. Both methods return nothing unless the profile and
 * account link both ways and a cursor row exists.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction

import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.entity.AccountSyncLocalEditEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncLocalOperationStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncOperation
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadCodec
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

import java.util.UUID

/**
 * Exactly one source-row lineage disappears as one durable outbox row is created.
 */
class RoomAccountSyncOperationFreezer(
    private val database: RoomDatabase,
    private val links: ProfileAccountLinkRepository,
    private val state: AccountSyncStateDao,
    private val edits: AccountSyncLocalEditDao,
    private val outbox: AccountSyncOutboxDao,
    private val newOperationId: () -> String = { UUID.randomUUID().toString() },
) : AccountSyncLocalOperationStore {

    // Freezes at most one edit per call; because an unsent outbox row is returned first, repeated
    // calls return that same row until it leaves the pending set.
    suspend fun freezeNext(
        profileId: String,
        accountId: AccountId,
    ): AccountSyncOperation? {
        // Blank ids fail before any transaction is opened.
        require(profileId.isNotBlank() && accountId.value.isNotBlank()) {
            "Account-sync ownership is required to freeze an edit."
        }
        return database.withWriteTransaction {
            if (
                links.linkedAccountId(profileId) != accountId ||
                links.linkedProfileId(accountId) != profileId ||
                state.cursor(profileId, accountId.value) == null
            ) return@withWriteTransaction null

            outbox.pending(profileId, accountId.value, 1).firstOrNull()
                ?.let { return@withWriteTransaction AccountSyncOutboxMapper.toOperation(it) }

            // Reached only when no outbox row is waiting; the order of pending edits comes from
            // the DAO.
            val edit = edits.pending(profileId, accountId.value, 1).firstOrNull()
                ?: return@withWriteTransaction null
            freezeEdit(profileId, accountId, edit)
        }
    }

    override suspend fun freezeBatch(
        profileId: String,
        accountId: AccountId,
        limit: Int,
    ): List<AccountSyncOperation> {
        require(profileId.isNotBlank() && accountId.value.isNotBlank()) {
            "Account-sync ownership is required to freeze edits."
        }
        // Both bounds are inclusive, so 50 is allowed and 0 is not.
        require(limit in 1..MAX_FREEZE_BATCH_SIZE) { "Account-sync freeze batches require 1–50 operations." }
        return database.withWriteTransaction {
            if (
                links.linkedAccountId(profileId) != accountId ||
                links.linkedProfileId(accountId) != profileId ||
                state.cursor(profileId, accountId.value) == null
            ) return@withWriteTransaction emptyList()
            val frozenExisting = outbox.pending(profileId, accountId.value, limit)
            // For example, with limit 10 and 3 rows already waiting, up to 7 edits are frozen;
            // with 10 or more waiting, none are.
            val remaining = limit - frozenExisting.size
            if (remaining > 0) {
                // Every freeze runs in this one transaction, so a failed require or check in any
                // edit rolls back the whole batch, including edits already frozen in this call.
                edits.oldestUnblockedDistinct(profileId, accountId.value, remaining).forEach { edit ->
                    freezeEdit(profileId, accountId, edit)
                }
            }
            // Re-queried rather than concatenated, so the result follows the DAO's order and is
            // capped at limit, for example 3 existing plus 7 new gives 10.
            outbox.pending(profileId, accountId.value, limit).map(AccountSyncOutboxMapper::toOperation)
        }
    }

    // Must run inside the caller's write transaction so that the enqueue and the delete commit or
    // fail together.
    private suspend fun freezeEdit(
        profileId: String,
        accountId: AccountId,
        edit: AccountSyncLocalEditEntity,
    ): AccountSyncOperation {
        val payloadExpectation = AccountSyncPayloadCodec.decode(edit.payloadJson)
        // An unfrozen edit must carry no base revision yet, and its stored kind and key must match
        // those in its payload; otherwise the transaction aborts.
        require(
            payloadExpectation.baseRevision == null &&
                edit.recordKind == payloadExpectation.recordKind.wireName &&
                edit.recordKey == payloadExpectation.recordKey()
        ) { "Account-sync local edit identity or revision is invalid." }
        val confirmed = state.confirmedRecord(
            profileId,
            accountId.value,
            edit.recordKind,
            edit.recordKey,
        )
        // A confirmed record needs a positive revision; having no confirmed record is allowed.
        require(confirmed == null || confirmed.revision > 0L) {
            "Account-sync confirmed revision is invalid."
        }
        // A confirmed revision of 4 becomes baseRevision 4; with no confirmed record it stays
        // null.
        val frozen = payloadExpectation.copy(baseRevision = confirmed?.revision)
        // Keeps the edit's original creation time instead of the freeze time.
        val outboxEntity = AccountSyncOutboxMapper.toEntity(
            operationId = newOperationId(),
            profileId = profileId,
            accountId = accountId.value,
            payload = frozen,
            createdAtEpochMillis = edit.createdAtEpochMillis,
        )
        outbox.enqueue(outboxEntity)
        // Exactly one row must be deleted; any other count throws and also undoes the enqueue
        // above.
        check(edits.deleteFrozen(profileId, accountId.value, edit.localEditId) == 1) {
            "Account-sync edit was not removed after freezing."
        }
        return AccountSyncOutboxMapper.toOperation(outboxEntity)
    }
}

private const val MAX_FREEZE_BATCH_SIZE = 50
