package com.torririo.seriesorganizer.domain.accountsync

import kotlinx.coroutines.flow.Flow

/**
 * Every lookup is keyed by both profile id and account id.
 */
interface AccountSyncBlockedChangeRepository {
    suspend fun blockedChange(
        profileId: String,
        accountId: String,
    ): AccountSyncBlockedChange?

    suspend fun blockedReview(
        profileId: String,
        accountId: String,
    ): AccountSyncBlockedReview?

    fun observeBlockedReview(
        profileId: String,
        accountId: String,
    ): Flow<AccountSyncBlockedReview?>
}
