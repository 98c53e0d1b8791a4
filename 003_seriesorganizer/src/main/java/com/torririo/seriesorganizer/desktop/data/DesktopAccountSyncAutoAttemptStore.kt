package com.torririo.seriesorganizer.desktop.data

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoAttemptStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoRetryState
import com.torririo.seriesorganizer.domain.auth.AccountId
import java.nio.file.Path

/**
 * Keeps the last automatic sync attempt and the retry state of each profile and account pair in
 * one properties file, through the same file handling as the local preferences.
 */
internal class DesktopAccountSyncAutoAttemptStore(file: Path) : AccountSyncAutoAttemptStore {
    private val store = DesktopLocalPreferencesStore(file)

    override suspend fun lastAttemptEpochMillis(profileId: String, accountId: AccountId): Long? =
        store.read().getProperty(key(profileId, accountId, LAST_ATTEMPT))?.toLongOrNull()

    override suspend fun saveAttemptEpochMillis(profileId: String, accountId: AccountId, epochMillis: Long) {
        store.update(mapOf(key(profileId, accountId, LAST_ATTEMPT) to epochMillis.toString()))
    }

    // A partial or invalid stored pair reads as no retry state.
    override suspend fun retryState(profileId: String, accountId: AccountId): AccountSyncAutoRetryState? {
        val values = store.read()
        val failures = values.getProperty(key(profileId, accountId, RETRY_FAILURES))?.toIntOrNull() ?: return null
        val next = values.getProperty(key(profileId, accountId, RETRY_NEXT_ATTEMPT))?.toLongOrNull() ?: return null
        return runCatching { AccountSyncAutoRetryState(failures, next) }.getOrNull()
    }

    // Null clears the stored retry state.
    override suspend fun saveRetryState(profileId: String, accountId: AccountId, state: AccountSyncAutoRetryState?) {
        store.update(
            mapOf(
                key(profileId, accountId, RETRY_FAILURES) to state?.failureCount?.toString(),
                key(profileId, accountId, RETRY_NEXT_ATTEMPT) to state?.nextAttemptEpochMillis?.toString(),
            ),
        )
    }

    private fun key(profileId: String, accountId: AccountId, name: String) = "$profileId.${accountId.value}.$name"

    private companion object {
        const val LAST_ATTEMPT = "last_attempt_epoch_millis"
        const val RETRY_FAILURES = "retry_failure_count"
        const val RETRY_NEXT_ATTEMPT = "retry_next_attempt_epoch_millis"
    }
}
