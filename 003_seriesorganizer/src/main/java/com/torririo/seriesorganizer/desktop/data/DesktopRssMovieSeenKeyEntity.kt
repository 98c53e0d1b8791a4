/*
 * Defines a Room table recording which RSS item keys each profile has seen for each movie, with
 * first-seen time.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Entity

/**
 * Seen-set entries for per-movie RSS duplicate suppression.
 */
@Entity(
    tableName = "rss_movie_seen_keys",
    primaryKeys = ["profileId", "movieId", "itemKey"],
)
data class DesktopRssMovieSeenKeyEntity(
    val profileId: String,
    val movieId: Int,
    val itemKey: String,
    val firstSeenAtEpochMillis: Long,
)
