package com.torririo.seriesorganizer.domain.accountsync

/** One current account-sync record with its revision and last sequence. */
data class AccountSyncCurrentRecord(
    val payload: AccountSyncPayload,
    val revision: Long,
    val lastSequence: Long,
)
