/*
 * Room row holding one JSON payload per profile, record kind and record key, which together form
 * the composite primary key.
 */
package com.torririo.seriesorganizer.data.local.entity

import androidx.room3.Entity

@Entity(
    tableName = "account_sync_field_changes",
    primaryKeys = ["profileId", "recordKind", "recordKey"],
)
data class AccountSyncFieldChangeEntity(
    val profileId: String,
    val recordKind: String,
    val recordKey: String,
    val payloadJson: String,
)
