/*
 * Declares a first upload of a snapshot, tagged with an operation id, whose outcome comes back as
 * an InitialBackupUploadResult.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot
import com.torririo.seriesorganizer.domain.backup.InitialBackupUploadResult

interface InitialBackupUploadRepository {
    suspend fun uploadIfAccountIsEmpty(
        operationId: String,
        snapshot: CloudBackupSnapshot
    ): InitialBackupUploadResult
}
