/*
 * Persists freshness for each sync target: get reads it back, recordSnapshot stores a snapshot
 * start time, and recordChecked stores a check time, each tagged with its language.
 */
package com.torririo.seriesorganizer.domain.sync

interface LibraryMetadataFreshnessStore {

    suspend fun get(id: LibrarySyncTargetId): LibraryMetadataFreshness?

    suspend fun recordSnapshot(
        id: LibrarySyncTargetId,
        language: String,
        startedAtMillis: Long,
    )

    suspend fun recordChecked(
        id: LibrarySyncTargetId,
        language: String,
        checkedAtMillis: Long,
    )
}
