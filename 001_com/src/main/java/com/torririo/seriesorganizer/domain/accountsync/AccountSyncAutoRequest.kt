/*
 * Bundles a sync trigger with edit and foreground version numbers.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncAutoRequest(
    val trigger: AccountSyncAutoTrigger,
    val editVersion: Long,
    val foregroundVersion: Long,
)
