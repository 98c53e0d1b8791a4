/*
 * Holds the serializable progress of a library refresh: its settings, the planned and completed
 * targets, and the summary gathered so far.
 */
package com.torririo.seriesorganizer.domain.sync

import kotlinx.serialization.Serializable

@Serializable
data class LibraryRefreshCheckpoint(
    val profileId: String,
    val language: String,
    val includeArchived: Boolean,
    val targetIds: Set<LibrarySyncTargetId>,
    val completedIds: Set<LibrarySyncTargetId>,
    val successfulSummary: LibrarySyncSummary,
    val createdAtMillis: Long,
)
