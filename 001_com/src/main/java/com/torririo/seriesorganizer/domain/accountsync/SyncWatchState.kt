/*
 * A watch count plus an optional last-watch time in epoch milliseconds.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class SyncWatchState(
    val watchCount: Int,
    val lastWatchedAtEpochMillis: Long?,
) {
    init {
        // A negative count throws IllegalArgumentException at construction.
        require(watchCount >= 0) { "Watch count cannot be negative." }
    }
}
