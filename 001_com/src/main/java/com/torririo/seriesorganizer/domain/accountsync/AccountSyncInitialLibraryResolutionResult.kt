/*
 * Outcomes of resolving the initial library: three fixed states, or ReadyToSync with counts kept
 * on this device and taken from cloud.
 */
package com.torririo.seriesorganizer.domain.accountsync

sealed interface AccountSyncInitialLibraryResolutionResult {
    data object AlreadyActive : AccountSyncInitialLibraryResolutionResult

    data object NotLinked : AccountSyncInitialLibraryResolutionResult

    data object StaleReview : AccountSyncInitialLibraryResolutionResult

    data class ReadyToSync(
        val keptOnDevice: Int,
        val usedCloud: Int,
    ) : AccountSyncInitialLibraryResolutionResult
}
