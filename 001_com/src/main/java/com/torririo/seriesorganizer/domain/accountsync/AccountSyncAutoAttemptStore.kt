package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId

/**
 * Account-scoped persistence used to keep unattended retries bounded.
 */
interface AccountSyncAutoAttemptStore {
    /**
     * Returns persisted retry state for one exact profile/account pair.
     */
    suspend fun retryState(profileId: String, accountId: AccountId): AccountSyncAutoRetryState? = null

    /**
     * Persists retry state for one exact profile/account pair.
     */
    suspend fun saveRetryState(
        profileId: String,
        accountId: AccountId,
        state: AccountSyncAutoRetryState?,
    ) = Unit

    /** Returns the last attempt for this profile/account, or null if none was recorded. */
    suspend fun lastAttemptEpochMillis(profileId: String, accountId: AccountId): Long?

    /** Records an attempt time for one exact profile/account pair. */
    suspend fun saveAttemptEpochMillis(profileId: String, accountId: AccountId, epochMillis: Long)
}
