/*
 * Storage contract for a profile's feed settings, show subscriptions and saved releases, each
 * keyed by profileId. Settings, per-show match summaries and the unread count are offered as Flows
 * for observation, while other reads and all writes suspend.
 */
package com.torririo.seriesorganizer.domain.feed

import kotlinx.coroutines.flow.Flow

interface RssReleaseRepository {
    fun observeSettings(profileId: String): Flow<RssFeedSettings>
    suspend fun getSettings(profileId: String): RssFeedSettings
    suspend fun saveSettings(profileId: String, settings: RssFeedSettings)

    /**
     * Null when no subscription is stored for tvShowId.
     */
    suspend fun getSubscription(profileId: String, tvShowId: Int): RssReleaseSubscription?
    suspend fun getSubscriptions(profileId: String): List<RssReleaseSubscription>
    suspend fun saveSubscription(profileId: String, subscription: RssReleaseSubscription)
    suspend fun deleteSubscription(profileId: String, tvShowId: Int)

    suspend fun getSavedReleases(profileId: String, limit: Int): List<RssSavedRelease>
    suspend fun getSavedReleasesForShow(
        profileId: String,
        tvShowId: Int,
        limit: Int
    ): List<RssSavedRelease>
    fun observeShowMatchSummaries(profileId: String): Flow<List<RssShowMatchSummary>>

    fun observeUnreadCount(profileId: String): Flow<Int>
    suspend fun markRead(profileId: String, tvShowId: Int, itemKey: String)
    suspend fun removeSavedRelease(profileId: String, tvShowId: Int, itemKey: String)
    suspend fun markAllRead(profileId: String)
    /**
     * The refresh service reports this Int as Complete.newMatches and skips the call when a run
     * matched nothing.
     */
    suspend fun saveNewReleases(profileId: String, releases: List<RssSavedRelease>): Int
    suspend fun clearSavedReleases(profileId: String)
}
