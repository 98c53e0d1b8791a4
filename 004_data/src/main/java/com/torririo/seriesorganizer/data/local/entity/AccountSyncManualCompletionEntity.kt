/*
 * Room row flagging one profile and account pair, keyed by that pair and declared a child of the
 * matching AccountSyncCursorEntity row.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity
import androidx.room3.ForeignKey

@Entity(
    tableName = "account_sync_manual_completions",
    primaryKeys = ["profileId", "accountId"],
    foreignKeys = [
        ForeignKey(
            entity = AccountSyncCursorEntity::class,
            parentColumns = ["profileId", "accountId"],
            childColumns = ["profileId", "accountId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
data class AccountSyncManualCompletionEntity(
    val profileId: String,
    val accountId: String,
)
