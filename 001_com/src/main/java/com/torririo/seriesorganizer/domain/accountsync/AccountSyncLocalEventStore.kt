package com.torririo.seriesorganizer.domain.accountsync

interface AccountSyncLocalEventStore {
    suspend fun cursor(profileId: String, accountId: String): Long
    /**
     * Applies one remote change for the given profile and account.
     */
    suspend fun apply(
        profileId: String,
        accountId: String,
        event: AccountSyncRemoteChange,
    ): AccountSyncLocalApplyResult
}
