package com.torririo.seriesorganizer.domain.accountsync

/**
 * Local change markers: the latest library edit id and per-key preference generations.
 */
data class AccountSyncAutoLocalChanges(
    val latestLibraryEditId: Long?,
    val preferenceGenerations: Map<String, Long>,
)
