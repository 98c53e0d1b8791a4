/*
 * Runs a manual account sync for one profile and account in stages: activation first, then an
 * optional preference sync callback, then one or several sync rounds. Activation that does not end
 * Active, or a non-null preference result other than Synced, stops the run with a result wrapping
 * that outcome. runBounded repeats rounds through runBoundedAccountSyncRounds until a round leaves
 * nothing more to do or three rounds have run. The preference outcome reaches the final result
 * only as the pending-changes flag.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncResult

class AccountSyncManualService(
    private val activation: AccountSyncActivationService,
    private val round: AccountSyncRoundService,
    private val preferences: (suspend (String, AccountId) -> PreferenceSyncResult?)? = null,
) {
    suspend fun runOnce(
        profileId: String,
        accountId: AccountId,
    ): AccountSyncManualResult {
        val activationResult = activation.activateIfNeeded(profileId, accountId)
        if (activationResult !is AccountSyncActivationResult.Active) {
            return AccountSyncManualResult.ActivationStopped(activationResult)
        }
        // With no callback configured, or a callback that returns null, preferenceResult is null
        // and the run goes on to the rounds.
        val preferenceResult = preferences?.invoke(profileId, accountId)
        if (preferenceResult != null && preferenceResult !is PreferenceSyncResult.Synced) {
            return AccountSyncManualResult.PreferencesStopped(preferenceResult)
        }

        val result = round.runOnce(profileId, accountId)
        return AccountSyncManualResult.RoundFinished(
            round = result,
            preferencesPending = (preferenceResult as? PreferenceSyncResult.Synced)?.pendingLocalChanges == true,
        )
    }

    suspend fun runBounded(
        profileId: String,
        accountId: AccountId,
    ): AccountSyncManualResult {
        val activationResult = activation.activateIfNeeded(profileId, accountId)
        if (activationResult !is AccountSyncActivationResult.Active) {
            return AccountSyncManualResult.ActivationStopped(activationResult)
        }
        val preferenceResult = preferences?.invoke(profileId, accountId)
        if (preferenceResult != null && preferenceResult !is PreferenceSyncResult.Synced) {
            return AccountSyncManualResult.PreferencesStopped(preferenceResult)
        }

        // The helper knows nothing of preferences, so its result is copied below to add the flag.
        val result = runBoundedAccountSyncRounds(MAX_MANUAL_ROUNDS) {
            round.runOnce(profileId, accountId)
        }
        // preferencesPending stays false whenever preferences were not synced by the callback.
        return result.copy(
            preferencesPending = (preferenceResult as? PreferenceSyncResult.Synced)?.pendingLocalChanges == true,
        )
    }

    private companion object {
        const val MAX_MANUAL_ROUNDS = 3
    }
}

internal suspend fun runBoundedAccountSyncRounds(
    maxRounds: Int,
    runRound: suspend () -> AccountSyncRoundResult,
): AccountSyncManualResult.RoundFinished {
    // A limit of zero or less throws IllegalArgumentException, so the error after the loop is
    // reached only if the loop exits without returning.
    require(maxRounds > 0)
    repeat(maxRounds) { completedRounds ->
        val round = runRound()
        // Another round is allowed only when a pull applied a page and more remain, or when a
        // conflict-free submit was followed by an applied pull.
        val canContinue = when (round) {
                is AccountSyncRoundResult.PullStopped ->
                    (round.result as? AccountSyncPullPageResult.Applied)?.hasMore == true
                is AccountSyncRoundResult.Submitted ->
                    !round.hasConflicts && round.postPull is AccountSyncPullPageResult.Applied
                is AccountSyncRoundResult.NoPendingChanges,
                is AccountSyncRoundResult.NotActiveAfterPull,
                -> false
            }
        // completedRounds counts from zero. For example, with maxRounds 3, a first round with no
        // pending changes returns roundsRun 1 and limitReached false.
        val completedCount = (completedRounds + 1)
        // Hitting the bound still reports canContinue, so a third round with more pages returns
        // roundsRun 3 and limitReached true.
        if (!canContinue ||
            completedCount == maxRounds // Reached the manual safety bound
        ) {
            return AccountSyncManualResult.RoundFinished(
                round = round,
                limitReached = canContinue,
                roundsRun = completedCount,
            )
        }
    }
    error("A positive round limit must return from the loop")
}
