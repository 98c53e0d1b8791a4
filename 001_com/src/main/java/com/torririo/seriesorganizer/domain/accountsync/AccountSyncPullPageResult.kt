/*
 * Describes how pulling one page of remote account-sync changes ended; every variant but NotActive
 * carries a cursor, and Blocked pairs the stopping event with its local apply result.
 */
package com.torririo.seriesorganizer.domain.accountsync

sealed interface AccountSyncPullPageResult {
    data class Applied(
        val cursor: Long,
        val eventCount: Int,
        val hasMore: Boolean,
    ) : AccountSyncPullPageResult

    data class CaughtUp(val cursor: Long) : AccountSyncPullPageResult
    data class Blocked(
        val cursor: Long,
        val event: AccountSyncRemoteChange,
        val reason: AccountSyncLocalApplyResult,
    ) : AccountSyncPullPageResult

    data object NotActive : AccountSyncPullPageResult
    data class RestartRequired(val cursor: Long) : AccountSyncPullPageResult
}
