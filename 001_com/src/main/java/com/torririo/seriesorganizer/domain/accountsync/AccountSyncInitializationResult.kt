/*
 * The closed set of outcomes when account sync is initialized from a backup, so a `when` over it
 * must cover every case: a fresh initialization with its record count and latest sequence, one
 * already done, no backup, exceeded capacity, a stale backup, or preexisting changes.
 */
package com.torririo.seriesorganizer.domain.accountsync

sealed interface AccountSyncInitializationResult {
    data class Initialized(
        val backupId: String,
        val recordCount: Long,
        val latestSequence: Long,
    ) : AccountSyncInitializationResult

    data class AlreadyInitialized(
        val backupId: String,
        val latestSequence: Long,
    ) : AccountSyncInitializationResult

    data object NoBackup : AccountSyncInitializationResult

    data class CapacityExceeded(
        val capacity: AccountSyncCapacityExceeded,
    ) : AccountSyncInitializationResult

    data class StaleBackup(
        val latestBackupId: String,
    ) : AccountSyncInitializationResult

    data class PreexistingChanges(
        val latestSequence: Long,
    ) : AccountSyncInitializationResult
}
