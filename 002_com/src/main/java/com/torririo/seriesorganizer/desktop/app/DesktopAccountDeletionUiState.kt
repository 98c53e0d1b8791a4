/*
 * Holds two account-deletion flags, running and error, both false by default.
 */
package com.torririo.seriesorganizer.desktop.app

data class DesktopAccountDeletionUiState(
    val isRunning: Boolean = false,
    val error: Boolean = false
)
