/*
 * Reads and sets a manual-sync completion flag for a linked profile and account, with each call
 * wrapped in one Room transaction so the link, cursor, pending edits and outbox are checked
 * together. A completion is recorded only when the cursor sits exactly at the caller's expected
 * sequence, nothing is blocked, and no local edits or outbox rows are waiting. A read also demands
 * an unblocked cursor, so a block recorded later makes the read return false even though this
 * class never clears the flag.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.RoomDatabase
import androidx.room3.withReadTransaction
import androidx.room3.withWriteTransaction

import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.entity.AccountSyncManualCompletionEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncManualCompletionStore
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

class RoomAccountSyncManualCompletionStore(
    private val database: RoomDatabase,
    private val links: ProfileAccountLinkRepository,
    private val state: AccountSyncStateDao,
    private val edits: AccountSyncLocalEditDao,
    private val outbox: AccountSyncOutboxDao
) : AccountSyncManualCompletionStore {

    override suspend fun hasCompletedManualSync(
        profileId: String,
        accountId: AccountId
    ): Boolean = database.withReadTransaction {
        val cursor = state.cursor(profileId, accountId.value)
        // All must hold: full link, flag present, a cursor row, and no blocked sequence.
        isLinked(profileId, accountId) &&
            state.hasManualCompletion(profileId, accountId.value) &&
            cursor != null && cursor.blockedSequence == null
    }

    override suspend fun recordCompletedManualSync(
        profileId: String,
        accountId: AccountId,
        expectedCursor: Long
    ): Boolean = database.withWriteTransaction {
        // A negative cursor is a caller error and throws, while every other failed condition just
        // returns false.
        require(expectedCursor >= 0)
        if (!isLinked(profileId, accountId)) return@withWriteTransaction false
        val cursor = state.cursor(profileId, accountId.value) ?: return@withWriteTransaction false
        // For example, a caller expecting 12 gets false if a remote change has moved the cursor to
        // 13 in the meantime.
        if (cursor.lastSequence != expectedCursor || cursor.blockedSequence != null) return@withWriteTransaction false
        // A limit of 1 is enough because only whether anything is pending matters.
        if (edits.pending(profileId, accountId.value, limit = 1).isNotEmpty()) return@withWriteTransaction false
        if (outbox.pending(profileId, accountId.value, limit = 1).isNotEmpty()) return@withWriteTransaction false
        state.putManualCompletion(
            AccountSyncManualCompletionEntity(profileId, accountId.value)
        )
        true
    }

    /**
     * Stricter than the two-way check in the event store: a pending adoption or restore also
     * counts as not linked.
     */
    private fun isLinked(
        profileId: String,
        accountId: AccountId
    ): Boolean = links.linkedAccountId(profileId) == accountId &&
        links.linkedProfileId(accountId) == profileId &&
        links.pendingAdoption() == null &&
        links.pendingRestore() == null
}
