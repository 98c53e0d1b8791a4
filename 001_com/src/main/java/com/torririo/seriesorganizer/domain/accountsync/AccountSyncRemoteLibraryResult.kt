package com.torririo.seriesorganizer.domain.accountsync

/** Possible outcomes when local membership state is asked to apply a remote event. */
sealed interface AccountSyncRemoteLibraryResult {
    /**
     * The interface is sealed, so every exhaustive `when` over these results must handle each
     * case. Adding one breaks those callers until they cover it.
     */
    data object Applied : AccountSyncRemoteLibraryResult

    data object AlreadyApplied : AccountSyncRemoteLibraryResult

    data object Gap : AccountSyncRemoteLibraryResult

    data object NotActive : AccountSyncRemoteLibraryResult

    data object UnsupportedRecord : AccountSyncRemoteLibraryResult

    data object OwnPendingOperation : AccountSyncRemoteLibraryResult

    data object PendingLocalEdit : AccountSyncRemoteLibraryResult

    /** Base, local and remote membership values that disagree. */
    data class Conflict(
        val base: AccountSyncValue.Membership?,
        val local: AccountSyncValue.Membership?,
        val remote: AccountSyncValue.Membership?,
    ) : AccountSyncRemoteLibraryResult
}
