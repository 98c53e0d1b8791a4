package com.torririo.seriesorganizer.desktop.data

import com.torririo.seriesorganizer.data.local.RoomAccountSyncStateCleaner
import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.repository.LocalProfileDataRepository

/**
 * Clears a profile's local data: its database rows in one transaction, then its preferences file.
 */
internal class DesktopLocalProfileDataRepository(
    private val cloudBackupSnapshotDao: DesktopCloudBackupSnapshotDao,
    private val preferences: DesktopUserPreferencesRepository,
    private val accountSyncCleaner: RoomAccountSyncStateCleaner,
) : LocalProfileDataRepository {
    override suspend fun deleteProfileData(profileId: String) {
        cloudBackupSnapshotDao.deleteProfileData(profileId)
        preferences.deleteProfilePreferences(profileId)
    }

    // The account's sync cursor, outbox and edits go, and so does its preference sync state.
    override suspend fun deleteAccountSyncState(profileId: String, accountId: AccountId) {
        accountSyncCleaner.deleteAccountState(profileId, accountId.value)
        preferences.clearAccountState(profileId, accountId)
    }
}
