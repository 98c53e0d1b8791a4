/*
 * Exposes the container's grouped conflict-batch apply step to this package, passing the profile,
 * reviewed batch and chosen resolutions straight through and returning its result unchanged.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice

internal suspend fun DesktopAppContainer.applyConflictBatch(
    profileId: String,
    batch: AccountSyncConflictBatchReview,
    choices: List<AccountSyncResolutionChoice>,
): AccountSyncConflictBatchResult = applyAccountSyncConflictBatch(profileId, batch, choices)
