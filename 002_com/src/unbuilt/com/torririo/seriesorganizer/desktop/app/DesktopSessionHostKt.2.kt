/*
 * Re-enters DesktopSessionCoordinator with the same arguments and the given composer, so that
 * composable scope can run again.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import kotlin.jvm.functions.Function3

// Restarts DesktopSessionCoordinator on recomposition with the changed flags marked as forced.
private fun DesktopSessionCoordinatorRestart(container: DesktopAppContainer, windowFocused: Boolean, profileSessionState: MutableState<com.torririo.seriesorganizer.desktop.app.DesktopProfileSessionState>, preferences: UserPreferences, content: Function3<com.torririo.seriesorganizer.domain.profile.UserPreferences, kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit>, changed: Int, composer: Composer, force: Int) {
    // Only changed, with its lowest bit set and passed through updateChangedFlags, becomes the
    // flags argument; force is not passed on.
    DesktopSessionCoordinator(container, windowFocused, profileSessionState, preferences, content, composer, updateChangedFlags(changed or 1));
}
