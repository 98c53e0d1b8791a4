/*
 * UI-facing restore status whose defaults mean idle: not running, no error, not cancelled.
 */
package com.torririo.seriesorganizer.desktop.app

data class DesktopRestoreUiState(
    val isRunning: Boolean = false,
    val error: DesktopRestoreError? = null,
    val cancelled: Boolean = false,
)
