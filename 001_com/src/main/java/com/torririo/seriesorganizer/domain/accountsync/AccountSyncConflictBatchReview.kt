package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot

data class AccountSyncConflictBatchReview(
    val localSnapshot: CloudBackupSnapshot,
    val currentState: AccountSyncCurrentState,
    val localStateToken: String,
    val pendingWatchRecords: Set<Pair<AccountSyncRecordKind, String>>,
    val differences: List<AccountSyncRecordDifference>,
    val protectedWatchRecords: Set<Pair<AccountSyncRecordKind, String>> = emptySet(),
    val reconciliationContext: AccountSyncReconciliationContext? = null,
) {
    /**
     * Computed on every access, so each read rebuilds the plan from the current inputs instead of
     * caching it.
     */
    val reconciliationPlan: AccountSyncReconciliationPlan
        get() = accountSyncReconciliationPlan(
            currentState,
            localSnapshot,
            pendingWatchRecords,
            reconciliationContext,
        )

    fun verify() {
        require(localStateToken.isNotBlank())
        // The stored differences must equal what the plan derives from the same inputs, so an
        // edited or reordered list fails.
        require(differences == reconciliationPlan.differences)
        require(protectedWatchRecords.all { it.first in watchRecordKinds })
    }
}
