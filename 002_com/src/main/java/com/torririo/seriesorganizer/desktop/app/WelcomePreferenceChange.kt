/*
 * Builds a callback that passes each checked value, with the stored preferences and state, to
 * changeWelcomePreference and returns its Boolean result.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState

internal fun welcomePreferenceChange(
    welcomePreferences: DesktopWelcomePreferences,
    skipWelcomeWhenSignedIn: MutableState<Boolean>,
): (Boolean) -> Boolean = { checked ->
    changeWelcomePreference(
        welcomePreferences,
        skipWelcomeWhenSignedIn,
        checked,
    )
}
