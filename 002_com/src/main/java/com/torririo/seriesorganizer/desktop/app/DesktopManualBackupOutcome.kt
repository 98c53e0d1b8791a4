/*
 * Enumerates the five end states a manual backup run can report.
 */
package com.torririo.seriesorganizer.desktop.app

enum class DesktopManualBackupOutcome {
    COMPLETED,
    NO_CHANGES,
    CLOUD_CHANGED,
    LINK_CONFLICT,
    FAILED,
}
