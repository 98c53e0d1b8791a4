package com.torririo.seriesorganizer.desktop.data

import com.torririo.seriesorganizer.domain.feed.RssEpisodeReference
import com.torririo.seriesorganizer.domain.feed.RssFeedItemSnapshot
import com.torririo.seriesorganizer.domain.feed.RssFeedSettings
import com.torririo.seriesorganizer.domain.feed.RssReleaseRepository
import com.torririo.seriesorganizer.domain.feed.RssReleaseSubscription
import com.torririo.seriesorganizer.domain.feed.RssSavedRelease
import com.torririo.seriesorganizer.domain.feed.RssShowMatchSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class DesktopRssReleaseRepository(private val dao: DesktopRssReleaseDao) : RssReleaseRepository {
  /**
   * A profile with no stored row still emits a value, because the null row maps to a default
   * RssFeedSettings, so collectors never see null.
   */
  override fun observeSettings(profileId: String): Flow<RssFeedSettings> = dao.observeSettings(profileId).map { it?.let { e -> RssFeedSettings(e.enabled, e.url, e.intervalMinutes, e.showInSidebar, e.autoCheckEnabled, e.playSoundOnMatch, e.movieEnabled, e.movieUrl) } ?: RssFeedSettings() }
  override suspend fun getSettings(profileId: String): RssFeedSettings = dao.settings(profileId)?.let { RssFeedSettings(it.enabled, it.url, it.intervalMinutes, it.showInSidebar, it.autoCheckEnabled, it.playSoundOnMatch, it.movieEnabled, it.movieUrl) } ?: RssFeedSettings()
  /**
   * Settings whose interval falls outside the MIN_AUTO_CHECK_MINUTES to MAX_AUTO_CHECK_MINUTES
   * range are rejected with IllegalArgumentException before anything is written.
   */
  override suspend fun saveSettings(profileId: String, settings: RssFeedSettings) { require(profileId.isNotBlank()); require(settings.intervalMinutes in RssFeedSettings.MIN_AUTO_CHECK_MINUTES..RssFeedSettings.MAX_AUTO_CHECK_MINUTES); dao.putSettings(DesktopRssFeedSettingsEntity(profileId, settings.enabled, settings.url, settings.intervalMinutes, settings.showInSidebar, settings.autoCheckEnabled, settings.playSoundOnMatch, settings.movieEnabled, settings.movieUrl)) }
  override suspend fun getSubscription(profileId: String, tvShowId: Int): RssReleaseSubscription? = dao.subscription(profileId, tvShowId)?.toDomain()
  override suspend fun getSubscriptions(profileId: String): List<RssReleaseSubscription> = dao.subscriptions(profileId).map { it.toDomain() }
  /**
   * Keyword lists are stored as JSON strings and decoded back by the subscription converter at the
   * end of the class, so changing the list type affects rows already saved.
   */
  override suspend fun saveSubscription(profileId: String, subscription: RssReleaseSubscription) { require(profileId.isNotBlank()); require(subscription.tvShowId > 0); dao.putSubscription(DesktopRssShowSubscriptionEntity(profileId, subscription.tvShowId, subscription.enabled, Json.encodeToString(subscription.requiredKeywords), Json.encodeToString(subscription.excludedKeywords), subscription.onlyUnwatchedEpisodes)) }
  override suspend fun deleteSubscription(profileId: String, tvShowId: Int) { dao.deleteSubscription(profileId, tvShowId) }
  override suspend fun getSavedReleases(profileId: String, limit: Int): List<RssSavedRelease> { require(limit > 0); return dao.savedReleases(profileId, limit).map { it.toDomain() } }
  override suspend fun getSavedReleasesForShow(profileId: String, tvShowId: Int, limit: Int): List<RssSavedRelease> { require(profileId.isNotBlank() && tvShowId > 0 && limit > 0); return dao.savedReleasesForShow(profileId, tvShowId, limit).map { it.toDomain() } }
  override fun observeShowMatchSummaries(profileId: String): Flow<List<RssShowMatchSummary>> = dao.observeShowMatchSummaries(profileId).map { rows -> rows.map { RssShowMatchSummary(it.tvShowId, it.savedCount, it.unreadCount) } }
  /**
   * The episode reference is built only when both the season and episode columns are non-null, so
   * a row with season 2 but no episode yields a null episode. Malformed JSON in the categories or
   * snapshot columns makes decoding throw.
   */
  private fun DesktopRssSavedReleaseEntity.toDomain() = RssSavedRelease(tvShowId, itemKey, title, link, publishedAtEpochMillis, firstSeenAtEpochMillis, if (seasonNumber != null && episodeNumber != null) RssEpisodeReference(seasonNumber, episodeNumber) else null, sourceId, description, author, Json.decodeFromString(categoriesJson), enclosureUrl, feedUrl, Json.decodeFromString<RssFeedItemSnapshot>(itemSnapshotJson), isRead)
  override fun observeUnreadCount(profileId: String): Flow<Int> = dao.observeUnreadCount(profileId)
  override suspend fun markRead(profileId: String, tvShowId: Int, itemKey: String) { require(profileId.isNotBlank() && tvShowId > 0 && itemKey.isNotBlank()); dao.markRead(profileId, tvShowId, itemKey) }
  override suspend fun removeSavedRelease(profileId: String, tvShowId: Int, itemKey: String) { require(profileId.isNotBlank() && tvShowId > 0 && itemKey.isNotBlank()); dao.removeSavedRelease(profileId, tvShowId, itemKey) }
  override suspend fun markAllRead(profileId: String) { require(profileId.isNotBlank()); dao.markAllRead(profileId) }
  /**
   * Every release is checked before any row is built, so one item with a blank key or title, or a
   * show id of zero, rejects the whole batch. A release without an episode stores null in both the
   * season and episode columns, which the reader maps back to null.
   */
  override suspend fun saveNewReleases(profileId: String, releases: List<RssSavedRelease>): Int { require(profileId.isNotBlank()); require(releases.all { it.tvShowId > 0 && it.itemKey.isNotBlank() && it.title.isNotBlank() }); return dao.insertCappedReleases(profileId, releases.map { DesktopRssSavedReleaseEntity(profileId, it.tvShowId, it.itemKey, it.title, it.link, it.publishedAtEpochMillis, it.firstSeenAtEpochMillis, it.episode?.seasonNumber, it.episode?.episodeNumber, it.sourceId, it.description, it.author, Json.encodeToString(it.categories), it.enclosureUrl, it.feedUrl, Json.encodeToString(it.snapshot), it.isRead) }) }
  override suspend fun clearSavedReleases(profileId: String) { require(profileId.isNotBlank()); dao.clearSavedData(profileId) }
  /**
   * Decodes the two keyword columns written by saveSubscription, and an invalid JSON value throws
   * rather than giving an empty list.
   */
  private fun DesktopRssShowSubscriptionEntity.toDomain() = RssReleaseSubscription(tvShowId, enabled, Json.decodeFromString(requiredKeywordsJson), Json.decodeFromString(excludedKeywordsJson), onlyUnwatchedEpisodes)
}
