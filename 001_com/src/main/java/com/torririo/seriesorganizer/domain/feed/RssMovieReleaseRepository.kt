/*
 * Defines the storage contract for per-profile movie RSS subscriptions and the feed releases saved
 * against them. Every call is keyed by a profile id, and a single saved release is addressed by
 * movie id plus its item key. The two observe methods return flows that can be collected for live
 * match summaries and unread counts, while the other methods are one-shot suspend calls.
 */
package com.torririo.seriesorganizer.domain.feed

import kotlinx.coroutines.flow.Flow

interface RssMovieReleaseRepository {
    suspend fun getSubscription(profileId: String, movieId: Int): RssMovieReleaseSubscription?
    suspend fun getSubscriptions(profileId: String): List<RssMovieReleaseSubscription>
    suspend fun saveSubscription(
        profileId: String,
        subscription: RssMovieReleaseSubscription
    )
    suspend fun deleteSubscription(profileId: String, movieId: Int)
    suspend fun getSavedReleases(profileId: String, limit: Int): List<RssMovieSavedRelease>
    suspend fun getSavedReleasesForMovie(
        profileId: String,
        movieId: Int,
        limit: Int
    ): List<RssMovieSavedRelease>
    fun observeMovieMatchSummaries(profileId: String): Flow<List<RssMovieMatchSummary>>
    fun observeUnreadCount(profileId: String): Flow<Int>
    suspend fun markRead(profileId: String, movieId: Int, itemKey: String)
    suspend fun removeSavedRelease(profileId: String, movieId: Int, itemKey: String)
    suspend fun markAllRead(profileId: String)
    suspend fun saveNewReleases(profileId: String, releases: List<RssMovieSavedRelease>): Int
    suspend fun clearSavedReleases(profileId: String)
}
