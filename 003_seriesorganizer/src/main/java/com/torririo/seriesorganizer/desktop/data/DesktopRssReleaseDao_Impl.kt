/*
 * Reads and writes per-profile RSS release data through Room's connection helpers. Writes run in
 * performSuspending as a write transaction, one-shot reads run on a read-only connection, and
 * observed queries go through createFlow, which runs the query again whenever its named table is
 * written. Inserts go to the four adapters built in init. Most other calls hand their SQL text and
 * the open connection to helper functions. Every SQL string here filters on profileId, so no query
 * reaches another profile's rows.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Generated data access for the TV release feed tables. Statement reading is done by the helper
 * functions beside this file; each one takes the connection and the SQL written here.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
internal class DesktopRssReleaseDao_Impl(
  __db: RoomDatabase,
) : DesktopRssReleaseDao() {
  /**
   * Database handle that every call goes through; each performSuspending or createFlow call gets a
   * connection from it for the length of its block.
   */
  private val __db: RoomDatabase

  /**
   * There is one insert adapter per table. Each is built once in init and reused for every write
   * to its table; the put and insert methods below are the only places they are used.
   */
  private val __insertAdapterOfDesktopRssFeedSettingsEntity: EntityInsertAdapter<DesktopRssFeedSettingsEntity>

  private val __insertAdapterOfDesktopRssShowSubscriptionEntity: EntityInsertAdapter<DesktopRssShowSubscriptionEntity>

  private val __insertAdapterOfDesktopRssSavedReleaseEntity: EntityInsertAdapter<DesktopRssSavedReleaseEntity>

  private val __insertAdapterOfDesktopRssTvSeenKeyEntity: EntityInsertAdapter<DesktopRssTvSeenKeyEntity>
  /**
   * Sets the vals declared above without initializers; Kotlin requires each one to be assigned
   * here exactly once before any method can use it.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDesktopRssFeedSettingsEntity = DesktopRssFeedSettingsInsertAdapter()
    this.__insertAdapterOfDesktopRssShowSubscriptionEntity = DesktopRssShowSubscriptionInsertAdapter()
    this.__insertAdapterOfDesktopRssSavedReleaseEntity = DesktopRssSavedReleaseInsertAdapter()
    this.__insertAdapterOfDesktopRssTvSeenKeyEntity = DesktopRssTvSeenKeyInsertAdapter()
  }

  /**
   * The flags mark this as a write that runs in its own transaction, so the row is committed
   * before the call returns.
   */
  public override suspend fun putSettings(row: DesktopRssFeedSettingsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDesktopRssFeedSettingsEntity.insert(_connection, row)
  }

  public override suspend fun putSubscription(row: DesktopRssShowSubscriptionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDesktopRssShowSubscriptionEntity.insert(_connection, row)
  }

  /**
   * Returns one row id per input row, in input order, from a single batch insert. An empty list
   * inserts nothing and returns an empty list.
   */
  public override suspend fun insertNewReleases(rows: List<DesktopRssSavedReleaseEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDesktopRssSavedReleaseEntity.insertAndReturnIdsList(_connection, rows)
  }

  public override suspend fun insertSeenKeys(rows: List<DesktopRssTvSeenKeyEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDesktopRssTvSeenKeyEntity.insertAndReturnIdsList(_connection, rows)
  }

  /**
   * Runs the base class body inside one transaction, so every statement it issues commits
   * together, or none does if it throws. Calling the body without this wrapper would lose that
   * grouping.
   */
  public override suspend fun insertCappedReleases(profileId: String, rows: List<DesktopRssSavedReleaseEntity>): Int = performInTransactionSuspending(__db) {
    super@DesktopRssReleaseDao_Impl.insertCappedReleases(profileId, rows)
  }

  /**
   * Same transaction wrapping as insertCappedReleases, so all of the base class's clearing steps
   * succeed or fail as one.
   */
  public override suspend fun clearSavedData(profileId: String): Unit = performInTransactionSuspending(__db) {
    super@DesktopRssReleaseDao_Impl.clearSavedData(profileId)
  }

  /**
   * The false flag means each rerun is not wrapped in a transaction; createFlow emits again after
   * any write to rss_feed_settings, even one for a different profile.
   */
  public override fun observeSettings(profileId: String): Flow<DesktopRssFeedSettingsEntity?> {
    val _sql: String = "SELECT * FROM rss_feed_settings WHERE profileId = ?"
    return createFlow(__db, false, arrayOf("rss_feed_settings")) { _connection ->
      settings(_connection, _sql, profileId)
    }
  }

  /**
   * This is the same SQL as observeSettings, run once on a read-only connection. Keep the two
   * strings in step if the table changes.
   */
  public override suspend fun settings(profileId: String): DesktopRssFeedSettingsEntity? {
    val _sql: String = "SELECT * FROM rss_feed_settings WHERE profileId = ?"
    return performSuspending(__db, true, false) { _connection ->
      settings(_connection, _sql, profileId)
    }
  }

  public override suspend fun subscription(profileId: String, tvShowId: Int): DesktopRssShowSubscriptionEntity? {
    val _sql: String = "SELECT * FROM rss_show_subscriptions WHERE profileId = ? AND tvShowId = ?"
    return performSuspending(__db, true, false) { _connection ->
      subscription(_connection, _sql, profileId, tvShowId)
    }
  }

  /**
   * Ordering by tvShowId gives callers a stable list order between calls.
   */
  public override suspend fun subscriptions(profileId: String): List<DesktopRssShowSubscriptionEntity> {
    val _sql: String = "SELECT * FROM rss_show_subscriptions WHERE profileId = ? ORDER BY tvShowId"
    return performSuspending(__db, true, false) { _connection ->
      subscriptions(_connection, _sql, profileId)
    }
  }

  public override suspend fun savedReleases(profileId: String, limit: Int): List<DesktopRssSavedReleaseEntity> {
    // Rows come back newest first by firstSeenAtEpochMillis, and tvShowId then itemKey break ties,
    // so equal timestamps keep a fixed order. This matches the ORDER BY in trimSavedReleases, so
    // the rows returned for a limit of N are the same rows a trim with limit N keeps.
    val _sql: String = "SELECT * FROM rss_saved_releases WHERE profileId = ? ORDER BY firstSeenAtEpochMillis DESC, tvShowId, itemKey LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      savedReleasesQuery(_connection, _sql, profileId, limit)
    }
  }

  public override suspend fun savedReleasesForShow(
    profileId: String,
    tvShowId: Int,
    limit: Int,
  ): List<DesktopRssSavedReleaseEntity> {
    // tvShowId is fixed by the WHERE clause, so only itemKey is needed to break ties between equal
    // timestamps.
    val _sql: String = "SELECT * FROM rss_saved_releases WHERE profileId = ? AND tvShowId = ? ORDER BY firstSeenAtEpochMillis DESC, itemKey LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      savedReleasesForShowQuery(_connection, _sql, profileId, tvShowId, limit)
    }
  }

  public override fun observeShowMatchSummaries(profileId: String): Flow<List<DesktopRssShowMatchSummaryRow>> {
    // SUM over CASE counts the unread rows in each group. For example, three rows for show 7, one
    // of them read, give savedCount 3 and unreadCount 2. Every group has at least one row, so the
    // SUM is never NULL.
    val _sql: String = "SELECT tvShowId, COUNT(*) AS savedCount, SUM(CASE WHEN isRead = 0 THEN 1 ELSE 0 END) AS unreadCount FROM rss_saved_releases WHERE profileId = ? GROUP BY tvShowId"
    return createFlow(__db, false, arrayOf("rss_saved_releases")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement even when binding or stepping throws, so a
      // failed read does not leave it open on the connection.
      try {
        _stmt.bindText(1, profileId)
        val _result: MutableList<DesktopRssShowMatchSummaryRow> = mutableListOf()
        while (_stmt.step()) {
          // Columns are read by position 0, 1 and 2, following the select list order. tvShowId is
          // narrowed to Int, while both counts are passed on as Long.
          _result.add(DesktopRssShowMatchSummaryRow(_stmt.getLong(0).toInt(), _stmt.getLong(1), _stmt.getLong(2)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeUnreadCount(profileId: String): Flow<Int> {
    // COUNT(*) always yields exactly one row, so a profile with no unread releases gives 0 rather
    // than no result.
    val _sql: String = "SELECT COUNT(*) FROM rss_saved_releases WHERE profileId = ? AND isRead = 0"
    return createFlow(__db, false, arrayOf("rss_saved_releases")) { _connection ->
      _connection.observeUnreadCount(_sql, profileId)
    }
  }

  public override suspend fun deleteSubscription(profileId: String, tvShowId: Int) {
    val _sql: String = "DELETE FROM rss_show_subscriptions WHERE profileId = ? AND tvShowId = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteSubscription(_connection, _sql, profileId, tvShowId)
    }
  }

  public override suspend fun markRead(
    profileId: String,
    tvShowId: Int,
    itemKey: String,
  ) {
    // The isRead = 0 guard makes a repeat call on a row that is already read match nothing, so it
    // changes no row.
    val _sql: String = "UPDATE rss_saved_releases SET isRead = 1 WHERE profileId = ? AND tvShowId = ? AND itemKey = ? AND isRead = 0"
    return performSuspending(__db, false, true) { _connection ->
      markRead(_connection, _sql, profileId, tvShowId, itemKey)
    }
  }

  public override suspend fun removeSavedRelease(
    profileId: String,
    tvShowId: Int,
    itemKey: String,
  ) {
    val _sql: String = "DELETE FROM rss_saved_releases WHERE profileId = ? AND tvShowId = ? AND itemKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.removeSavedRelease(_sql, profileId, tvShowId, itemKey)
    }
  }

  public override suspend fun markAllRead(profileId: String) {
    val _sql: String = "UPDATE rss_saved_releases SET isRead = 1 WHERE profileId = ? AND isRead = 0"
    return performSuspending(__db, false, true) { _connection ->
      markAllRead(_connection, _sql, profileId)
    }
  }

  public override suspend fun trimSavedReleases(profileId: String, limit: Int) {
    // Keeps the newest limit rows for the profile in the same order as savedReleases and deletes
    // the rest. With 5 rows and limit 3, the 2 oldest go; limit 0 deletes them all; a negative
    // LIMIT means no bound in SQLite, so nothing is deleted.
    val _sql: String = "DELETE FROM rss_saved_releases WHERE profileId = ? AND rowid NOT IN (\n            SELECT rowid FROM rss_saved_releases WHERE profileId = ?\n            ORDER BY firstSeenAtEpochMillis DESC, tvShowId, itemKey LIMIT ?\n        )"
    return performSuspending(__db, false, true) { _connection ->
      trimSavedReleases(_connection, _sql, profileId, limit)
    }
  }

  public override suspend fun trimSeenKeys(profileId: String, limit: Int) {
    // Same trimming rule as trimSavedReleases, applied to rss_tv_seen_keys with the same ordering
    // and tie-breaks.
    val _sql: String = "DELETE FROM rss_tv_seen_keys WHERE profileId = ? AND rowid NOT IN (\n            SELECT rowid FROM rss_tv_seen_keys WHERE profileId = ?\n            ORDER BY firstSeenAtEpochMillis DESC, tvShowId, itemKey LIMIT ?\n        )"
    return performSuspending(__db, false, true) { _connection ->
      trimSeenKeys(_connection, _sql, profileId, limit)
    }
  }

  public override suspend fun clearSavedReleases(profileId: String) {
    // Removes every saved release of the profile in one statement, while the profile's seen keys
    // are left as they are.
    val _sql: String = "DELETE FROM rss_saved_releases WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      clearSavedReleases(_connection, _sql, profileId)
    }
  }

  public override suspend fun clearSeenKeys(profileId: String) {
    val _sql: String = "DELETE FROM rss_tv_seen_keys WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      clearSeenKeys(_connection, _sql, profileId)
    }
  }

  /**
   * Both lists are empty, so this class needs no column or return-type converter classes.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
