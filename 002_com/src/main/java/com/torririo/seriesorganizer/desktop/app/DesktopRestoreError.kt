/*
 * Error kinds a desktop restore can report through DesktopRestoreUiState.error.
 */
package com.torririo.seriesorganizer.desktop.app

enum class DesktopRestoreError {
    MISSING,
    SNAPSHOT_UNAVAILABLE,
    CANCEL_FAILED,
    CONFLICT,
    FAILED,
}
