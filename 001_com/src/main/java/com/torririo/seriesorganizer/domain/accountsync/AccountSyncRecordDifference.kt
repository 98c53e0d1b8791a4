/*
 * Pairs the cloud and local payloads of one record, either possibly null, under its kind and key.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncRecordDifference(
    val recordKind: AccountSyncRecordKind,
    val recordKey: String,
    val cloudRecord: AccountSyncPayload?,
    val localRecord: AccountSyncPayload?,
)
