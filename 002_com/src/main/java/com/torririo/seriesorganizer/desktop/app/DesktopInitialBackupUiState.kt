/*
 * UI state of the initial desktop backup; the defaults describe a backup that has not started.
 */
package com.torririo.seriesorganizer.desktop.app

internal data class DesktopInitialBackupUiState(
    val isRunning: Boolean = false,
    val completed: Boolean = false,
    val newerLocalChangesRemain: Boolean = false,
    val error: DesktopInitialBackupError? = null,
)
