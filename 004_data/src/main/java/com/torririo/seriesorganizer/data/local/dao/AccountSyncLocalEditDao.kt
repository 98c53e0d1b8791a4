/*
 * Keeps a log of local edits for each profile and account, ordered by localEditId, and reads it
 * back oldest first. Edits are appended here and chosen for sending by oldestUnblockedDistinct,
 * which skips any record that already has a row in the outbox table. They are deleted by id, all
 * at once for one record, or all at once for one account.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.Query

import com.torririo.seriesorganizer.data.local.entity.AccountSyncLocalEditEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface AccountSyncLocalEditDao {
    /**
     * MAX over no rows yields null, so the Flow emits null until the account has an edit. Room
     * runs the query again and re-emits after writes to the table.
     */
    @Query("SELECT MAX(localEditId) FROM account_sync_local_edits WHERE profileId = :profileId AND accountId = :accountId")
    fun observeLatestEditId(
        profileId: String,
        accountId: String,
    ): Flow<Long?>

    /**
     * Returns the new row id. The default conflict strategy aborts, so a clashing key throws
     * instead of replacing the row.
     */
    @Insert
    suspend fun append(edit: AccountSyncLocalEditEntity): Long

    @Query(
        """
        SELECT * FROM account_sync_local_edits
        WHERE profileId = :profileId AND accountId = :accountId
        ORDER BY localEditId
        LIMIT :limit
        """,
    )
    suspend fun pending(
        profileId: String,
        accountId: String,
        limit: Int,
    ): List<AccountSyncLocalEditEntity>

    @Query(
        """
        SELECT * FROM account_sync_local_edits
        WHERE profileId = :profileId AND accountId = :accountId
          AND recordKind = :recordKind AND recordKey = :recordKey
        ORDER BY localEditId
        LIMIT :limit
        """,
    )
    suspend fun pendingForRecord(
        profileId: String,
        accountId: String,
        recordKind: String,
        recordKey: String,
        limit: Int,
    ): List<AccountSyncLocalEditEntity>

    @Query(
        """
        SELECT EXISTS(SELECT 1 FROM account_sync_local_edits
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

    /**
     * Returns at most one edit per record: the lowest localEditId for that kind and key, and only
     * when the outbox holds no row for the same record. Example: edits 1 (A), 2 (B) and 3 (A),
     * with B in the outbox, give just edit 1, and edit 3 waits behind it.
     */
    @Query(
        """
        SELECT edit.* FROM account_sync_local_edits AS edit
        WHERE edit.profileId = :profileId AND edit.accountId = :accountId
          AND NOT EXISTS (
              SELECT 1 FROM account_sync_local_edits AS earlier
              WHERE earlier.profileId = edit.profileId
                AND earlier.accountId = edit.accountId
                AND earlier.recordKind = edit.recordKind
                AND earlier.recordKey = edit.recordKey
                AND earlier.localEditId < edit.localEditId
          )
          AND NOT EXISTS (
              SELECT 1 FROM account_sync_outbox AS frozen
              WHERE frozen.profileId = edit.profileId
                AND frozen.accountId = edit.accountId
                AND frozen.recordKind = edit.recordKind
                AND frozen.recordKey = edit.recordKey
          )
        ORDER BY edit.localEditId
        LIMIT :limit
        """,
    )
    suspend fun oldestUnblockedDistinct(
        profileId: String,
        accountId: String,
        limit: Int,
    ): List<AccountSyncLocalEditEntity>

    @Query(
        """
        DELETE FROM account_sync_local_edits
        WHERE localEditId = :localEditId
          AND profileId = :profileId AND accountId = :accountId
        """,
    )
    /**
     * Returns the deleted row count, which is 0 when the id is absent or belongs to another
     * profile or account.
     */
    suspend fun deleteFrozen(
        profileId: String,
        accountId: String,
        localEditId: Long,
    ): Int

    @Query(
        """
        DELETE FROM account_sync_local_edits
        WHERE profileId = :profileId AND accountId = :accountId
          AND recordKind = :recordKind AND recordKey = :recordKey
        """,
    )
    /**
     * Clears every logged edit of one record at once and returns how many were removed.
     */
    suspend fun deleteForResolvedRecord(
        profileId: String,
        accountId: String,
        recordKind: String,
        recordKey: String,
    ): Int

    @Query("DELETE FROM account_sync_local_edits WHERE profileId = :profileId AND accountId = :accountId")
    suspend fun deleteAccountEdits(
        profileId: String,
        accountId: String,
    )
}
