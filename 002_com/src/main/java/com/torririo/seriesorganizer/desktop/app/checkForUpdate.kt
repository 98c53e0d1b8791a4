package com.torririo.seriesorganizer.desktop.app

/**
 * This is for checks the user did not request themselves.
 */
suspend fun checkForUpdate(updateChecker: DesktopUpdateChecker): DesktopUpdateResult =
    updateChecker.check(userInitiated = false)
