package com.torririo.seriesorganizer.domain.accountsync

interface AccountSyncLocalOperationStore {
    /**
     * limit defaults to 50 when the caller gives none.
     */
    suspend fun freezeBatch(
        profileId: String,
        accountId: String,
        limit: Int = 50,
    ): List<AccountSyncOperation>
}
