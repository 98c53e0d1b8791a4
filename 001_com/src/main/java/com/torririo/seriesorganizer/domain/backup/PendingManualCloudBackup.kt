/*
 * Records a pending manual cloud backup; its expected backup ID and snapshot payload are optional.
 */
package com.torririo.seriesorganizer.domain.backup

import com.torririo.seriesorganizer.domain.auth.AccountId

data class PendingManualCloudBackup(
    val profileId: String,
    val accountId: AccountId,
    val operationId: String,
    val expectedBackupId: String? = null,
    val snapshotPayload: String? = null,
)
