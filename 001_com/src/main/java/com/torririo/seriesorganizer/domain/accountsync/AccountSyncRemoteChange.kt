package com.torririo.seriesorganizer.domain.accountsync

/**
 * One remote account-sync change with its [sequence], [operationId], [revision] and [payload].
 */
data class AccountSyncRemoteChange(
    val sequence: Long,
    val operationId: String,
    val revision: Long,
    val payload: AccountSyncPayload,
)
