/*
 * Contract for a local store that reads the saved cursor for a profile and account, and applies
 * one remote change, reporting how it went.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId

interface AccountSyncLocalEventStore {
    suspend fun cursor(profileId: String, accountId: AccountId): Long?
    suspend fun apply(
        profileId: String,
        accountId: AccountId,
        event: AccountSyncRemoteChange,
    ): AccountSyncLocalApplyResult
}
