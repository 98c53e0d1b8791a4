/*
 * Room queries that read and clear per-profile, per-account sync state: the stored cursor, outbox
 * records the cursor has confirmed, field-change rows, and whether any episode state is marked
 * manually completed.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Dao
import androidx.room3.Query

import com.torririo.seriesorganizer.data.local.entity.AccountSyncCursorEntity
import com.torririo.seriesorganizer.data.local.entity.AccountSyncFieldChangeEntity

@Dao
interface AccountSyncStateDao {
    @Query(
        "SELECT * FROM account_sync_cursors WHERE profileId = :profileId AND accountId = :accountId LIMIT 1",
    )
    /**
     * Returns null when the profile and account have no cursor row yet.
     */
    suspend fun cursor(
        profileId: String,
        accountId: String,
    ): AccountSyncCursorEntity?

    @Query("DELETE FROM account_sync_cursors WHERE profileId = :profileId AND accountId = :accountId")
    suspend fun deleteCursor(profileId: String, accountId: String)

    // Removes outbox records up to the sequence the account's cursor has confirmed.
    @Query(
        "DELETE FROM account_sync_outbox WHERE profileId = :profileId AND accountId = :accountId AND sequence <= " +
            "(SELECT lastSequence FROM account_sync_cursors WHERE account_sync_cursors.profileId = account_sync_outbox.profileId " +
            "AND account_sync_cursors.accountId = account_sync_outbox.accountId)",
    )
    /**
     * The subquery is matched to each outbox row's own profile and account; with no cursor row it
     * yields NULL, so the comparison fails and nothing is deleted.
     */
    suspend fun deleteConfirmedRecords(
        profileId: String,
        accountId: String,
    )

    /**
     * Field changes are looked up by profile, kind and key only, not by account.
     */
    @Query("SELECT * FROM account_sync_field_changes WHERE profileId = :profileId AND recordKind = :kind AND recordKey = :key LIMIT 1")
    suspend fun fieldChange(profileId: String, kind: String, key: String): AccountSyncFieldChangeEntity?

    @Query("DELETE FROM account_sync_field_changes WHERE profileId = :profileId AND recordKind = :kind AND recordKey = :key")
    suspend fun deleteFieldChange(profileId: String, kind: String, key: String)

    @Query(
        "SELECT COUNT(*) FROM episode_user_state WHERE profileId = :profileId AND accountId = :accountId AND manualCompletion = 1",
    )
    /**
     * The count is read as a Boolean, so one or more matching rows gives true.
     */
    suspend fun hasManualCompletion(profileId: String, accountId: String): Boolean
}
