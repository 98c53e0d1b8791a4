/*
 * Keeps a stored sync status consistent across runs. retainFailuresForMembers trims a recorded
 * failure to a given member set. reconcileLibrarySyncStatus merges one run's succeeded and failed
 * target IDs into the previous status. Both return copies made with copy. A null failed-ID set
 * means failures cannot be tied to targets, so the status stays marked as failed.
 */
package com.torririo.seriesorganizer.domain.sync

fun LibrarySyncStatus.retainFailuresForMembers(
    members: Set<LibrarySyncTargetId>,
): LibrarySyncStatus {
    if (!hasUnresolvedFailure) return this
    val retainedIds = failedTargetIds?.intersect(members)

    // An empty member set, or no overlap with the recorded IDs, clears every failure field. When
    // the recorded IDs are null, the stored failure count is kept unchanged.
    return if (members.isEmpty() || retainedIds?.isEmpty() == true) {
        copy(
            lastFailedAtEpochMillis = null,
            lastFailedOrigin = null,
            failedTargets = null,
            totalTargets = null,
            failedTargetIds = null,
        )
    } else {
        copy(
            failedTargets = retainedIds?.size ?: failedTargets,
            failedTargetIds = retainedIds,
        )
    }
}

fun reconcileLibrarySyncStatus(
    previous: LibrarySyncStatus,
    succeeded: Set<LibrarySyncTargetId>,
    failed: Set<LibrarySyncTargetId>?,
    fullLibraryCoverage: Boolean,
    totalTargets: Int,
    origin: LibrarySyncOrigin,
    nowMillis: Long,
): LibrarySyncStatus {
    // A previous failure without per-target IDs cannot be attributed, so only
    // complete-library coverage may clear it.
    val failureIdsAreUnknown = failed == null ||
        previous.hasUnresolvedFailure &&
        previous.failedTargetIds == null &&
        !fullLibraryCoverage
    val unresolved = if (failureIdsAreUnknown) {
        null
    } else {
        // Example: previous {1, 2}, succeeded {1} and failed {3} give unresolved {2, 3}.
        previous.failedTargetIds.orEmpty() - succeeded + failed.orEmpty()
    }
    val hasUnresolvedFailures = failureIdsAreUnknown ||
        unresolved?.isNotEmpty() == true
    // Only a run that reported an empty failure set counts as fully successful. A null set never
    // does.
    val fullRunSucceeded = failed?.isEmpty() == true
    val retainedFailureCount = unresolved?.size ?: 0
    return previous.copy(
        lastSuccessfulAtEpochMillis = if (fullRunSucceeded) {
            nowMillis
        } else {
            previous.lastSuccessfulAtEpochMillis
        },
        lastSuccessfulOrigin = if (fullRunSucceeded) {
            origin
        } else {
            previous.lastSuccessfulOrigin
        },
        lastFailedAtEpochMillis = if (hasUnresolvedFailures) {
            when {
                // A successful run that leaves older failures unresolved keeps the earlier failure
                // time and origin. It uses the current run's values only when none was stored.
                fullRunSucceeded -> previous.lastFailedAtEpochMillis ?: nowMillis
                else -> nowMillis
            }
        } else {
            null
        },
        lastFailedOrigin = if (hasUnresolvedFailures) {
            when {
                fullRunSucceeded -> previous.lastFailedOrigin ?: origin
                else -> origin
            }
        } else {
            null
        },
        failedTargets = if (hasUnresolvedFailures) unresolved?.size else null,
        totalTargets = if (hasUnresolvedFailures) {
            // The total is at least the retained failure count and never drops below the
            // previously stored total.
            maxOf(
                totalTargets,
                retainedFailureCount,
                previous.totalTargets ?: 0,
            )
        } else {
            null
        },
        failedTargetIds = if (hasUnresolvedFailures) unresolved else null,
    )
}
