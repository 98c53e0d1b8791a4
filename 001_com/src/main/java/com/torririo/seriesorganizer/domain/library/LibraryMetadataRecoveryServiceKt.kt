/*
 * Runs recovery over library entries one at a time, reporting progress once before the first entry
 * and again after every entry. Separately, it writes a single failure record for a set of failed
 * sync targets.
 */
package com.torririo.seriesorganizer.domain.library

import com.torririo.seriesorganizer.domain.repository.LibrarySyncStatusRepository
import com.torririo.seriesorganizer.domain.sync.LibrarySyncOrigin
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTargetId
import java.util.concurrent.CancellationException

suspend fun recordLibraryMetadataFailures(
    repository: LibrarySyncStatusRepository,
    profileId: String,
    failedIds: Set<LibrarySyncTargetId>,
    totalTargets: Int,
    origin: LibrarySyncOrigin,
    nowEpochMillis: Long,
) {
    // With no failures nothing is written, so a fully successful run leaves the repository
    // untouched.
    if (failedIds.isEmpty()) {
        return
    }

    repository.recordFailure(
        profileId = profileId,
        attemptedAtEpochMillis = nowEpochMillis,
        origin = origin,
        failedTargets = failedIds.size,
        totalTargets = totalTargets,
        failedTargetIds = failedIds,
    )
}

suspend fun recoverLibraryMetadata(
    entries: List<LibraryEntry>,
    recover: suspend (LibraryEntry) -> Unit,
    onProgress: (LibraryMetadataRecoveryProgress) -> Unit,
    onFailure: (LibraryEntry, Exception) -> Unit,
): LibraryMetadataRecoveryProgress {
    // The first callback reports 0 of N, so an empty list produces exactly one callback, with
    // fraction 0.
    var progress = LibraryMetadataRecoveryProgress(totalCount = entries.size)
    onProgress(progress)
    entries.forEach { entry ->
        try {
            recover(entry)
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Exception) {
            progress = progress.copy(failedCount = progress.failedCount + 1)
            onFailure(entry, error)
        }
        // Failed entries still count as processed
        progress = progress.copy(completedCount = progress.completedCount + 1)
        onProgress(progress)
    }
    // For five entries where two throw, this returns completedCount 5, failedCount 2 and
    // totalCount 5.
    return progress
}
