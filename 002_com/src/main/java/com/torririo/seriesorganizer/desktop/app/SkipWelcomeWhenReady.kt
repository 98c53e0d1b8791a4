/*
 * Moves past the welcome screen at launch once shouldSkipWelcomeOnLaunch accepts the saved
 * preference and the current session state, logging the skip.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.auth.AuthSession

internal fun skipWelcomeWhenReady(
    session: DesktopSessionContentState,
    hasEnteredMainScreen: MutableState<Boolean>,
    skipWelcomeWhenSignedIn: MutableState<Boolean>,
) {
    // Returning early once the main screen is entered keeps repeated calls from logging again or
    // re-evaluating.
    if (hasEnteredMainScreen.value) {
        return
    }
    if (
        shouldSkipWelcomeOnLaunch(
            skipWelcomeWhenSignedIn.value,
            session.welcomeContinueEnabled,
            session.authState.session is AuthSession.SignedIn,
            session.isProfileLinked,
            session.restorePending,
            session.adoptionPending,
        )
    ) {
        DesktopAppLog.i("STARTUP", "Welcome skipped for ready signed-in profile")
        // Only ever sets the flag to true; nothing here sends the user back to the welcome screen.
        hasEnteredMainScreen.value = true
    }
}
