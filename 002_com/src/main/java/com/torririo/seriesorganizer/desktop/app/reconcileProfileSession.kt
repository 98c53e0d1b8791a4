/*
 * Reconciles the profile session with an auth session and captures the resulting profile snapshot
 * under one mutex.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.profile.ProfileSessionTransition

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun reconcileProfileSession(
    profileTransitionMutex: Mutex,
    container: DesktopAppContainer,
    session: AuthSession,
): Pair<ProfileSessionTransition, DesktopProfileSessionState> =
    profileTransitionMutex.withLock {
        // Holding the lock across both steps keeps another transition from running between
        // reconciling and taking the snapshot.
        val transition = container.accountProfileSessionService.reconcileSession(session)
        transition to profileSnapshot(container, session)
    }
