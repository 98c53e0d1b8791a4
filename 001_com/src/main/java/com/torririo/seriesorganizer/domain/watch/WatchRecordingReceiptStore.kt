/*
 * Declares a suspending recordOnce keyed by profile and observation ids.
 */
package com.torririo.seriesorganizer.domain.watch

interface WatchRecordingReceiptStore {
    suspend fun recordOnce(
        profileId: String,
        observationId: String,
        record: suspend () -> Boolean,
    ): Boolean
}
