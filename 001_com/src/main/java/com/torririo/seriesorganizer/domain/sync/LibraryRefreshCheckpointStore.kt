/*
 * Saves, loads and clears refresh checkpoints by scope string, and load may return null.
 */
package com.torririo.seriesorganizer.domain.sync

interface LibraryRefreshCheckpointStore {
    suspend fun load(scope: String): LibraryRefreshCheckpoint?

    suspend fun save(
        scope: String,
        checkpoint: LibraryRefreshCheckpoint,
    )

    suspend fun clear(scope: String)
}
