/*
 * Records each RSS item key seen for a profile and show; the composite primary key allows one row
 * per key.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Entity

@Entity(
    tableName = "rss_tv_seen_keys",
    primaryKeys = ["profileId", "tvShowId", "itemKey"],
)
internal data class DesktopRssTvSeenKeyEntity(
    val profileId: String,
    val tvShowId: Int,
    val itemKey: String,
    val firstSeenAtEpochMillis: Long,
)
