package com.torririo.seriesorganizer.data.repository

import androidx.room3.RoomDatabase
import androidx.room3.withWriteTransaction
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs a block of writes as one unit.
 *
 * If [database] is provided, uses Room's [withWriteTransaction].
 * Otherwise, falls back to a [kotlinx.coroutines.sync.Mutex]
 * for mutual exclusion within a single process.
 */
internal class TrackingWriteTransaction(
    private val database: RoomDatabase?,
) {
    /**
     * This mutex only serializes callers that share this instance. It isn't reentrant, so a block
     * must not call invoke on the same instance again.
     */
    private val mutex = Mutex()

    suspend operator fun <T> invoke(block: suspend () -> T): T =
        if (database != null) {
            database.withWriteTransaction { block() }
        } else {
            mutex.withLock { block() }
        }
}
