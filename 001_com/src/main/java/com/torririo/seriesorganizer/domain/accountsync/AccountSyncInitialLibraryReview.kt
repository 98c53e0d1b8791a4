package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot

data class AccountSyncInitialLibraryReview(
    val localSnapshot: CloudBackupSnapshot,
    val currentState: AccountSyncCurrentState,
    val differences: List<AccountSyncRecordDifference>,
) {
    /**
     * Recomputed on every access with no deferred kinds.
     */
    val reconciliationPlan: AccountSyncReconciliationPlan
        get() =
            accountSyncReconciliationPlan(
                currentState,
                localSnapshot,
                deferredKinds = emptySet(),
            )

    /**
     * Derived only from the current state's payloads, not from localSnapshot.
     */
    val protectedWatchRecords: Set<Pair<AccountSyncRecordKind, String>>
        get() = accountSyncProtectedWatchRecords(currentState.records.map { it.payload })

    /**
     * Recomputes [reconciliationPlan] and requires it to match the stored
     * differences; a review with nothing to resolve is rejected.
     */
    fun verify() {
        val plan = reconciliationPlan
        // Passes with no differences if the plan still has automatic changes.
        require(differences.isNotEmpty() || plan.automatic.isNotEmpty()) {
            "An initial review needs differences."
        }
        // A review built from other snapshots fails here.
        require(plan.differences == differences) {
            "The account-sync review does not match its snapshots."
        }
    }
}
