/*
 * Pairs an account awaiting deletion with an optional profile and the chosen local-data outcome.
 */
package com.torririo.seriesorganizer.domain.account

import com.torririo.seriesorganizer.domain.auth.AccountId

data class PendingAccountDeletion(
    val accountId: AccountId,
    val profileId: String?,
    val localData: DeletedAccountLocalData
)
