/*
 * Snapshot of library sync for the UI: the stored status, whether a run is active, its progress,
 * the last summary and a run-failure flag; progress and summary default to null.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.sync.LibrarySyncProgress
import com.torririo.seriesorganizer.domain.sync.LibrarySyncStatus
import com.torririo.seriesorganizer.domain.sync.LibrarySyncSummary

data class DesktopLibrarySyncUiState(
    val status: LibrarySyncStatus = LibrarySyncStatus(),
    val isRunning: Boolean = false,
    val progress: LibrarySyncProgress? = null,
    val summary: LibrarySyncSummary? = null,
    val hasRunFailure: Boolean = false,
)
