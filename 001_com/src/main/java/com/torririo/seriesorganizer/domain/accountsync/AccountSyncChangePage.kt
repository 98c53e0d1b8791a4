/*
 * One page of remote changes, with its next cursor and a more-pages flag.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncChangePage(
    val changes: List<AccountSyncRemoteChange>,
    val nextCursor: Long,
    val hasMore: Boolean
)
