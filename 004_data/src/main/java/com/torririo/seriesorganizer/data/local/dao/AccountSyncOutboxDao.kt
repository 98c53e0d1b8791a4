/*
 * Stores outgoing sync operations for each profile and account and reads them back in creation
 * order. Operations are enqueued, listed oldest first, looked up by operationId, and deleted one
 * at a time through acknowledge or all at once for a record or account. The local edit log's
 * oldestUnblockedDistinct query treats any row here as blocking that record's further edits, so
 * these rows hold back the next edit of the same kind and key.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.Query

import com.torririo.seriesorganizer.data.local.entity.AccountSyncOutboxEntity

@Dao
interface AccountSyncOutboxDao {
    /**
     * The default abort strategy applies, so inserting a row whose key already exists throws.
     */
    @Insert
    suspend fun enqueue(change: AccountSyncOutboxEntity)

    /**
     * operationId breaks ties between operations created in the same millisecond, which keeps the
     * order stable across calls.
     */
    @Query(
        """
        SELECT * FROM account_sync_outbox
        WHERE profileId = :profileId AND accountId = :accountId
        ORDER BY createdAtEpochMillis, operationId
        LIMIT :limit
        """,
    )
    suspend fun pending(
        profileId: String,
        accountId: String,
        limit: Int,
    ): List<AccountSyncOutboxEntity>

    @Query(
        """
        SELECT * FROM account_sync_outbox
        WHERE profileId = :profileId AND accountId = :accountId
          AND operationId = :operationId
        LIMIT 1
        """,
    )
    suspend fun pendingOperation(
        profileId: String,
        accountId: String,
        operationId: String,
    ): AccountSyncOutboxEntity?

    @Query(
        """
        SELECT * FROM account_sync_outbox
        WHERE profileId = :profileId AND accountId = :accountId
          AND recordKind = :recordKind AND recordKey = :recordKey
        ORDER BY createdAtEpochMillis, operationId
        LIMIT :limit
        """,
    )
    suspend fun pendingForRecord(
        profileId: String,
        accountId: String,
        recordKind: String,
        recordKey: String,
        limit: Int,
    ): List<AccountSyncOutboxEntity>

    @Query(
        """
        SELECT EXISTS(SELECT 1 FROM account_sync_outbox
        WHERE profileId = :profileId AND accountId = :accountId
          AND recordKind = :recordKind AND recordKey = :recordKey)
        """,
    )
    suspend fun hasPendingForRecord(
        profileId: String,
        accountId: String,
        recordKind: String,
        recordKey: String,
    ): Boolean

    @Query(
        """
        DELETE FROM account_sync_outbox
        WHERE operationId = :operationId
          AND profileId = :profileId
          AND accountId = :accountId
        """,
    )
    /**
     * Returns the number of rows deleted. A result of 0 means the operation was already gone or
     * belongs to another profile or account.
     */
    suspend fun acknowledge(
        profileId: String,
        accountId: String,
        operationId: String,
    ): Int

    @Query(
        """
        DELETE FROM account_sync_outbox
        WHERE profileId = :profileId AND accountId = :accountId
          AND recordKind = :recordKind AND recordKey = :recordKey
        """,
    )
    suspend fun deleteForResolvedRecord(
        profileId: String,
        accountId: String,
        recordKind: String,
        recordKey: String,
    ): Int

    /**
     * Removes the whole queue for one account, including operations that were never acknowledged.
     */
    @Query("DELETE FROM account_sync_outbox WHERE profileId = :profileId AND accountId = :accountId")
    suspend fun deleteAccountOperations(
        profileId: String,
        accountId: String,
    )
}
