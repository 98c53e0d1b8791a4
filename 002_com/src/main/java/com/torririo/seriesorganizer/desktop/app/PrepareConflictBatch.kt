/*
 * Delegates preparing a grouped conflict batch for the given profile to the container.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchPreparation

internal suspend fun DesktopAppContainer.prepareConflictBatch(
    profileId: String,
): AccountSyncConflictBatchPreparation = prepareAccountSyncConflictBatch(profileId)
