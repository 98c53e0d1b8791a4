/*
 * Prepares a grouped conflict review for one profile on the IO dispatcher, then publishes the
 * outcome into Compose state. The outcome is either a review, a cleared review when reconciled, or
 * a raised failure flag. Errors other than cancellation raise the same failure flag, and the
 * resolving flag is reset on every exit, including cancellation.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchPreparation
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchReview
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadAccountSyncConflictBatch(
    container: DesktopAppContainer,
    profileId: String,
    batchReview: MutableState<AccountSyncConflictBatchReview?>,
    batchLoadFailed: MutableState<Boolean>,
    resolving: MutableState<Boolean>,
) {
    try {
        val preparation = withContext(Dispatchers.IO) {
            container.prepareConflictBatch(profileId = profileId)
        }
        when (preparation) {
            is AccountSyncConflictBatchPreparation.Review -> {
                batchReview.value = preparation.review
            }
            AccountSyncConflictBatchPreparation.Reconciled -> {
                batchReview.value = null
            }
            // Stale and Unavailable leave batchReview as it was, so the log below reports whatever
            // value it already held.
            AccountSyncConflictBatchPreparation.Stale,
            AccountSyncConflictBatchPreparation.Unavailable,
            -> {
                batchLoadFailed.value = true
            }
        }
        DesktopAppLog.i(
            "SYNC",
            "Grouped sync review loaded " +
                "fields=${batchReview.value?.differences?.size ?: 0} " +
                "available=${batchReview.value != null} " +
                "reconciled=${preparation is AccountSyncConflictBatchPreparation.Reconciled}",
        )
    } catch (cause: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being counted as a load failure
        // by the general catch below.
        throw cause
    } catch (cause: Exception) {
        batchLoadFailed.value = true
        // Only the exception class name is logged, not its message.
        DesktopAppLog.w("SYNC", "Grouped sync comparison failed error=${cause::class.simpleName}")
    } finally {
        resolving.value = false
    }
}
