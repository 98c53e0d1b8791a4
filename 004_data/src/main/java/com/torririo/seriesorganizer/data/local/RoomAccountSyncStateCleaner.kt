/*
 * Clears a profile and account pair's sync bookkeeping inside a single Room write transaction, so
 * the four deletions commit or roll back together.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction

import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao

/** Deletes the outbox operations, local edits, confirmed records and cursor of a profile's linked account. */
class RoomAccountSyncStateCleaner(
    private val database: RoomDatabase,
    private val state: AccountSyncStateDao,
    private val edits: AccountSyncLocalEditDao,
    private val outbox: AccountSyncOutboxDao,
) {
    suspend fun deleteAccountState(
        profileId: String,
        accountId: String,
    ) {
        // A blank or whitespace-only id throws IllegalArgumentException before any transaction
        // opens.
        require(profileId.isNotBlank() && accountId.isNotBlank())
        // Outbox operations are removed first and the cursor last; if any delete throws, the
        // earlier ones are rolled back.
        database.withWriteTransaction {
            outbox.deleteAccountOperations(profileId, accountId)
            edits.deleteAccountEdits(profileId, accountId)
            state.deleteConfirmedRecords(profileId, accountId)
            state.deleteCursor(profileId, accountId)
        }
    }
}
