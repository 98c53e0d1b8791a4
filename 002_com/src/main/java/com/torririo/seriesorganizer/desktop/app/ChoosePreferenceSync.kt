/*
 * Forwards an initial preference-sync choice for a review straight to PreferenceSyncService.choose
 * and returns its result; it takes no lock itself, while resolvePreferenceReviewResult wraps it in
 * both locks.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialChoice
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialReview
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncResult
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncService

internal suspend fun choosePreferenceSync(
    service: PreferenceSyncService,
    review: PreferenceSyncInitialReview,
    choice: PreferenceSyncInitialChoice
): PreferenceSyncResult = service.choose(
    review = review,
    choice = choice
)
