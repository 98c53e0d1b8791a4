/*
 * Holds the tallies of a library sync: target progress, success and failure counts, update counts
 * by kind, and the ids of the targets that succeeded or failed.
 */
package com.torririo.seriesorganizer.domain.sync

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a no-argument call yields an all-zero summary, and kotlinx
 * serialization can decode input that omits fields.
 */
@Serializable
data class LibrarySyncSummary(
    val totalTargets: Int = 0,
    val completedTargets: Int = 0,
    val succeededTargets: Int = 0,
    val failedTargets: Int = 0,
    val tvShowsUpdated: Int = 0,
    val moviesUpdated: Int = 0,
    val newSeasons: Int = 0,
    val newEpisodes: Int = 0,
    val changedEpisodeAirDates: Int = 0,
    val successfulTargetIds: Set<LibrarySyncTargetId> = emptySet(),
    val failedTargetIds: Set<LibrarySyncTargetId> = emptySet(),
    val fullLibraryCoverage: Boolean = false,
    val unchangedTargets: Int = 0
)
