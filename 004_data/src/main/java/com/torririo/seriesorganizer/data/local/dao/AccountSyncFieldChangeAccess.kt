/*
 * Room queries for field-change rows keyed by profile, record kind and record key. The interface
 * has no @Dao annotation; AccountSyncStateDao extends it and supplies these methods to callers.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.Query
import androidx.room3.Upsert

import com.torririo.seriesorganizer.data.local.entity.AccountSyncFieldChangeEntity

interface AccountSyncFieldChangeAccess {
    @Query("SELECT * FROM account_sync_field_changes WHERE profileId = :profileId AND recordKind = :kind AND recordKey = :key")
    suspend fun fieldChange(
        profileId: String,
        kind: String,
        key: String,
    ): AccountSyncFieldChangeEntity?

    @Upsert
    suspend fun putFieldChange(row: AccountSyncFieldChangeEntity)

    /**
     * Deleting a key that has no row changes nothing.
     */
    @Query("DELETE FROM account_sync_field_changes WHERE profileId = :profileId AND recordKind = :kind AND recordKey = :key")
    suspend fun deleteFieldChange(
        profileId: String,
        kind: String,
        key: String,
    )
}
