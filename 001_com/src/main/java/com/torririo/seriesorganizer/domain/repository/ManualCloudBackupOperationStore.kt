/*
 * Declares storage for a pending manual cloud backup that callers read, begin and complete.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.backup.PendingManualCloudBackup

interface ManualCloudBackupOperationStore {
    fun pending(): PendingManualCloudBackup?
    fun begin(operation: PendingManualCloudBackup): Boolean
    fun complete(operation: PendingManualCloudBackup): Boolean
}
