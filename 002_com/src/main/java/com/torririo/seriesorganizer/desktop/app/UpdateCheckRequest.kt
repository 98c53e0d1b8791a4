/*
 * Delegates to the update checker, always passing true, and returns its result.
 */
package com.torririo.seriesorganizer.desktop.app

internal class UpdateCheckRequest(
    private val updateChecker: DesktopUpdateChecker,
) {
    suspend operator fun invoke(): DesktopUpdateResult {
        return updateChecker.check(true)
    }
}
