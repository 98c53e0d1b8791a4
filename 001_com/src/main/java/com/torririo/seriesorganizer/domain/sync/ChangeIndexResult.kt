package com.torririo.seriesorganizer.domain.sync

/**
 * Pairs the changed ids with one diagnostic describing how they were found.
 */
private data class ChangeIndexResult(
    val changedIds: Set<Int>,
    val diagnostic: LibraryMetadataPlanDiagnostics,
)
