/*
 * Pairs a checkpoint store with the scope string that the store's methods take as their key.
 */
package com.torririo.seriesorganizer.domain.sync

data class LibraryRefreshCheckpointSession(
    val store: LibraryRefreshCheckpointStore,
    val scope: String,
)
