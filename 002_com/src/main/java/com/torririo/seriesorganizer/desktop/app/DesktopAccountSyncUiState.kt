/*
 * Holds what the desktop account sync screen shows: whether a run is active, its outcome message,
 * and any capacity or review details. With every default the state is idle and has nothing to
 * show. As a data class it compares by value, and updates go through copy.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBootstrapAssessment
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncCapacityExceeded
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReview
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialReview

internal data class DesktopAccountSyncUiState(
    val isRunning: Boolean = false,
    val message: DesktopAccountSyncMessage? = null,
    val capacity: AccountSyncCapacityExceeded? = null,
    val differences: AccountSyncBootstrapAssessment.NeedsReview? = null,
    val libraryReview: AccountSyncInitialLibraryReview? = null,
    val preferenceReview: PreferenceSyncInitialReview? = null
)
