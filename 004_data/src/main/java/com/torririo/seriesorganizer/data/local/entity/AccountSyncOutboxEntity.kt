/*
 * Room row for one outbox operation, keyed by a caller-supplied string id and scoped to a profile,
 * account and record.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity
import androidx.room3.Index
import androidx.room3.PrimaryKey

@Entity(
    tableName = "account_sync_outbox",
    indices = [Index(value = ["profileId", "accountId", "createdAtEpochMillis"])],
)
data class AccountSyncOutboxEntity(
    @PrimaryKey
    val operationId: String,
    val profileId: String,
    val accountId: String,
    val recordKind: String,
    val recordKey: String,
    val payloadJson: String?,
    val createdAtEpochMillis: Long,
)
