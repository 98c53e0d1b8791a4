/*
 * Records a pending profile adoption for an account; the snapshot payload may be null.
 */
package com.torririo.seriesorganizer.domain.backup

import com.torririo.seriesorganizer.domain.auth.AccountId

data class PendingProfileAdoption(
    val profileId: String,
    val accountId: AccountId,
    val operationId: String,
    val snapshotPayload: String? = null,
)
