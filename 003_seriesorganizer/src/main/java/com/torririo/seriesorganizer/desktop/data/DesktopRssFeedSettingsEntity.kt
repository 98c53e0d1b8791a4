/*
 * Holds each profile's RSS feed settings as one Room table row, keyed only by profileId, so a
 * profile has at most one settings row.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.ColumnInfo
import androidx.room3.Entity

/**
 * Room stores Booleans as integers, so the "1" and "0" column defaults make showInSidebar true and
 * the other flags false.
 */
@Entity(
    tableName = "rss_feed_settings",
    primaryKeys = ["profileId"],
)
data class DesktopRssFeedSettingsEntity(
    val profileId: String,
    val enabled: Boolean,
    val url: String,
    val intervalMinutes: Int,
    @ColumnInfo(defaultValue = "1")
    val showInSidebar: Boolean,
    @ColumnInfo(defaultValue = "0")
    val autoCheckEnabled: Boolean,
    @ColumnInfo(defaultValue = "0")
    val playSoundOnMatch: Boolean,
    @ColumnInfo(defaultValue = "0")
    val movieEnabled: Boolean,
    @ColumnInfo(defaultValue = "''")
    val movieUrl: String,
)
