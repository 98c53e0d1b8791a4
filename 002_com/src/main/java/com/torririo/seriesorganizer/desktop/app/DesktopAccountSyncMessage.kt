/*
 * Lists the outcomes the desktop account sync can report. DesktopAccountSyncUiState.message holds
 * one of them, or null.
 */
package com.torririo.seriesorganizer.desktop.app

internal enum class DesktopAccountSyncMessage {
    UP_TO_DATE,
    ROUND_COMPLETE,
    MORE_REMAIN,
    LIMIT_REACHED,
    CAPACITY_EXCEEDED,
    BACKUP_REQUIRED,
    REVIEW_REQUIRED,
    REVIEW_SAVED,
    PREFERENCES_REVIEW_REQUIRED,
    BASELINE_CHANGED,
    PAUSED,
    RETRY,
    FAILED
}
