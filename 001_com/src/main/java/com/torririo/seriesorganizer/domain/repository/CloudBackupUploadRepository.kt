/*
 * Declares a conditional upload of a snapshot, keyed by an operation id and the expected backup
 * id.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot

interface CloudBackupUploadRepository {
    suspend fun upload(
        operationId: String,
        expectedBackupId: String,
        snapshot: CloudBackupSnapshot
    ): ConditionalBackupUploadResult
}
