/*
 * Holds the counts for a metadata recovery run.
 */
package com.torririo.seriesorganizer.domain.library

data class LibraryMetadataRecoveryProgress(
    val completedCount: Int = 0,
    val totalCount: Int = 0,
    val failedCount: Int = 0,
) {
    /**
     * A zero total yields 0 instead of dividing by zero, and 3 of 4 yields 0.75.
     */
    val fraction: Float
        get() = if (totalCount == 0) 0f else completedCount.toFloat() / totalCount.toFloat()
}
