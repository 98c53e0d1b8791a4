/*
 * Holds the latest sync success and failure times with their origins, plus failed-target counts
 * and ids; every field defaults to null.
 */
package com.torririo.seriesorganizer.domain.sync

data class LibrarySyncStatus(
    val lastSuccessfulAtEpochMillis: Long? = null,
    val lastSuccessfulOrigin: LibrarySyncOrigin? = null,
    val lastFailedAtEpochMillis: Long? = null,
    val lastFailedOrigin: LibrarySyncOrigin? = null,
    val failedTargets: Int? = null,
    val totalTargets: Int? = null,
    val failedTargetIds: Set<LibrarySyncTargetId>? = null,
) {
    /**
     * True whenever a failure time is set, even if a later success was recorded.
     */
    val hasUnresolvedFailure: Boolean
        get() = lastFailedAtEpochMillis != null
}
