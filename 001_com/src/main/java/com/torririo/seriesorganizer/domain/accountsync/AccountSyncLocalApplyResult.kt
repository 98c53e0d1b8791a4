/*
 * Closed set of outcomes that AccountSyncLocalEventStore.apply reports for one remote change, so
 * callers can branch on every case with an exhaustive when.
 */
package com.torririo.seriesorganizer.domain.accountsync

sealed interface AccountSyncLocalApplyResult {
    data object Applied : AccountSyncLocalApplyResult
    data object AlreadyApplied : AccountSyncLocalApplyResult

    data object Gap : AccountSyncLocalApplyResult
    /**
     * Holds the base, local and remote values, any of which may be null, so the caller can compare
     * all three sides.
     */
    data class Conflict(
        val base: AccountSyncValue?,
        val local: AccountSyncValue?,
        val remote: AccountSyncValue?,
    ) : AccountSyncLocalApplyResult

    data object NotActive : AccountSyncLocalApplyResult
    data object UnsupportedRecord : AccountSyncLocalApplyResult

    data object OwnPendingOperation : AccountSyncLocalApplyResult

    data object PendingLocalEdit : AccountSyncLocalApplyResult
}
