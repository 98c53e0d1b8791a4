/*
 * Pairs a sync payload with the operation id that identifies that edit.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncOperation(
    val operationId: String,
    val payload: AccountSyncPayload,
)
