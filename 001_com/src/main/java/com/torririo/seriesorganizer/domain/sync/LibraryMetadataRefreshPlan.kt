/*
 * Groups the target IDs marked unchanged, a check time in milliseconds, and diagnostics.
 */
package com.torririo.seriesorganizer.domain.sync

data class LibraryMetadataRefreshPlan(
    val unchangedIds: Set<LibrarySyncTargetId> = emptySet(),
    val checkedAtMillis: Long,
    val diagnostics: List<LibraryMetadataPlanDiagnostics> = emptyList(),
)
