/*
 * Models three upload outcomes: Current and Superseded each carry a backup status, while Conflict
 * carries none.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.backup.CloudBackupStatus

sealed interface ConditionalBackupUploadResult {
    data class Current(val status: CloudBackupStatus) : ConditionalBackupUploadResult
    data class Superseded(val status: CloudBackupStatus) : ConditionalBackupUploadResult
    data object Conflict : ConditionalBackupUploadResult
}
