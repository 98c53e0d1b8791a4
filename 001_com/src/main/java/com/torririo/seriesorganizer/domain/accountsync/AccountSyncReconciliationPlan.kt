package com.torririo.seriesorganizer.domain.accountsync

/**
 * automatic defaults to empty, so a plan may list differences alone.
 */
data class AccountSyncReconciliationPlan(
    val differences: List<AccountSyncRecordDifference>,
    val automatic: List<AccountSyncAutomaticResolution> = emptyList(),
)
