/*
 * Runs automatic sync in two parts. A child coroutine feeds observed local changes into the
 * signals. The main loop waits for each request, runs it only while observation is live and canRun
 * allows, and then pauses. A failed observation clears the live flag, reports the error and
 * retries after a minute. Cancellation propagates, while other exceptions, including timeouts, are
 * reported.
 */
@file:JvmName("AccountSyncAutoPolicyKt")

package com.torririo.seriesorganizer.domain.accountsync

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

suspend fun runAccountSyncAutoLoop(
    signals: AccountSyncAutoSignals,
    changes: Flow<AccountSyncAutoLocalChanges>,
    canRun: () -> Boolean,
    run: suspend (AccountSyncAutoTrigger) -> AccountSyncManualResult?,
    onFailure: suspend (Throwable) -> Unit,
    onObservationFailure: (Throwable) -> Unit = {},
) {
    coroutineScope {
        // Auto sync only runs while local changes are being observed.
        val localChangesStarted = AtomicBoolean(false)
        launch {
            while (true) {
                try {
                    changes.collect { localChanges ->
                        signals.observe(localChanges)
                        localChangesStarted.set(true)
                    }
                    // If the flow completes normally, observation ends for good and the flag keeps
                    // its last value.
                    break
                } catch (throwable: Exception) {
                    throwable.rethrowIfAutoSyncCancelled()
                    localChangesStarted.set(false)
                    onObservationFailure(throwable)
                    delay(60_000L)
                }
            }
        }
        while (true) {
            val request = signals.next()
            if (localChangesStarted.get() && canRun()) {
                try {
                    // The request is marked consumed only when run returns non-null; a null result
                    // skips consumed.
                    if (run(request.trigger) != null) {
                        signals.consumed(request)
                    }
                } catch (throwable: Exception) {
                    throwable.rethrowIfAutoSyncCancelled()
                    // The request is marked consumed before onFailure, so a failed request is
                    // still marked even if onFailure throws.
                    signals.consumed(request)
                    onFailure(throwable)
                }
            }
            // The loop waits here whether or not a sync ran, spacing out calls to signals.next.
            delay(AccountSyncAutoPolicy.CHECK_MILLIS)
        }
    }
}

suspend fun Throwable.rethrowIfAutoSyncCancelled() {
    // Throws first if this coroutine was itself cancelled, even when the caught error is
    // unrelated.
    currentCoroutineContext().ensureActive()
    // A timeout is a CancellationException subclass but is treated as an ordinary failure.
    if (this is CancellationException && this !is TimeoutCancellationException) throw this
}
