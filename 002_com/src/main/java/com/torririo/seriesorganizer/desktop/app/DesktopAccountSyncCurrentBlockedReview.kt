/*
 * Suspending pass-through that returns the container's current blocked sync conflict review for a
 * profile, or null.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedReview

internal suspend fun currentBlockedAccountSyncReview(
    container: DesktopAppContainer,
    profileId: String,
): AccountSyncBlockedReview? = container.currentAccountSyncConflict(profileId)
