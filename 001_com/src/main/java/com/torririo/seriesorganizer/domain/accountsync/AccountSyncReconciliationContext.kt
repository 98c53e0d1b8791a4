/*
 * Holds confirmed cloud base values and pending local edits for three-way reconciliation.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncReconciliationContext(
    val confirmed: List<AccountSyncConfirmedValue>,
    val pending: List<AccountSyncPayload>,
)
