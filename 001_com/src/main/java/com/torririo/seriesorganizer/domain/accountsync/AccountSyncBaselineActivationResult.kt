/*
 * Outcomes of activating a sync baseline: success with the last applied sequence, already active,
 * not linked, pending local operations, or a review assessment that needs resolving.
 */
package com.torririo.seriesorganizer.domain.accountsync

sealed interface AccountSyncBaselineActivationResult {
    data class Activated(val lastAppliedSequence: Long) : AccountSyncBaselineActivationResult
    data object AlreadyActive : AccountSyncBaselineActivationResult
    data object NotLinked : AccountSyncBaselineActivationResult
    data object PendingLocalOperations : AccountSyncBaselineActivationResult
    data class NeedsReview(
        val assessment: AccountSyncBootstrapAssessment.NeedsReview,
    ) : AccountSyncBaselineActivationResult
}
