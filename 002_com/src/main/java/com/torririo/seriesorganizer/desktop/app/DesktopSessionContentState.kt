/*
 * Bundles everything the desktop session content needs into one immutable value. It holds the
 * active profile and its preferences, the auth state, and the UI states for restore, initial and
 * manual backup, account deletion and account sync. It also carries the linked, pending-restore
 * and pending-adoption flags, plus the callbacks that trigger each action.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReview
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncResolutionChoice
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialChoice
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncInitialReview
import com.torririo.seriesorganizer.domain.profile.UserPreferences

/**
 * Callers get results back only through the lambdas. Review resolutions pass the review object
 * with the chosen option or options. A restore selection passes one string. An account deletion
 * passes one flag. A refreshAfterRestoreProfileId of null is allowed. Because this is a data
 * class, copy() keeps every callback instance unchanged.
 */
internal data class DesktopSessionContentState(
    val profileId: String,
    val userPreferences: UserPreferences,
    val authState: DesktopAuthState,
    val welcomeContinueEnabled: Boolean,
    val onSignIn: () -> Unit,
    val onSignOut: () -> Unit,
    val restoreUiState: DesktopRestoreUiState,
    val initialBackupUiState: DesktopInitialBackupUiState,
    val manualBackupUiState: DesktopManualBackupUiState,
    val onBackUpNow: () -> Unit,
    val accountDeletionUiState: DesktopAccountDeletionUiState,
    val onDeleteAccount: (Boolean) -> Unit,
    val accountSyncUiState: DesktopAccountSyncUiState,
    val onSyncNow: () -> Unit,
    val onResolvePreferenceReview: (
        PreferenceSyncInitialReview,
        PreferenceSyncInitialChoice,
    ) -> Unit,
    val onResolveInitialLibraryReview: (
        AccountSyncInitialLibraryReview,
        List<AccountSyncResolutionChoice>,
    ) -> Unit,
    val isProfileLinked: Boolean,
    val restorePending: Boolean,
    val adoptionPending: Boolean,
    val onRestore: () -> Unit,
    val onRestoreSelected: (String) -> Unit,
    val onCancelRestore: () -> Unit,
    val onCreateInitialBackup: () -> Unit,
    val refreshAfterRestoreProfileId: String?,
    val onRefreshStarted: () -> Unit,
)
