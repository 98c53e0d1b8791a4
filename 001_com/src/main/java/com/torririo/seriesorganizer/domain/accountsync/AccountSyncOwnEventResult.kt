/*
 * Sealed set of five data-free singleton results, so a caller handling an own event can match them
 * exhaustively.
 */
package com.torririo.seriesorganizer.domain.accountsync

sealed interface AccountSyncOwnEventResult {
    data object Applied : AccountSyncOwnEventResult
    data object AlreadyApplied : AccountSyncOwnEventResult
    data object Gap : AccountSyncOwnEventResult
    data object NotOwnOperation : AccountSyncOwnEventResult
    data object NotActive : AccountSyncOwnEventResult
}
