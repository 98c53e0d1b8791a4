/*
 * Groups the authentication repository with the account deletion, cloud backup, account-sync and
 * preference-sync repositories that share one backend, plus an available flag.
 */
package com.torririo.seriesorganizer.desktop.auth

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCloudRepository
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncCloudRepository
import com.torririo.seriesorganizer.domain.repository.AccountDeletionRepository
import com.torririo.seriesorganizer.domain.repository.AuthRepository
import com.torririo.seriesorganizer.domain.repository.CloudBackupDownloadRepository
import com.torririo.seriesorganizer.domain.repository.CloudBackupPresenceRepository
import com.torririo.seriesorganizer.domain.repository.CloudBackupUploadRepository
import com.torririo.seriesorganizer.domain.repository.InitialBackupUploadRepository

/**
 * The factory builds it in one of two shapes: available true with every repository set, or
 * available false with a signed-out repository and all others null; only
 * preferenceSyncCloudRepository has a default, which is null.
 */
internal data class DesktopAuthComponents(
    val repository: AuthRepository,
    val available: Boolean,
    val accountDeletionRepository: AccountDeletionRepository?,
    val cloudBackupPresenceRepository: CloudBackupPresenceRepository?,
    val cloudBackupDownloadRepository: CloudBackupDownloadRepository?,
    val initialBackupUploadRepository: InitialBackupUploadRepository?,
    val cloudBackupUploadRepository: CloudBackupUploadRepository?,
    val accountSyncCloudRepository: AccountSyncCloudRepository?,
    val preferenceSyncCloudRepository: PreferenceSyncCloudRepository? = null,
)
