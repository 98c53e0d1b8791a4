/*
 * Stores and reads movie release feed data in three tables: subscriptions, saved releases and seen
 * keys. Every query here filters by a profile id. Inserts go through three adapter fields. Reads,
 * updates and deletes pass their SQL and arguments to statement helpers, which run on the
 * connection that performSuspending supplies. Reads pass the flags true,false and writes pass
 * false,true. Two methods run the base class's own logic inside a transaction. Two methods return
 * Flows that query again when rss_movie_saved_releases changes.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Generated data access for the movie release feed tables. Statement reading is done by the
 * helper functions beside this file; each one takes the SQL written here.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
internal class DesktopRssMovieReleaseDao_Impl(
  private val __db: RoomDatabase,
) : DesktopRssMovieReleaseDao() {
  /**
   * One adapter per entity type is built with the DAO and reused by every call to the matching
   * insert method, so the adapters hold no per-call state.
   */
  private val subscriptionInsertAdapter: EntityInsertAdapter<DesktopRssMovieSubscriptionEntity> = DesktopRssMovieSubscriptionInsertAdapter()

  private val savedReleaseInsertAdapter: EntityInsertAdapter<DesktopRssMovieSavedReleaseEntity> = DesktopRssMovieSavedReleaseInsertAdapter()

  private val seenKeyInsertAdapter: EntityInsertAdapter<DesktopRssMovieSeenKeyEntity> = DesktopRssMovieSeenKeyInsertAdapter()

  public override suspend fun putSubscription(row: DesktopRssMovieSubscriptionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    subscriptionInsertAdapter.insert(_connection, row)
  }

  /**
   * The whole batch goes through a single performSuspending call, and the adapter's id list is
   * returned as it stands.
   */
  public override suspend fun insertNewReleases(rows: List<DesktopRssMovieSavedReleaseEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    savedReleaseInsertAdapter.insertAndReturnIdsList(_connection, rows)
  }

  public override suspend fun insertSeenKeys(rows: List<DesktopRssMovieSeenKeyEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    seenKeyInsertAdapter.insertAndReturnIdsList(_connection, rows)
  }

  /**
   * super@ calls the base class body instead of this override, which would otherwise call itself
   * without end. performInTransactionSuspending makes every DAO call inside that body part of one
   * transaction.
   */
  public override suspend fun insertCappedReleases(profileId: String, rows: List<DesktopRssMovieSavedReleaseEntity>): Int = performInTransactionSuspending(__db) {
    super@DesktopRssMovieReleaseDao_Impl.insertCappedReleases(profileId, rows)
  }

  /**
   * This uses the same wrapping as insertCappedReleases, so the base class's clearing steps commit
   * or fail as one unit.
   */
  public override suspend fun clearSavedData(profileId: String): Unit = performInTransactionSuspending(__db) {
    super@DesktopRssMovieReleaseDao_Impl.clearSavedData(profileId)
  }

  public override suspend fun subscription(profileId: String, movieId: Int): DesktopRssMovieSubscriptionEntity? {
    val _sql: String = "SELECT * FROM rss_movie_subscriptions WHERE profileId = ? AND movieId = ?"
    // The helper is called right away with the SQL and arguments, and its value is passed as the
    // block. savedReleases instead calls its helper as a connection extension inside a lambda.
    return performSuspending(__db, true, false, subscription(_sql, profileId, movieId))
  }

  public override suspend fun subscriptions(profileId: String): List<DesktopRssMovieSubscriptionEntity> {
    val _sql: String = "SELECT * FROM rss_movie_subscriptions WHERE profileId = ? ORDER BY movieId"
    return performSuspending(__db, true, false, subscriptions(_sql, profileId))
  }

  public override suspend fun savedReleases(profileId: String, limit: Int): List<DesktopRssMovieSavedReleaseEntity> {
    // Rows come newest first, with movieId and then itemKey breaking ties. trimSavedReleases keeps
    // rows by this same order, so reading with the trim limit shows exactly the rows a trim would
    // leave.
    val _sql: String = "SELECT * FROM rss_movie_saved_releases WHERE profileId = ? ORDER BY firstSeenAtEpochMillis DESC, movieId, itemKey LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.savedReleases(_sql, profileId, limit)
    }
  }

  public override suspend fun savedReleasesForMovie(
    profileId: String,
    movieId: Int,
    limit: Int,
  ): List<DesktopRssMovieSavedReleaseEntity> {
    // The tie-break leaves out movieId because the WHERE clause already fixes it.
    val _sql: String = "SELECT * FROM rss_movie_saved_releases WHERE profileId = ? AND movieId = ? ORDER BY firstSeenAtEpochMillis DESC, itemKey LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.savedReleasesForMovie(_sql, profileId, movieId, limit)
    }
  }

  public override fun observeMovieMatchSummaries(profileId: String): Flow<List<DesktopRssMovieMatchSummaryRow>> {
    // Rows are grouped per movie, and the CASE inside SUM counts only rows with isRead = 0. For
    // example, a movie with 3 saved rows, 1 of them read, gives savedCount 3 and unreadCount 2.
    val _sql: String = "SELECT movieId, COUNT(*) AS savedCount, SUM(CASE WHEN isRead = 0 THEN 1 ELSE 0 END) AS unreadCount FROM rss_movie_saved_releases WHERE profileId = ? GROUP BY movieId"
    // The table list names only rss_movie_saved_releases, so writes to that table make the Flow
    // run the query again, and writes to the other two tables do not.
    return createFlow(__db, false, arrayOf("rss_movie_saved_releases")) { _connection ->
      _connection.observeMovieMatchSummaries(_sql, profileId)
    }
  }

  public override fun observeUnreadCount(profileId: String): Flow<Int> {
    // COUNT(*) always yields one row, so the Flow emits 0 when nothing is unread instead of
    // emitting nothing.
    val _sql: String = "SELECT COUNT(*) FROM rss_movie_saved_releases WHERE profileId = ? AND isRead = 0"
    return createFlow(__db, false, arrayOf("rss_movie_saved_releases")) { _connection ->
      _connection.observeUnreadCount(_sql, profileId)
    }
  }

  public override suspend fun deleteSubscription(profileId: String, movieId: Int) {
    val _sql: String = "DELETE FROM rss_movie_subscriptions WHERE profileId = ? AND movieId = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.deleteSubscription(_sql, profileId, movieId)
    }
  }

  public override suspend fun markRead(
    profileId: String,
    movieId: Int,
    itemKey: String,
  ) {
    // The isRead = 0 filter leaves rows that are already read unmatched, so a second call for the
    // same item changes no rows.
    val _sql: String = "UPDATE rss_movie_saved_releases SET isRead = 1 WHERE profileId = ? AND movieId = ? AND itemKey = ? AND isRead = 0"
    return performSuspending(__db, false, true) { _connection ->
      _connection.markRead(_sql, profileId, movieId, itemKey)
    }
  }

  public override suspend fun removeSavedRelease(
    profileId: String,
    movieId: Int,
    itemKey: String,
  ) {
    val _sql: String = "DELETE FROM rss_movie_saved_releases WHERE profileId = ? AND movieId = ? AND itemKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.removeSavedRelease(_sql, profileId, movieId, itemKey)
    }
  }

  public override suspend fun markAllRead(profileId: String) {
    val _sql: String = "UPDATE rss_movie_saved_releases SET isRead = 1 WHERE profileId = ? AND isRead = 0"
    return performSuspending(__db, false, true) { _connection ->
      _connection.markAllRead(_sql, profileId)
    }
  }

  public override suspend fun trimSavedReleases(profileId: String, limit: Int) {
    // Deletes every row of the profile except the limit newest by firstSeenAtEpochMillis, with
    // movieId and then itemKey breaking ties. profileId fills both the outer and the inner
    // placeholder. With 5 rows and limit 3, the 2 oldest are removed, and a limit of 0 empties the
    // profile.
    val _sql: String = "DELETE FROM rss_movie_saved_releases WHERE profileId = ? AND rowid NOT IN (\n            SELECT rowid FROM rss_movie_saved_releases WHERE profileId = ?\n            ORDER BY firstSeenAtEpochMillis DESC, movieId, itemKey LIMIT ?\n        )"
    return performSuspending(__db, false, true, trimSavedReleases(_sql, profileId, limit))
  }

  public override suspend fun trimSeenKeys(profileId: String, limit: Int) {
    // Applies the same newest-first trim to rss_movie_seen_keys, so the seen keys are capped
    // separately from the saved releases.
    val _sql: String = "DELETE FROM rss_movie_seen_keys WHERE profileId = ? AND rowid NOT IN (\n            SELECT rowid FROM rss_movie_seen_keys WHERE profileId = ?\n            ORDER BY firstSeenAtEpochMillis DESC, movieId, itemKey LIMIT ?\n        )"
    return performSuspending(__db, false, true, trimSeenKeys(_sql, profileId, limit))
  }

  public override suspend fun clearSavedReleases(profileId: String) {
    val _sql: String = "DELETE FROM rss_movie_saved_releases WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.clearSavedReleases(_sql, profileId)
    }
  }

  public override suspend fun clearSeenKeys(profileId: String) {
    // Only seen keys are removed here; saved releases for the profile are cleared by
    // clearSavedReleases.
    val _sql: String = "DELETE FROM rss_movie_seen_keys WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.clearSeenKeys(_sql, profileId)
    }
  }

  public companion object {
    /**
     * Both lists are empty, so no converter classes are needed for the entity fields or for the
     * return types.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
