/*
 * The ways an initial desktop backup can end in failure.
 */
package com.torririo.seriesorganizer.desktop.app

internal enum class DesktopInitialBackupError {
    ACCOUNT_CHANGED,
    CONFLICT,
    FAILED,
}
