/*
 * Room entity for a saved RSS release. The composite key keeps one row per profile, show and item
 * key, and the profile and first-seen index serves per-profile queries by discovery time.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.ColumnInfo
import androidx.room3.Entity
import androidx.room3.Index

@Entity(
    tableName = "rss_saved_releases",
    primaryKeys = ["profileId", "tvShowId", "itemKey"],
    indices = [Index(value = ["profileId", "firstSeenAtEpochMillis"])]
)
data class DesktopRssSavedReleaseEntity(
    val profileId: String,
    val tvShowId: Int,
    val itemKey: String,
    val title: String,
    val link: String?,
    val publishedAtEpochMillis: Long?,
    val firstSeenAtEpochMillis: Long,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val sourceId: String?,
    val description: String?,
    val author: String?,
    @ColumnInfo(defaultValue = "'[]'")
    val categoriesJson: String,
    val enclosureUrl: String?,
    val feedUrl: String?,
    @ColumnInfo(defaultValue = "'{\"fields\":[],\"truncated\":false}'")
    val itemSnapshotJson: String,
    @ColumnInfo(defaultValue = "1")
    val isRead: Boolean
)
