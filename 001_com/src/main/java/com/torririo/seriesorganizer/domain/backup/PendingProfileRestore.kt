/*
 * Records a pending restore of a profile from one backup ID.
 */
package com.torririo.seriesorganizer.domain.backup

import com.torririo.seriesorganizer.domain.auth.AccountId

data class PendingProfileRestore(
    val profileId: String,
    val accountId: AccountId,
    val backupId: String,
)
