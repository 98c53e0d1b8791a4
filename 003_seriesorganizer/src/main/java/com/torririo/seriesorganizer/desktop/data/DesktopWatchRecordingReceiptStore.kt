/*
 * Runs a recording action at most once per profile and observation pair, keeping a receipt row in
 * the desktop database as proof. The receipt check, the action and the receipt insert all run
 * inside one write transaction; a declined action rolls that transaction back and yields false.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.withWriteTransaction
import com.torririo.seriesorganizer.domain.watch.WatchRecordingReceiptStore

internal class DesktopWatchRecordingReceiptStore(
    private val database: DesktopSeriesOrganizerDatabase,
) : WatchRecordingReceiptStore {

    override suspend fun recordOnce(
        profileId: String,
        observationId: String,
        record: suspend () -> Boolean,
    ): Boolean {
        // Blank ids throw IllegalArgumentException before any transaction opens.
        require(profileId.isNotBlank() && observationId.isNotBlank())
        return try {
            database.withWriteTransaction {
                val receipts = database.watchRecordingReceiptDao()
                // When a receipt already exists, record is skipped entirely and the call still
                // reports success.
                if (receipts.count(profileId, observationId) == 0) {
                    if (record()) {
                        receipts.insert(
                            DesktopWatchRecordingReceiptEntity(
                                profileId = profileId,
                                observationId = observationId,
                            ),
                        )
                    } else {
                        // Aborts the write transaction; reported to the caller as false.
                        throw RecordingDeclined()
                    }
                }
                // True covers both a fresh recording and a receipt found from an earlier call.
                true
            }
        } catch (declined: RecordingDeclined) {
            false
        }
    }

    /**
     * Private, so only the decline path is caught above; other exceptions from record or the DAO
     * propagate to the caller.
     */
    private class RecordingDeclined : RuntimeException()
}
