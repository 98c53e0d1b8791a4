/*
 * Defines a Room table holding one RSS subscription per profile and movie, with keyword lists
 * stored as JSON strings.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.Entity

/**
 * Per-movie RSS subscription.
 */
@Entity(
    tableName = "rss_movie_subscriptions",
    primaryKeys = ["profileId", "movieId"],
)
/**
 * The composite primary key allows at most one subscription row per movie in each profile.
 */
data class DesktopRssMovieSubscriptionEntity(
    val profileId: String,
    val movieId: Int,
    val title: String,
    val releaseYear: Int?,
    val enabled: Boolean,
    val requiredKeywordsJson: String,
    val excludedKeywordsJson: String,
    val requireReleaseYear: Boolean,
)
