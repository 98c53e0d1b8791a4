/*
 * Private suspending pass-through that hands a profile's blocked review and the chosen resolution
 * to the container and returns its resolution result unchanged.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionResult

private suspend fun resolveAccountSyncChoice(
    container: DesktopAppContainer,
    profileId: String,
    blocked: AccountSyncBlockedReview,
    choice: AccountSyncResolutionChoice,
): AccountSyncResolutionResult = container.resolveAccountSyncConflict(
    profileId,
    blocked,
    choice,
)
