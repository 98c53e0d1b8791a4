/*
 * Decides on the main dispatcher whether an automatic account sync may start and, if so, switches
 * the UI to the syncing state; the Boolean result tells the caller whether to proceed.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.domain.auth.AuthSession

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun autoSyncIfAllowed(
    previousUiState: Ref.ObjectRef<DesktopAccountSyncUiState?>,
    canAutoRunDelegate: State<() -> Boolean>,
    authModel: DesktopAuthModel,
    signedIn: AuthSession.SignedIn,
    container: DesktopAppContainer,
    profileId: String,
    accountSyncUiStateDelegate: MutableState<DesktopAccountSyncUiState>,
): Boolean = withContext(Dispatchers.Main) {
    // Both checks run before any state is touched, so a false result leaves the shown UI state and
    // the saved previous state unchanged.
    if (!canAutoRunDelegate.value() || !currentOwner(authModel, signedIn, container, profileId)) {
        return@withContext false
    }
    // Remember the state shown before syncing started, then switch to the syncing state.
    previousUiState.element = accountSyncUiStateDelegate.value
    accountSyncUiStateDelegate.value = DesktopAccountSyncUiState(true)
    true
}
