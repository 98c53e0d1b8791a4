/*
 * Pairs the set of changed ids with the plan diagnostics that go with them.
 */
package com.torririo.seriesorganizer.domain.sync

internal data class ChangeIndexResult(
    val changedIds: Set<Int>,
    val diagnostic: LibraryMetadataPlanDiagnostics,
)
