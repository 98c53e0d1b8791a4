/*
 * Runs an automatic, non-manual update check and returns its result.
 */
package com.torririo.seriesorganizer.desktop.app

internal suspend fun checkForUpdate(updateChecker: DesktopUpdateChecker): DesktopUpdateResult =
    updateChecker.check(manual = false)
