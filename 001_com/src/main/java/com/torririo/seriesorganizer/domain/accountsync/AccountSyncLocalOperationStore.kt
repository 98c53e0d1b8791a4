/*
 * Contract for taking up to limit pending local operations, fifty by default, for one profile and
 * account.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId

interface AccountSyncLocalOperationStore {
    suspend fun freezeBatch(
        profileId: String,
        accountId: AccountId,
        limit: Int = 50,
    ): List<AccountSyncOperation>
}
