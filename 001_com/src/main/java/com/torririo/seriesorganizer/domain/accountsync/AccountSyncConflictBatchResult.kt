/*
 * Outcomes of applying a conflict batch, where Applied counts entries kept on the device and
 * entries taken from the cloud.
 */
package com.torririo.seriesorganizer.domain.accountsync

sealed interface AccountSyncConflictBatchResult {
    data class Applied(val keptOnDevice: Int, val usedCloud: Int) : AccountSyncConflictBatchResult
    data object StaleReview : AccountSyncConflictBatchResult
    data object NotActive : AccountSyncConflictBatchResult
}
