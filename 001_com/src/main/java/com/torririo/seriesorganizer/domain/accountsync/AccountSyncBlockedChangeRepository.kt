/*
 * Reads a blocked remote change or its fuller review for each profile and account. Reads happen
 * once through suspend calls or continuously as a Flow, and null means nothing is blocked.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId

import kotlinx.coroutines.flow.Flow

interface AccountSyncBlockedChangeRepository {
    suspend fun blockedChange(
        profileId: String,
        accountId: AccountId,
    ): AccountSyncBlockedChange?

    suspend fun blockedReview(
        profileId: String,
        accountId: AccountId,
    ): AccountSyncBlockedReview?

    fun observeBlockedReview(
        profileId: String,
        accountId: AccountId,
    ): Flow<AccountSyncBlockedReview?>
}
