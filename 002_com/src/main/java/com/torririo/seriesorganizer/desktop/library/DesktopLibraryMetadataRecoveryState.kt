/*
 * Pairs a metadata recovery progress snapshot with a running flag, reporting an error only after a
 * run has stopped with at least one failure.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.library.LibraryMetadataRecoveryProgress

data class DesktopLibraryMetadataRecoveryState(
    val isRunning: Boolean = false,
    val progress: LibraryMetadataRecoveryProgress = LibraryMetadataRecoveryProgress(),
) {
    val processedCount: Int get() = progress.completedCount
    val totalCount: Int get() = progress.totalCount
    val failedCount: Int get() = progress.failedCount
    val hasError: Boolean get() = !isRunning && failedCount > 0
}
