/*
 * Pairs a remote change with the reason it was held back.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncBlockedChange(
    val event: AccountSyncRemoteChange,
    val reason: AccountSyncBlockedReason,
)
