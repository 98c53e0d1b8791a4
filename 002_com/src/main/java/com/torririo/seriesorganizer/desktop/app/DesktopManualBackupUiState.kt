/*
 * Immutable snapshot of a manual backup: whether it is running, its last outcome, whether local
 * changes remain, and any conflict awaiting review.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.backup.CloudBackupConflictReview

data class DesktopManualBackupUiState(
    val isRunning: Boolean = false,
    val result: DesktopManualBackupOutcome? = null,
    val newerLocalChangesRemain: Boolean = false,
    val conflictReview: CloudBackupConflictReview? = null,
)
