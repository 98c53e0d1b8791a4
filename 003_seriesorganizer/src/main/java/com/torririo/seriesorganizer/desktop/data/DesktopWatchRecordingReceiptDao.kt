/*
 * Writes and checks receipts: insert aborts on a duplicate profile and observation pair, so count
 * can only return 0 or 1.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.Query

@Dao
internal interface DesktopWatchRecordingReceiptDao {
    @Insert
    suspend fun insert(receipt: DesktopWatchRecordingReceiptEntity)

    @Query(
        """
        SELECT COUNT(*) FROM browser_watch_recording_receipts
        WHERE profileId = :profileId AND observationId = :observationId
        """,
    )
    suspend fun count(profileId: String, observationId: String): Int
}
