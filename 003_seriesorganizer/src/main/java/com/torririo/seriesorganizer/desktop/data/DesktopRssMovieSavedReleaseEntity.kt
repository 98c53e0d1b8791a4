/*
 * Defines a Room table of RSS items saved for a movie within a profile, storing item categories
 * and a full item snapshot as JSON text.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Entity
import androidx.room3.Index

/**
 * Stored local RSS movie link entry.
 */
@Entity(
    tableName = "rss_movie_saved_releases",
    primaryKeys = ["profileId", "movieId", "itemKey"],
    indices = [Index(value = ["profileId", "firstSeenAtEpochMillis"])],
)
/**
 * Each row is keyed by profile, movie and item key together, so saving the same key twice for one
 * movie conflicts on the primary key.
 */
data class DesktopRssMovieSavedReleaseEntity(
    val profileId: String,
    val movieId: Int,
    val itemKey: String,
    val title: String,
    val link: String?,
    val publishedAtEpochMillis: Long?,
    val firstSeenAtEpochMillis: Long,
    val sourceId: String?,
    val description: String?,
    val author: String?,
    val categoriesJson: String,
    val enclosureUrl: String?,
    val feedUrl: String?,
    val itemSnapshotJson: String,
    val isRead: Boolean,
)
