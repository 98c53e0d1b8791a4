/*
 * Models the outcomes of a manual cloud backup as a closed set of four cases.
 */
package com.torririo.seriesorganizer.domain.backup

sealed interface ManualCloudBackupResult {
    data object NoChanges : ManualCloudBackupResult

    data class Completed(
        val status: CloudBackupStatus,
        val local: LocalBackupSummary,
        val newerLocalChangesRemain: Boolean = false,
    ) : ManualCloudBackupResult

    /**
     * The conflict review is optional and defaults to null.
     */
    data class CloudChanged(
        val reason: CloudBackupStopReason,
        val review: CloudBackupConflictReview? = null,
    ) : ManualCloudBackupResult

    data object LocalLinkConflict : ManualCloudBackupResult
}
