/*
 * Records how far a sync stage ran over its record limit.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncCapacityExceeded(
    val recordCount: Long,
    val recordLimit: Long,
    val stage: AccountSyncCapacityStage,
) {
    init {
        // For example, a count of 500 against a limit of 500 throws IllegalArgumentException while
        // 501 passes, and a zero limit always fails.
        require(recordLimit > 0 && recordCount > recordLimit) {
            "An account-sync capacity stop must exceed its positive record limit."
        }
    }
}
