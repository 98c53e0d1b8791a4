/*
 * Reports true only when the given library sync state is not running.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.library.DesktopLibrarySyncUiState

internal class NotRunningSyncCheck {
    operator fun invoke(state: DesktopLibrarySyncUiState): Boolean {
        return !state.isRunning
    }
}
