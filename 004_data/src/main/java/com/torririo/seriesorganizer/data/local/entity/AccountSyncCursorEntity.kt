/*
 * Room row holding one profile and account's sync position in lastSequence, plus optional blocked
 * sequence, operation, revision, payload and reason fields that default to null.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity

@Entity(
    tableName = "account_sync_cursors",
    primaryKeys = ["profileId", "accountId"],
)
data class AccountSyncCursorEntity(
    val profileId: String,
    val accountId: String,
    val lastSequence: Long,
    val blockedSequence: Long? = null,
    val blockedOperationId: String? = null,
    val blockedRevision: Long? = null,
    val blockedPayloadJson: String? = null,
    val blockedReason: String? = null,
)
