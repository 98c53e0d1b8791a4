/*
 * Applies an initial preference-sync choice while holding two exclusions in order: first the
 * profile-transition mutex, then the scheduled runner's exclusive account operation. It returns
 * the PreferenceSyncResult from choosePreferenceSync.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncScheduledRunner
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialChoice
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialReview
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncResult
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun resolvePreferenceReviewResult(
    profileTransitionMutex: Mutex,
    runner: AccountSyncScheduledRunner,
    service: PreferenceSyncService,
    review: PreferenceSyncInitialReview,
    choice: PreferenceSyncInitialChoice
): PreferenceSyncResult = profileTransitionMutex.withLock {
    // The runner's exclusivity is requested only once other profile transitions are shut out, and
    // both are released when choose returns or throws.
    runner.withExclusiveAccountOperation {
        choosePreferenceSync(
            service = service,
            review = review,
            choice = choice
        )
    }
}
