/*
 * Sealed set of initial backup adoption outcomes: three fixed cases that carry no data, and one
 * completion case.
 */
package com.torririo.seriesorganizer.domain.backup

sealed interface InitialBackupAdoptionResult {
    data object AlreadyLinked : InitialBackupAdoptionResult

    data object LocalLinkConflict : InitialBackupAdoptionResult

    data object AccountAlreadyHasBackup : InitialBackupAdoptionResult

    /**
     * Defaults to false, so a bare Completed reports no newer local changes remaining.
     */
    data class Completed(
        val newerLocalChangesRemain: Boolean = false,
    ) : InitialBackupAdoptionResult
}
