/*
 * Runs the sync while holding the profile transition mutex, so it never overlaps other code that
 * holds the same mutex. It returns null without syncing when the auto-run predicate refuses or the
 * signed-in session no longer owns the profile. Otherwise it calls
 * container.syncAccountAutomatically, and the mutex stays held until that call returns.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoTrigger
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncManualResult
import com.torririo.seriesorganizer.domain.auth.AuthSession
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun automaticSyncLocked(
    profileTransitionMutex: Mutex,
    container: DesktopAppContainer,
    signedIn: AuthSession.SignedIn,
    trigger: AccountSyncAutoTrigger,
    canAutoRun: State<() -> Boolean>,
    authModel: DesktopAuthModel,
    profileId: String,
    previousUiState: Ref.ObjectRef<DesktopAccountSyncUiState?>,
    accountSyncUiState: MutableState<DesktopAccountSyncUiState>,
): AccountSyncManualResult? =
    profileTransitionMutex.withLock {
        // canAutoRun holds a function, so the predicate is read and called fresh each time the
        // lock is taken.
        if (!canAutoRun.value()) {
            null
        } else if (!currentOwner(authModel, signedIn, container, profileId)) {
            // Ownership is checked inside the lock because another profile change may have
            // finished while this run waited.
            null
        } else {
            // The onStarted hook passes the shared snapshot and UI state holders on to
            // autoSyncIfAllowed.
            container.syncAccountAutomatically(
                session = signedIn,
                trigger = trigger,
                onStarted = {
                    autoSyncIfAllowed(
                        previousUiState,
                        canAutoRun,
                        authModel,
                        signedIn,
                        container,
                        profileId,
                        accountSyncUiState,
                    )
                },
            )
        }
    }
