/*
 * Reports the outcome of activating account sync: active with a cursor, not linked, or stopped
 * during preparation or installation, carrying the result that stopped it.
 */
package com.torririo.seriesorganizer.domain.accountsync

sealed interface AccountSyncActivationResult {
    data class Active(val cursor: Long, val newlyActivated: Boolean) : AccountSyncActivationResult

    data object NotLinked : AccountSyncActivationResult
    data class PreparationStopped(val reason: AccountSyncBootstrapResult) : AccountSyncActivationResult

    data class InstallationStopped(val reason: AccountSyncBaselineActivationResult) : AccountSyncActivationResult
}
