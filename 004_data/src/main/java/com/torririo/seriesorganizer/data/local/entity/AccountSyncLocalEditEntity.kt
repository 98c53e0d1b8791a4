/*
 * Room row for one local edit: record kind, key and JSON payload, scoped to a profile and account.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity
import androidx.room3.Index
import androidx.room3.PrimaryKey

@Entity(
    tableName = "account_sync_local_edits",
    indices = [Index(value = ["profileId", "accountId", "localEditId"])],
)
data class AccountSyncLocalEditEntity(
    @PrimaryKey(autoGenerate = true)
    val localEditId: Long = 0,
    val profileId: String,
    val accountId: String,
    val recordKind: String,
    val recordKey: String,
    val payloadJson: String,
    val createdAtEpochMillis: Long,
)
