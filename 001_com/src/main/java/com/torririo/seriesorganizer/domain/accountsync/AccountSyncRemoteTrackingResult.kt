/*
 * Models every outcome of handling one remote tracking record as a sealed set, so a when over it
 * must cover each case. Only Conflict carries data: the base, local and remote AccountSyncValue.
 */
package com.torririo.seriesorganizer.domain.accountsync

sealed interface AccountSyncRemoteTrackingResult {
    data object Applied : AccountSyncRemoteTrackingResult
    data object AlreadyApplied : AccountSyncRemoteTrackingResult
    data object Gap : AccountSyncRemoteTrackingResult
    data object NotActive : AccountSyncRemoteTrackingResult
    data object UnsupportedRecord : AccountSyncRemoteTrackingResult
    data object OwnPendingOperation : AccountSyncRemoteTrackingResult
    data object PendingLocalEdit : AccountSyncRemoteTrackingResult
    data class Conflict(
        val base: AccountSyncValue,
        val local: AccountSyncValue,
        val remote: AccountSyncValue,
    ) : AccountSyncRemoteTrackingResult
}
