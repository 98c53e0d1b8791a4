package com.torririo.seriesorganizer.desktop.data

import com.torririo.seriesorganizer.domain.feed.RssFeedItemSnapshot
import com.torririo.seriesorganizer.domain.feed.RssMovieMatchSummary
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRepository
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseSubscription
import com.torririo.seriesorganizer.domain.feed.RssMovieSavedRelease
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The movie counterpart of DesktopRssReleaseRepository: the same checks and JSON columns, keyed by
 * movieId.
 */
internal class DesktopRssMovieReleaseRepository(private val dao: DesktopRssMovieReleaseDao) : RssMovieReleaseRepository {
  override suspend fun getSubscription(profileId: String, movieId: Int): RssMovieReleaseSubscription? = dao.subscription(profileId, movieId)?.toDomain()
  override suspend fun getSubscriptions(profileId: String): List<RssMovieReleaseSubscription> = dao.subscriptions(profileId).map { it.toDomain() }
  /**
   * A blank profile id or a movie id of zero or less throws IllegalArgumentException before
   * anything is written. The row is inserted with REPLACE on conflict.
   */
  override suspend fun saveSubscription(profileId: String, subscription: RssMovieReleaseSubscription) { require(profileId.isNotBlank()); require(subscription.movieId > 0); dao.putSubscription(DesktopRssMovieSubscriptionEntity(profileId, subscription.movieId, subscription.title, subscription.releaseYear, subscription.enabled, Json.encodeToString(subscription.requiredKeywords), Json.encodeToString(subscription.excludedKeywords), subscription.requireReleaseYear)) }
  override suspend fun deleteSubscription(profileId: String, movieId: Int) { dao.deleteSubscription(profileId, movieId) }
  /**
   * A limit of zero or less throws. Otherwise at most limit releases come back, newest first, in
   * the DAO's order.
   */
  override suspend fun getSavedReleases(profileId: String, limit: Int): List<RssMovieSavedRelease> { require(limit > 0); return dao.savedReleases(profileId, limit).map { it.toDomain() } }
  /**
   * All three checks sit in one require, so any failing one throws the same
   * IllegalArgumentException.
   */
  override suspend fun getSavedReleasesForMovie(profileId: String, movieId: Int, limit: Int): List<RssMovieSavedRelease> { require(profileId.isNotBlank() && movieId > 0 && limit > 0); return dao.savedReleasesForMovie(profileId, movieId, limit).map { it.toDomain() } }
  /**
   * Each summary row becomes a domain RssMovieMatchSummary with the movie's saved and unread
   * counts.
   */
  override fun observeMovieMatchSummaries(profileId: String): Flow<List<RssMovieMatchSummary>> = dao.observeMovieMatchSummaries(profileId).map { rows -> rows.map { RssMovieMatchSummary(it.movieId, it.savedCount, it.unreadCount) } }
  override fun observeUnreadCount(profileId: String): Flow<Int> = dao.observeUnreadCount(profileId)
  override suspend fun markRead(profileId: String, movieId: Int, itemKey: String) { require(profileId.isNotBlank() && movieId > 0 && itemKey.isNotBlank()); dao.markRead(profileId, movieId, itemKey) }
  override suspend fun removeSavedRelease(profileId: String, movieId: Int, itemKey: String) { require(profileId.isNotBlank() && movieId > 0 && itemKey.isNotBlank()); dao.removeSavedRelease(profileId, movieId, itemKey) }
  override suspend fun markAllRead(profileId: String) { require(profileId.isNotBlank()); dao.markAllRead(profileId) }
  /**
   * Every release needs a positive movieId and a non-blank itemKey and title, or the whole list is
   * rejected before anything is written. The returned count leaves out releases whose key was
   * already seen.
   */
  override suspend fun saveNewReleases(profileId: String, releases: List<RssMovieSavedRelease>): Int { require(profileId.isNotBlank()); require(releases.all { it.movieId > 0 && it.itemKey.isNotBlank() && it.title.isNotBlank() }); return dao.insertCappedReleases(profileId, releases.map { DesktopRssMovieSavedReleaseEntity(profileId, it.movieId, it.itemKey, it.title, it.link, it.publishedAtEpochMillis, it.firstSeenAtEpochMillis, it.sourceId, it.description, it.author, Json.encodeToString(it.categories), it.enclosureUrl, it.feedUrl, Json.encodeToString(it.snapshot), it.isRead) }) }
  /**
   * Clears saved releases and seen keys in one transaction, so a cleared release counts as new
   * when it arrives again.
   */
  override suspend fun clearSavedReleases(profileId: String) { require(profileId.isNotBlank()); dao.clearSavedData(profileId) }
  /**
   * decodeFromString throws if a stored JSON column cannot be parsed into its type.
   */
  private fun DesktopRssMovieSavedReleaseEntity.toDomain() = RssMovieSavedRelease(movieId, itemKey, title, link, publishedAtEpochMillis, firstSeenAtEpochMillis, sourceId, description, author, Json.decodeFromString(categoriesJson), enclosureUrl, feedUrl, Json.decodeFromString<RssFeedItemSnapshot>(itemSnapshotJson), isRead)
  private fun DesktopRssMovieSubscriptionEntity.toDomain() = RssMovieReleaseSubscription(movieId, title, releaseYear, enabled, Json.decodeFromString(requiredKeywordsJson), Json.decodeFromString(excludedKeywordsJson), requireReleaseYear)
}
