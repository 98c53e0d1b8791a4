/*
 * Applies a reviewed conflict batch on the IO dispatcher and maps the outcome onto caller-owned
 * Compose state. Applied and NotActive clear the batch review; StaleReview keeps it but flags it
 * stale and failed; any other exception sets only the failure flag. resolvingState is set false on
 * every exit path, including cancellation, and is never set true here.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DesktopAppContainer.resolveConflictBatch(
    profileId: String,
    batch: AccountSyncConflictBatchReview,
    choices: List<AccountSyncResolutionChoice>,
    batchReviewState: MutableState<AccountSyncConflictBatchReview?>,
    batchStaleState: MutableState<Boolean>,
    resolutionFailedState: MutableState<Boolean>,
    resolvingState: MutableState<Boolean>,
) {
    try {
        // The apply call runs off the calling thread; the state writes below happen after
        // returning to the caller's context.
        val result = withContext(Dispatchers.IO) {
            applyConflictBatch(profileId, batch, choices)
        }
        when (result) {
            is AccountSyncConflictBatchResult.Applied -> {
                DesktopAppLog.i(
                    "SYNC",
                    "Grouped sync review applied keptDevice=${result.keptOnDevice} usedCloud=${result.usedCloud}",
                )
                batchReviewState.value = null
            }
            AccountSyncConflictBatchResult.NotActive -> batchReviewState.value = null
            AccountSyncConflictBatchResult.StaleReview -> {
                DesktopAppLog.w("SYNC", "Grouped sync review rejected stateChanged")
                batchStaleState.value = true
                resolutionFailedState.value = true
            }
        }
    } catch (cancelled: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being reported as a resolution
        // failure.
        throw cancelled
    } catch (failure: Exception) {
        resolutionFailedState.value = true
        // Only the exception's class name is logged, not its message.
        DesktopAppLog.w("SYNC", "Grouped sync review failed error=${failure::class.simpleName}")
    } finally {
        resolvingState.value = false
    }
}
