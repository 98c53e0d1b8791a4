/*
 * Models the cloud backup history as loading, an error that may flag a needed sign-in, or a ready
 * list of backup statuses.
 */
package com.torririo.seriesorganizer.desktop.profile

import com.torririo.seriesorganizer.domain.backup.CloudBackupStatus

internal sealed interface DesktopBackupHistoryState {
    data object Loading : DesktopBackupHistoryState

    data class Error(val signInRequired: Boolean = false) : DesktopBackupHistoryState

    data class Ready(val backups: List<CloudBackupStatus>) : DesktopBackupHistoryState
}
