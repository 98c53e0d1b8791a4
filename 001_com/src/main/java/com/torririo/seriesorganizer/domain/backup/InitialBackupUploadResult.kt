/*
 * Outcome of a conditional first upload: accepted with a backup id, or refused because a backup
 * already exists.
 */
package com.torririo.seriesorganizer.domain.backup

sealed interface InitialBackupUploadResult {
    data class Accepted(
        val backupId: String
    ) : InitialBackupUploadResult

    data object AccountAlreadyHasBackup : InitialBackupUploadResult
}
