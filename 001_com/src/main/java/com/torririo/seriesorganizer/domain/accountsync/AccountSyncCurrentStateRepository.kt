package com.torririo.seriesorganizer.domain.accountsync

/** Reader for the account-sync current-state view. */
interface AccountSyncCurrentStateRepository {
    /**
     * The result is not checked here; userPayloads runs verify on it before use.
     */
    suspend fun readCurrentState(): AccountSyncCurrentState?
}
