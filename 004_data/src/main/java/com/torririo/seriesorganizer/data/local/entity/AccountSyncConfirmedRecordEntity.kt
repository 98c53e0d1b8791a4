/*
 * Room row storing one confirmed sync record per profile, account, record kind and key, with its
 * revision number and JSON payload.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity

@Entity(
    tableName = "account_sync_confirmed_records",
    primaryKeys = ["profileId", "accountId", "recordKind", "recordKey"],
)
data class AccountSyncConfirmedRecordEntity(
    val profileId: String,
    val accountId: String,
    val recordKind: String,
    val recordKey: String,
    val revision: Long,
    val payloadJson: String,
)
