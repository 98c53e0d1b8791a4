package com.torririo.seriesorganizer.domain.accountsync

/** A current-state view: the latest sequence and the current account-sync records. */
data class AccountSyncCurrentState(
    val latestSequence: Long,
    val records: List<AccountSyncCurrentRecord>,
)
