/*
 * Holds sync progress for each account: a cursor row per profile and account, a manual-completion
 * marker, and confirmed records keyed by kind and key. Field-change access is inherited from
 * AccountSyncFieldChangeAccess, so this one DAO covers all of that state. markBlocked writes only
 * when the stored lastSequence still matches the value the caller passes. Callers therefore read
 * cursor first and hand its lastSequence back as expectedCursor.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Upsert

import com.torririo.seriesorganizer.data.local.entity.AccountSyncConfirmedRecordEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncManualCompletionEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface AccountSyncStateDao : AccountSyncFieldChangeAccess {
    /**
     * Returns null while the account has no cursor row.
     */
    @Query("SELECT * FROM account_sync_cursors WHERE profileId = :profileId AND accountId = :accountId")
    suspend fun cursor(
        profileId: String,
        accountId: String,
    ): AccountSyncCursorEntity?

    @Query("SELECT * FROM account_sync_cursors WHERE profileId = :profileId AND accountId = :accountId")
    fun observeCursor(
        profileId: String,
        accountId: String,
    ): Flow<AccountSyncCursorEntity?>

    /**
     * Emits every account cursor of one profile and emits again after writes to the cursor table.
     */
    @Query("SELECT * FROM account_sync_cursors WHERE profileId = :profileId")
    fun observeProfileCursors(profileId: String): Flow<List<AccountSyncCursorEntity>>

    @Upsert
    suspend fun putCursor(cursor: AccountSyncCursorEntity)

    @Query("SELECT EXISTS(SELECT 1 FROM account_sync_manual_completions WHERE profileId = :profileId AND accountId = :accountId)")
    suspend fun hasManualCompletion(
        profileId: String,
        accountId: String,
    ): Boolean

    @Upsert
    suspend fun putManualCompletion(completion: AccountSyncManualCompletionEntity)

    /**
     * Compare-and-set on lastSequence: it returns the count of updated rows, which is 0 when the
     * cursor is missing or has moved. Example: the caller read lastSequence 40, another write
     * advanced it to 41, so the update matches no row and returns 0.
     */
    @Query(
        """
        UPDATE account_sync_cursors
        SET blockedSequence = :sequence,
            blockedOperationId = :operationId,
            blockedRevision = :revision,
            blockedPayloadJson = :payloadJson,
            blockedReason = :reason
        WHERE profileId = :profileId AND accountId = :accountId
          AND lastSequence = :expectedCursor
        """,
    )
    suspend fun markBlocked(
        profileId: String,
        accountId: String,
        expectedCursor: Long,
        sequence: Long,
        operationId: String,
        revision: Long,
        payloadJson: String,
        reason: String,
    ): Int

    @Query(
        """
        SELECT * FROM account_sync_confirmed_records
        WHERE profileId = :profileId AND accountId = :accountId
          AND recordKind = :recordKind AND recordKey = :recordKey
        """,
    )
    suspend fun confirmedRecord(
        profileId: String,
        accountId: String,
        recordKind: String,
        recordKey: String,
    ): AccountSyncConfirmedRecordEntity?

    @Upsert
    suspend fun putConfirmedRecord(record: AccountSyncConfirmedRecordEntity)

    /**
     * Sorts by kind, then key, so repeated reads list the records in the same order.
     */
    @Query(
        """
        SELECT * FROM account_sync_confirmed_records
        WHERE profileId = :profileId AND accountId = :accountId
        ORDER BY recordKind, recordKey
        """,
    )
    suspend fun confirmedRecords(
        profileId: String,
        accountId: String,
    ): List<AccountSyncConfirmedRecordEntity>

    @Query("DELETE FROM account_sync_confirmed_records WHERE profileId = :profileId AND accountId = :accountId")
    suspend fun deleteConfirmedRecords(
        profileId: String,
        accountId: String,
    )

    /**
     * Drops only the cursor row; confirmed records and the manual-completion marker are left in
     * place.
     */
    @Query("DELETE FROM account_sync_cursors WHERE profileId = :profileId AND accountId = :accountId")
    suspend fun deleteCursor(
        profileId: String,
        accountId: String,
    )
}
