/*
 * Records a consecutive failure count and the next permitted attempt time.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncAutoRetryState(
    val failureCount: Int,
    val nextAttemptEpochMillis: Long,
) {
    init {
        // The allowed range matches the failure-count clamp in retryDelayMillis.
        require(failureCount in 1..6 && nextAttemptEpochMillis >= 0L)
    }
}
