/*
 * Stores one row per profile and observation id; the composite key forbids storing the same pair
 * twice.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Entity

@Entity(
    tableName = "browser_watch_recording_receipts",
    primaryKeys = ["profileId", "observationId"],
)
internal data class DesktopWatchRecordingReceiptEntity(
    val profileId: String,
    val observationId: String,
)
