/*
 * Runs manual and automatic sync for an account under one mutex, so at most one sync or other
 * account operation runs at a time. A manual run records an attempt, runs the bounded sync, and
 * saves completion only when the result yields a completed cursor. Failures in this bookkeeping go
 * to the callbacks instead of the caller. An automatic run gives up at once if the lock is busy,
 * no manual sync has completed, or the schedule declines a reservation.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AccountSyncScheduledRunner(
    private val schedule: AccountSyncAutoSchedule,
    private val runBounded: suspend (String, AccountId) -> AccountSyncManualResult,
    private val completion: AccountSyncManualCompletionStore,
    private val onManualCompletionFailure: (Throwable) -> Unit = {},
    private val onManualTimestampFailure: (Throwable) -> Unit = {},
    private val onAutomaticStateFailure: (Throwable) -> Unit = {},
) {
    private val mutex = Mutex()

    suspend fun runManual(
        profileId: String,
        accountId: AccountId,
    ): AccountSyncManualResult = mutex.withLock {
        try {
            schedule.recordManualAttempt(profileId, accountId)
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other failure to record
            // the attempt is reported and the sync goes ahead.
            throw cancellation
        } catch (planningFailure: Throwable) {
            onManualTimestampFailure(planningFailure)
        }
        val result = runBounded(profileId, accountId)
        // With no completed cursor there is nothing to save, so the result is returned unchanged.
        val completedCursor = result.completedManualCursorOrNull() ?: return@withLock result
        try {
            val completionRecorded = completion.recordCompletedManualSync(
                profileId = profileId,
                accountId = accountId,
                expectedCursor = completedCursor,
            )
            // A false return raises IllegalStateException, which the catch below sends to
            // onManualCompletionFailure, so the caller still receives the result.
            check(completionRecorded) {
                "Manual sync completion state changed before it could be saved."
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (planningFailure: Throwable) {
            onManualCompletionFailure(planningFailure)
        }
        result
    }

    suspend fun runAutomaticIfDue(
        profileId: String,
        accountId: AccountId,
        settings: AccountSyncAutoSettings,
        trigger: AccountSyncAutoTrigger = AccountSyncAutoTrigger.PERIODIC,
        onStarted: suspend () -> Boolean = { true },
    ): AccountSyncManualResult? {
        // Skipped while another account operation holds the lock.
        if (!mutex.tryLock()) {
            return null
        }
        try {
            // Automatic runs start only once a manual sync has been recorded as completed.
            if (!completion.hasCompletedManualSync(profileId, accountId)) {
                return null
            }
            if (!schedule.tryReserve(profileId, accountId, settings, trigger)) {
                return null
            }

            try {
                // If onStarted returns false, the reservation stays taken but no outcome is
                // recorded.
                if (!onStarted()) {
                    return null
                }
                val result = runBounded(profileId, accountId)
                saveAutomaticOutcome(
                    profileId = profileId,
                    accountId = accountId,
                    settings = settings,
                    failed = false,
                )
                return result
            } catch (failure: Exception) {
                // A cancelled run is rethrown here and is not saved as a failed outcome.
                failure.rethrowIfAutoSyncCancelled()
                saveAutomaticOutcome(
                    profileId = profileId,
                    accountId = accountId,
                    settings = settings,
                    failed = true,
                )
                throw failure
            }
        } finally {
            // The lock was taken by tryLock, so every path after it, including the early returns,
            // must release it here.
            mutex.unlock()
        }
    }

    private suspend fun saveAutomaticOutcome(
        profileId: String,
        accountId: AccountId,
        settings: AccountSyncAutoSettings,
        failed: Boolean,
    ) {
        // Outcomes are saved only when the frequency is ENABLED.
        if (settings.frequency != AccountSyncAutoFrequency.ENABLED) {
            return
        }
        try {
            schedule.recordAutomaticOutcome(
                profileId = profileId,
                accountId = accountId,
                failed = failed,
            )
        } catch (planningFailure: Exception) {
            planningFailure.rethrowIfAutoSyncCancelled()
            onAutomaticStateFailure(planningFailure)
        }
    }

    // Shares the sync mutex, so the operation waits for any running sync and blocks automatic runs
    // while it holds the lock.
    suspend fun <T> withExclusiveAccountOperation(operation: suspend () -> T): T =
        mutex.withLock {
            operation()
        }
}
