/*
 * Runs a manual update check on the IO dispatcher, then writes the result, and the version when
 * one is available, into the caller's Compose state.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkForUpdates(
    updateChecker: DesktopUpdateChecker,
    updateResult: MutableState<DesktopUpdateResult>,
    availableUpdate: MutableState<String>,
    checkingForUpdates: MutableState<Boolean>,
) {
    try {
        val result =
            withContext(Dispatchers.IO) {
                updateChecker.check(manual = true)
            }
        updateResult.value = result
        if (result is DesktopUpdateResult.Available) {
            availableUpdate.value = result.version
        }
    } finally {
        // Set in finally, so the checking flag clears even when the check throws or is cancelled.
        checkingForUpdates.value = false
    }
}
