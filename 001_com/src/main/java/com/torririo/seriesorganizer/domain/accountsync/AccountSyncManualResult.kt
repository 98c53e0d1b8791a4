/*
 * Outcome of a manual account sync: activation stopped it, preference sync stopped it, or rounds
 * finished, with the rounds run and flags for a reached limit and pending preferences.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncResult

sealed interface AccountSyncManualResult {
    data class ActivationStopped(val reason: AccountSyncActivationResult) : AccountSyncManualResult

    data class RoundFinished(
        val round: AccountSyncRoundResult,
        val limitReached: Boolean = false,
        val roundsRun: Int = 1,
        val preferencesPending: Boolean = false,
    ) : AccountSyncManualResult

    data class PreferencesStopped(
        val reason: PreferenceSyncResult,
    ) : AccountSyncManualResult
}
