package com.torririo.seriesorganizer.desktop.profile

import com.torririo.seriesorganizer.domain.backup.CloudBackupStatus
import com.torririo.seriesorganizer.domain.repository.CloudBackupPresenceRepository

/**
 * Suspends and delegates unchanged, so account scoping and any thrown error come straight from
 * recentBackupsForCurrentAccount.
 */
internal suspend fun CloudBackupPresenceRepository.recentBackups(): List<CloudBackupStatus> =
    recentBackupsForCurrentAccount()
