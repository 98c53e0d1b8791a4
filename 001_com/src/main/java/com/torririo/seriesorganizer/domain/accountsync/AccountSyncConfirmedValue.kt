/*
 * Pairs a sync payload with its revision number.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncConfirmedValue(
    val payload: AccountSyncPayload,
    val revision: Long
)
