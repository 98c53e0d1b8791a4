/*
 * Stores and reads movie release feed data across rss_movie_subscriptions,
 * rss_movie_saved_releases and rss_movie_seen_keys, always filtered by a profile id. Three adapter
 * fields bind entity fields into fixed INSERT statements. Subscriptions replace conflicting rows,
 * while saved releases and seen keys skip them. Each query prepares its SQL on the connection from
 * performSuspending, binds arguments by 1-based index, steps rows into entities and closes the
 * statement in a finally block. Writes step once and return nothing. Two methods run base class
 * logic in a transaction, and two queries are Flows tied to the saved releases table.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MayBeConstant", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "REDUNDANT_PROJECTION", "REMOVAL_OF_ONLY_EXPECT_ACTUAL_MODIFIER", "REMOVAL_OF_OPEN_MODIFIER",
    "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UnusedImport", "USELESS_CAST", "unused"
)
/**
 * Implements the abstract DAO by preparing and stepping SQLite statements directly. Besides __db,
 * the three adapters are the only state the methods share.
 */
public class DesktopRssMovieReleaseDao_Impl(
  private val __db: RoomDatabase
) : DesktopRssMovieReleaseDao() {
  /**
   * INSERT OR REPLACE means that a subscription conflicting with a stored row replaces that row,
   * including lastCheckedAtEpochMillis and lastErrorMessage, instead of failing.
   */
  private val subscriptionInsertAdapter: EntityInsertAdapter<DesktopRssMovieSubscriptionEntity> = object : EntityInsertAdapter<DesktopRssMovieSubscriptionEntity>() {
    protected override fun createQuery(): String =
  "INSERT OR REPLACE INTO `rss_movie_subscriptions` (`profileId`,`movieId`,`title`,`feedUrl`,`addedAtEpochMillis`,`lastCheckedAtEpochMillis`,`lastErrorMessage`) VALUES (?,?,?,?,?,?,?)"

    // Bind positions 1 to 7 follow the column list in createQuery. Reordering one without the
    // other would store values in the wrong columns.
    protected override fun bind(statement: SQLiteStatement, entity: DesktopRssMovieSubscriptionEntity) {
        statement.bindText(1, entity.profileId)
        // movieId is an Int widened to Long because integer values are bound through bindLong.
        statement.bindLong(2, entity.movieId.toLong())
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.feedUrl)
        statement.bindLong(5, entity.addedAtEpochMillis)
        val _tmpLastCheckedAtEpochMillis: Long? = entity.lastCheckedAtEpochMillis
        // Nullable fields bind SQL NULL explicitly, so every placeholder gets a value and a reused
        // statement keeps no value from an earlier row.
        if (_tmpLastCheckedAtEpochMillis == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpLastCheckedAtEpochMillis)
        }
        val _tmpLastErrorMessage: String? = entity.lastErrorMessage
        if (_tmpLastErrorMessage == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLastErrorMessage)
        }
    }
  }

  /**
   * INSERT OR IGNORE skips a release that conflicts with a stored row, so the stored row keeps its
   * isRead flag and firstSeenAtEpochMillis when the same item is inserted again.
   */
  private val savedReleaseInsertAdapter: EntityInsertAdapter<DesktopRssMovieSavedReleaseEntity> = object : EntityInsertAdapter<DesktopRssMovieSavedReleaseEntity>() {
    protected override fun createQuery(): String =
  "INSERT OR IGNORE INTO `rss_movie_saved_releases` (`profileId`,`movieId`,`itemKey`,`title`,`description`,`link`,`publishedDateLabel`,`publishedAtEpochMillis`,`firstSeenAtEpochMillis`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DesktopRssMovieSavedReleaseEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindLong(2, entity.movieId.toLong())
        statement.bindText(3, entity.itemKey)
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.description)
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLink)
        }
        val _tmpPublishedDateLabel: String? = entity.publishedDateLabel
        if (_tmpPublishedDateLabel == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPublishedDateLabel)
        }
        val _tmpPublishedAtEpochMillis: Long? = entity.publishedAtEpochMillis
        if (_tmpPublishedAtEpochMillis == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpPublishedAtEpochMillis)
        }
        statement.bindLong(9, entity.firstSeenAtEpochMillis)
        // isRead is stored as the integer 1 or 0, and the read methods turn any nonzero value back
        // into true.
        val _tmp: Int = if (entity.isRead) 1 else 0
        statement.bindLong(10, _tmp.toLong())
    }
  }

  /**
   * This is also INSERT OR IGNORE, so a conflicting seen key keeps its original
   * firstSeenAtEpochMillis, which is the value trimSeenKeys orders by.
   */
  private val seenKeyInsertAdapter: EntityInsertAdapter<DesktopRssMovieSeenKeyEntity> = object : EntityInsertAdapter<DesktopRssMovieSeenKeyEntity>() {
    protected override fun createQuery(): String =
  "INSERT OR IGNORE INTO `rss_movie_seen_keys` (`profileId`,`movieId`,`itemKey`,`firstSeenAtEpochMillis`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DesktopRssMovieSeenKeyEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindLong(2, entity.movieId.toLong())
        statement.bindText(3, entity.itemKey)
        statement.bindLong(4, entity.firstSeenAtEpochMillis)
    }
  }

  public override suspend fun putSubscription(row: DesktopRssMovieSubscriptionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    subscriptionInsertAdapter.insert(_connection, row)
  }

  public override suspend fun insertNewReleases(rows: List<DesktopRssMovieSavedReleaseEntity>): List<Long> {
    // The list is inserted through one performSuspending call with the write flags, and the
    // adapter's id list is passed straight back.
    val _result: List<Long> = performSuspending(__db, false, true) { _connection ->
      savedReleaseInsertAdapter.insertAndReturnIdsList(_connection, rows)
    }
    return _result
  }

  public override suspend fun insertSeenKeys(rows: List<DesktopRssMovieSeenKeyEntity>): List<Long> {
    val _result: List<Long> = performSuspending(__db, false, true) { _connection ->
      seenKeyInsertAdapter.insertAndReturnIdsList(_connection, rows)
    }
    return _result
  }

  /**
   * super@ reaches the base class body, because a plain call would hit this override again and
   * recurse. performInTransactionSuspending puts every DAO call inside that body in one
   * transaction.
   */
  public override suspend fun insertCappedReleases(profileId: String, rows: List<DesktopRssMovieSavedReleaseEntity>): Int = performInTransactionSuspending(__db) {
    super@DesktopRssMovieReleaseDao_Impl.insertCappedReleases(profileId, rows)
  }

  /**
   * This uses the same wrapping as insertCappedReleases, so the base class's clearing steps commit
   * or fail together.
   */
  public override suspend fun clearSavedData(profileId: String): Unit = performInTransactionSuspending(__db) {
    super@DesktopRssMovieReleaseDao_Impl.clearSavedData(profileId)
  }

  public override suspend fun subscription(profileId: String, movieId: Int): DesktopRssMovieSubscriptionEntity? {
    val _sql: String = "SELECT * FROM rss_movie_subscriptions WHERE profileId = ? AND movieId = ?"
    // Every read here passes the flags true,false, and every write passes false,true.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, movieId.toLong())
        // Columns are looked up by name because the query uses SELECT *, so the table's column
        // order does not matter. A missing column throws before any row is read.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMovieId: Int = getColumnIndexOrThrow(_stmt, "movieId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfFeedUrl: Int = getColumnIndexOrThrow(_stmt, "feedUrl")
        val _columnIndexOfAddedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "addedAtEpochMillis")
        val _columnIndexOfLastCheckedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "lastCheckedAtEpochMillis")
        val _columnIndexOfLastErrorMessage: Int = getColumnIndexOrThrow(_stmt, "lastErrorMessage")
        val _result: DesktopRssMovieSubscriptionEntity?
        if (_stmt.step()) {
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpMovieId: Int
          // Values written from Int movieIds fit back into Int through toInt.
          _tmpMovieId = _stmt.getLong(_columnIndexOfMovieId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpFeedUrl: String
          _tmpFeedUrl = _stmt.getText(_columnIndexOfFeedUrl)
          val _tmpAddedAtEpochMillis: Long
          _tmpAddedAtEpochMillis = _stmt.getLong(_columnIndexOfAddedAtEpochMillis)
          val _tmpLastCheckedAtEpochMillis: Long?
          if (_stmt.isNull(_columnIndexOfLastCheckedAtEpochMillis)) {
            _tmpLastCheckedAtEpochMillis = null
          } else {
            _tmpLastCheckedAtEpochMillis = _stmt.getLong(_columnIndexOfLastCheckedAtEpochMillis)
          }
          val _tmpLastErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfLastErrorMessage)) {
            _tmpLastErrorMessage = null
          } else {
            _tmpLastErrorMessage = _stmt.getText(_columnIndexOfLastErrorMessage)
          }
          _result = DesktopRssMovieSubscriptionEntity(
            profileId = _tmpProfileId,
            movieId = _tmpMovieId,
            title = _tmpTitle,
            feedUrl = _tmpFeedUrl,
            addedAtEpochMillis = _tmpAddedAtEpochMillis,
            lastCheckedAtEpochMillis = _tmpLastCheckedAtEpochMillis,
            lastErrorMessage = _tmpLastErrorMessage,
          )
        } else {
          _result = null
        }
        // The labelled return leaves only the lambda, and the finally block still closes the
        // statement.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun subscriptions(profileId: String): List<DesktopRssMovieSubscriptionEntity> {
    val _sql: String = "SELECT * FROM rss_movie_subscriptions WHERE profileId = ? ORDER BY movieId"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMovieId: Int = getColumnIndexOrThrow(_stmt, "movieId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfFeedUrl: Int = getColumnIndexOrThrow(_stmt, "feedUrl")
        val _columnIndexOfAddedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "addedAtEpochMillis")
        val _columnIndexOfLastCheckedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "lastCheckedAtEpochMillis")
        val _columnIndexOfLastErrorMessage: Int = getColumnIndexOrThrow(_stmt, "lastErrorMessage")
        // When the profile has no subscriptions, the method returns an empty list rather than
        // null.
        val _result: MutableList<DesktopRssMovieSubscriptionEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one, which ends the loop.
        // Rows arrive in movieId order, as the SQL sets.
        while (_stmt.step()) {
          val _item: DesktopRssMovieSubscriptionEntity
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpMovieId: Int
          _tmpMovieId = _stmt.getLong(_columnIndexOfMovieId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpFeedUrl: String
          _tmpFeedUrl = _stmt.getText(_columnIndexOfFeedUrl)
          val _tmpAddedAtEpochMillis: Long
          _tmpAddedAtEpochMillis = _stmt.getLong(_columnIndexOfAddedAtEpochMillis)
          val _tmpLastCheckedAtEpochMillis: Long?
          if (_stmt.isNull(_columnIndexOfLastCheckedAtEpochMillis)) {
            _tmpLastCheckedAtEpochMillis = null
          } else {
            _tmpLastCheckedAtEpochMillis = _stmt.getLong(_columnIndexOfLastCheckedAtEpochMillis)
          }
          val _tmpLastErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfLastErrorMessage)) {
            _tmpLastErrorMessage = null
          } else {
            _tmpLastErrorMessage = _stmt.getText(_columnIndexOfLastErrorMessage)
          }
          _item = DesktopRssMovieSubscriptionEntity(
            profileId = _tmpProfileId,
            movieId = _tmpMovieId,
            title = _tmpTitle,
            feedUrl = _tmpFeedUrl,
            addedAtEpochMillis = _tmpAddedAtEpochMillis,
            lastCheckedAtEpochMillis = _tmpLastCheckedAtEpochMillis,
            lastErrorMessage = _tmpLastErrorMessage,
          )
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun savedReleases(profileId: String, limit: Int): List<DesktopRssMovieSavedReleaseEntity> {
    val _sql: String =
        "SELECT * FROM rss_movie_saved_releases WHERE profileId = ? ORDER BY firstSeenAtEpochMillis DESC, movieId, itemKey LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        // LIMIT is bound as a parameter. In SQLite a negative limit means no limit, so -1 returns
        // every saved release of the profile.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMovieId: Int = getColumnIndexOrThrow(_stmt, "movieId")
        val _columnIndexOfItemKey: Int = getColumnIndexOrThrow(_stmt, "itemKey")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfPublishedDateLabel: Int = getColumnIndexOrThrow(_stmt, "publishedDateLabel")
        val _columnIndexOfPublishedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "publishedAtEpochMillis")
        val _columnIndexOfFirstSeenAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "firstSeenAtEpochMillis")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _result: MutableList<DesktopRssMovieSavedReleaseEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DesktopRssMovieSavedReleaseEntity
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpMovieId: Int
          _tmpMovieId = _stmt.getLong(_columnIndexOfMovieId).toInt()
          val _tmpItemKey: String
          _tmpItemKey = _stmt.getText(_columnIndexOfItemKey)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpPublishedDateLabel: String?
          if (_stmt.isNull(_columnIndexOfPublishedDateLabel)) {
            _tmpPublishedDateLabel = null
          } else {
            _tmpPublishedDateLabel = _stmt.getText(_columnIndexOfPublishedDateLabel)
          }
          val _tmpPublishedAtEpochMillis: Long?
          if (_stmt.isNull(_columnIndexOfPublishedAtEpochMillis)) {
            _tmpPublishedAtEpochMillis = null
          } else {
            _tmpPublishedAtEpochMillis = _stmt.getLong(_columnIndexOfPublishedAtEpochMillis)
          }
          val _tmpFirstSeenAtEpochMillis: Long
          _tmpFirstSeenAtEpochMillis = _stmt.getLong(_columnIndexOfFirstSeenAtEpochMillis)
          val _tmpIsRead: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRead).toInt()
          // Any nonzero stored value counts as read, not only 1.
          _tmpIsRead = _tmp != 0
          _item = DesktopRssMovieSavedReleaseEntity(
            profileId = _tmpProfileId,
            movieId = _tmpMovieId,
            itemKey = _tmpItemKey,
            title = _tmpTitle,
            description = _tmpDescription,
            link = _tmpLink,
            publishedDateLabel = _tmpPublishedDateLabel,
            publishedAtEpochMillis = _tmpPublishedAtEpochMillis,
            firstSeenAtEpochMillis = _tmpFirstSeenAtEpochMillis,
            isRead = _tmpIsRead,
          )
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun savedReleasesForMovie(
    profileId: String,
    movieId: Int,
    limit: Int,
  ): List<DesktopRssMovieSavedReleaseEntity> {
    val _sql: String =
        "SELECT * FROM rss_movie_saved_releases WHERE profileId = ? AND movieId = ? ORDER BY firstSeenAtEpochMillis DESC, itemKey LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, movieId.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMovieId: Int = getColumnIndexOrThrow(_stmt, "movieId")
        val _columnIndexOfItemKey: Int = getColumnIndexOrThrow(_stmt, "itemKey")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfPublishedDateLabel: Int = getColumnIndexOrThrow(_stmt, "publishedDateLabel")
        val _columnIndexOfPublishedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "publishedAtEpochMillis")
        val _columnIndexOfFirstSeenAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "firstSeenAtEpochMillis")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _result: MutableList<DesktopRssMovieSavedReleaseEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DesktopRssMovieSavedReleaseEntity
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpMovieId: Int
          _tmpMovieId = _stmt.getLong(_columnIndexOfMovieId).toInt()
          val _tmpItemKey: String
          _tmpItemKey = _stmt.getText(_columnIndexOfItemKey)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpPublishedDateLabel: String?
          if (_stmt.isNull(_columnIndexOfPublishedDateLabel)) {
            _tmpPublishedDateLabel = null
          } else {
            _tmpPublishedDateLabel = _stmt.getText(_columnIndexOfPublishedDateLabel)
          }
          val _tmpPublishedAtEpochMillis: Long?
          if (_stmt.isNull(_columnIndexOfPublishedAtEpochMillis)) {
            _tmpPublishedAtEpochMillis = null
          } else {
            _tmpPublishedAtEpochMillis = _stmt.getLong(_columnIndexOfPublishedAtEpochMillis)
          }
          val _tmpFirstSeenAtEpochMillis: Long
          _tmpFirstSeenAtEpochMillis = _stmt.getLong(_columnIndexOfFirstSeenAtEpochMillis)
          val _tmpIsRead: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRead).toInt()
          _tmpIsRead = _tmp != 0
          _item = DesktopRssMovieSavedReleaseEntity(
            profileId = _tmpProfileId,
            movieId = _tmpMovieId,
            itemKey = _tmpItemKey,
            title = _tmpTitle,
            description = _tmpDescription,
            link = _tmpLink,
            publishedDateLabel = _tmpPublishedDateLabel,
            publishedAtEpochMillis = _tmpPublishedAtEpochMillis,
            firstSeenAtEpochMillis = _tmpFirstSeenAtEpochMillis,
            isRead = _tmpIsRead,
          )
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeMovieMatchSummaries(profileId: String): Flow<List<DesktopRssMovieMatchSummaryRow>> {
    val _sql: String =
        "SELECT movieId, COUNT(*) AS savedCount, SUM(CASE WHEN isRead = 0 THEN 1 ELSE 0 END) AS unreadCount FROM rss_movie_saved_releases WHERE profileId = ? GROUP BY movieId"
    // The Flow runs the block again when rss_movie_saved_releases is written. The block's last
    // expression is its value, so no labelled return is needed.
    return createFlow(__db, false, arrayOf("rss_movie_saved_releases")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // Fixed indices match the explicit SELECT list, so no lookup by name is needed.
        val _columnIndexOfMovieId: Int = 0
        val _columnIndexOfSavedCount: Int = 1
        val _columnIndexOfUnreadCount: Int = 2
        val _result: MutableList<DesktopRssMovieMatchSummaryRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: DesktopRssMovieMatchSummaryRow
          val _tmpMovieId: Int
          _tmpMovieId = _stmt.getLong(_columnIndexOfMovieId).toInt()
          val _tmpSavedCount: Int
          // savedCount counts every row of the movie, and unreadCount counts only rows with isRead
          // = 0. For example, 4 rows with 1 read give 4 and 3.
          _tmpSavedCount = _stmt.getLong(_columnIndexOfSavedCount).toInt()
          val _tmpUnreadCount: Int?
          if (_stmt.isNull(_columnIndexOfUnreadCount)) {
            _tmpUnreadCount = null
          } else {
            _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount).toInt()
          }
          _item = 
              DesktopRssMovieMatchSummaryRow(_tmpMovieId,_tmpSavedCount,_tmpUnreadCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeUnreadCount(profileId: String): Flow<Int> {
    val _sql: String =
        "SELECT COUNT(*) FROM rss_movie_saved_releases WHERE profileId = ? AND isRead = 0"
    return createFlow(__db, false, arrayOf("rss_movie_saved_releases")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the only column, the COUNT(*) result.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // COUNT(*) without GROUP BY returns exactly one row, so this fallback to 0 covers only a
          // statement that yields no row.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteSubscription(profileId: String, movieId: Int) {
    // The delete matches only the subscriptions table, so saved releases and seen keys for the
    // movie stay in place.
    val _sql: String = "DELETE FROM rss_movie_subscriptions WHERE profileId = ? AND movieId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, movieId.toLong())
        // A single step runs the DELETE to completion, because it returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markRead(
    profileId: String,
    movieId: Int,
    itemKey: String,
  ) {
    val _sql: String =
        "UPDATE rss_movie_saved_releases SET isRead = 1 WHERE profileId = ? AND movieId = ? AND itemKey = ? AND isRead = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, movieId.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, itemKey)
        // A single step applies the UPDATE; no row count is returned to the caller.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun removeSavedRelease(
    profileId: String,
    movieId: Int,
    itemKey: String,
  ) {
    val _sql: String =
        "DELETE FROM rss_movie_saved_releases WHERE profileId = ? AND movieId = ? AND itemKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, movieId.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, itemKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markAllRead(profileId: String) {
    val _sql: String =
        "UPDATE rss_movie_saved_releases SET isRead = 1 WHERE profileId = ? AND isRead = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun trimSavedReleases(profileId: String, limit: Int) {
    val _sql: String =
        "DELETE FROM rss_movie_saved_releases WHERE profileId = ? AND rowid NOT IN (\n            SELECT rowid FROM rss_movie_saved_releases WHERE profileId = ?\n            ORDER BY firstSeenAtEpochMillis DESC, movieId, itemKey LIMIT ?\n        )"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        // The profile id fills both the outer DELETE and the inner SELECT. If the second
        // placeholder were left unbound, it would be NULL, the subquery would match nothing, and
        // every row of the profile would be deleted.
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 3
        // A limit of 0 keeps nothing and empties the profile. A negative limit means no limit in
        // SQLite, so nothing is deleted.
        _stmt.bindLong(_argIndex, limit.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun trimSeenKeys(profileId: String, limit: Int) {
    val _sql: String =
        "DELETE FROM rss_movie_seen_keys WHERE profileId = ? AND rowid NOT IN (\n            SELECT rowid FROM rss_movie_seen_keys WHERE profileId = ?\n            ORDER BY firstSeenAtEpochMillis DESC, movieId, itemKey LIMIT ?\n        )"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, limit.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearSavedReleases(profileId: String) {
    // Removes all saved releases of the profile, read or not. Seen keys stay until clearSeenKeys
    // runs.
    val _sql: String = "DELETE FROM rss_movie_saved_releases WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearSeenKeys(profileId: String) {
    // Removes every seen key of the profile in one statement, leaving the saved releases in place.
    val _sql: String = "DELETE FROM rss_movie_seen_keys WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Both lists are empty, so no converter classes are required for the entity fields or the
     * return types.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
