/*
 * Stores and reads per-profile RSS release data in four SQLite tables through Room: feed settings,
 * show subscriptions, saved releases and seen item keys. Insert adapters built in init hold the
 * INSERT SQL and bind entity fields by position. Every other method prepares one statement on a
 * connection lent by performSuspending or createFlow, binds arguments from index 1, steps, maps
 * any rows and closes the statement in finally. Writes run as transactions, and flows run their
 * query again whenever their named table is written.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class DesktopRssReleaseDao_Impl(
  __db: RoomDatabase,
) : DesktopRssReleaseDao() {
  /**
   * Database handle that every call goes through; a connection is only held for the length of each
   * block passed to performSuspending or createFlow.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDesktopRssFeedSettingsEntity: EntityInsertAdapter<DesktopRssFeedSettingsEntity>

  private val __insertAdapterOfDesktopRssShowSubscriptionEntity:
      EntityInsertAdapter<DesktopRssShowSubscriptionEntity>

  private val __insertAdapterOfDesktopRssSavedReleaseEntity:
      EntityInsertAdapter<DesktopRssSavedReleaseEntity>

  private val __insertAdapterOfDesktopRssTvSeenKeyEntity:
      EntityInsertAdapter<DesktopRssTvSeenKeyEntity>

  /**
   * Assigns each val declared above exactly once. Each adapter is an anonymous object pairing one
   * INSERT statement with a bind function whose indexes must follow that statement's column list.
   */
  init {
    this.__db = __db
    // INSERT OR REPLACE means a settings row that collides with a stored key replaces it rather
    // than failing. Its nine placeholders are filled in column order by bind, and a shifted index
    // would put a value into the wrong column without SQLite's loose typing rejecting it.
    this.__insertAdapterOfDesktopRssFeedSettingsEntity =
        object : EntityInsertAdapter<DesktopRssFeedSettingsEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `rss_feed_settings` (`profileId`,`enabled`,`feedUrl`,`videoCacheDirectory`,`torrentOutputDirectory`,`torrentOutputDirectoryExplicit`,`cachedFeedTitle`,`cachedFeedLastFetchedAtEpochMillis`,`updatedAtEpochMillis`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DesktopRssFeedSettingsEntity) {
        statement.bindText(1, entity.profileId)
        // Booleans are stored as 0 or 1 because SQLite has no boolean type; the readers below map
        // any nonzero value back to true.
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.feedUrl)
        statement.bindText(4, entity.videoCacheDirectory)
        statement.bindText(5, entity.torrentOutputDirectory)
        val _tmp_1: Int = if (entity.torrentOutputDirectoryExplicit) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        // The value is copied into a local so the null test can narrow its type. A null is written
        // with bindNull, because bindText takes a non-null String.
        val _tmpCachedFeedTitle: String? = entity.cachedFeedTitle
        if (_tmpCachedFeedTitle == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpCachedFeedTitle)
        }
        val _tmpCachedFeedLastFetchedAtEpochMillis: Long? = entity.cachedFeedLastFetchedAtEpochMillis
        if (_tmpCachedFeedLastFetchedAtEpochMillis == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCachedFeedLastFetchedAtEpochMillis)
        }
        statement.bindLong(9, entity.updatedAtEpochMillis)
      }
    }
    // Subscriptions also use INSERT OR REPLACE, so putting a row whose key is already stored
    // overwrites every column, including lastMatchedAtEpochMillis.
    this.__insertAdapterOfDesktopRssShowSubscriptionEntity =
        object : EntityInsertAdapter<DesktopRssShowSubscriptionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `rss_show_subscriptions` (`profileId`,`tvShowId`,`searchQueryOverride`,`lastMatchedAtEpochMillis`,`updatedAtEpochMillis`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DesktopRssShowSubscriptionEntity) {
        statement.bindText(1, entity.profileId)
        // tvShowId is widened to Long for binding and narrowed back with toInt when read, so
        // values stay within the Int range on both sides.
        statement.bindLong(2, entity.tvShowId.toLong())
        val _tmpSearchQueryOverride: String? = entity.searchQueryOverride
        if (_tmpSearchQueryOverride == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSearchQueryOverride)
        }
        val _tmpLastMatchedAtEpochMillis: Long? = entity.lastMatchedAtEpochMillis
        if (_tmpLastMatchedAtEpochMillis == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpLastMatchedAtEpochMillis)
        }
        statement.bindLong(5, entity.updatedAtEpochMillis)
      }
    }
    // INSERT OR IGNORE skips a release whose key collides with a stored row instead of failing the
    // batch. The stored row therefore keeps its isRead flag and firstSeenAtEpochMillis, so a
    // re-seen item neither turns unread again nor moves up the newest-first lists.
    this.__insertAdapterOfDesktopRssSavedReleaseEntity =
        object : EntityInsertAdapter<DesktopRssSavedReleaseEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `rss_saved_releases` (`profileId`,`tvShowId`,`itemKey`,`title`,`normalizedTitle`,`link`,`pubDateEpochMillis`,`guid`,`infoHash`,`episodeCode`,`matchReason`,`quality`,`sizeBytes`,`importStagePath`,`importStageSizeBytes`,`isRead`,`firstSeenAtEpochMillis`,`updatedAtEpochMillis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DesktopRssSavedReleaseEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindLong(2, entity.tvShowId.toLong())
        statement.bindText(3, entity.itemKey)
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.normalizedTitle)
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLink)
        }
        val _tmpPubDateEpochMillis: Long? = entity.pubDateEpochMillis
        if (_tmpPubDateEpochMillis == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpPubDateEpochMillis)
        }
        val _tmpGuid: String? = entity.guid
        if (_tmpGuid == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpGuid)
        }
        val _tmpInfoHash: String? = entity.infoHash
        if (_tmpInfoHash == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpInfoHash)
        }
        // episodeCode, matchReason and quality are bound with no null branch, so the entity must
        // always carry text for them.
        statement.bindText(10, entity.episodeCode)
        statement.bindText(11, entity.matchReason)
        statement.bindText(12, entity.quality)
        val _tmpSizeBytes: Long? = entity.sizeBytes
        if (_tmpSizeBytes == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpSizeBytes)
        }
        val _tmpImportStagePath: String? = entity.importStagePath
        if (_tmpImportStagePath == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpImportStagePath)
        }
        val _tmpImportStageSizeBytes: Long? = entity.importStageSizeBytes
        if (_tmpImportStageSizeBytes == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpImportStageSizeBytes)
        }
        // isRead is stored as 0 or 1, which is what the isRead = 0 filters in the unread queries
        // and updates below compare against.
        val _tmp: Int = if (entity.isRead) 1 else 0
        statement.bindLong(16, _tmp.toLong())
        statement.bindLong(17, entity.firstSeenAtEpochMillis)
        statement.bindLong(18, entity.updatedAtEpochMillis)
      }
    }
    // With INSERT OR IGNORE, a seen key that is already stored keeps its first
    // firstSeenAtEpochMillis, which is the column trimSeenKeys orders by.
    this.__insertAdapterOfDesktopRssTvSeenKeyEntity =
        object : EntityInsertAdapter<DesktopRssTvSeenKeyEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `rss_tv_seen_keys` (`profileId`,`tvShowId`,`itemKey`,`firstSeenAtEpochMillis`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DesktopRssTvSeenKeyEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindLong(2, entity.tvShowId.toLong())
        statement.bindText(3, entity.itemKey)
        statement.bindLong(4, entity.firstSeenAtEpochMillis)
      }
    }
  }

  /**
   * The flags mark a write run in its own transaction, so the row is committed when the call
   * returns.
   */
  public override suspend fun putSettings(row: DesktopRssFeedSettingsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDesktopRssFeedSettingsEntity.insert(_connection, row)
  }

  public override suspend fun putSubscription(row: DesktopRssShowSubscriptionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDesktopRssShowSubscriptionEntity.insert(_connection, row)
  }

  /**
   * Returns one row id per input row, in input order; an empty list inserts nothing and returns an
   * empty list.
   */
  public override suspend fun insertNewReleases(rows: List<DesktopRssSavedReleaseEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDesktopRssSavedReleaseEntity.insertAndReturnIdsList(_connection, rows)
  }

  public override suspend fun insertSeenKeys(rows: List<DesktopRssTvSeenKeyEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDesktopRssTvSeenKeyEntity.insertAndReturnIdsList(_connection, rows)
  }

  /**
   * Runs the base class body in one transaction, so every statement it issues commits together, or
   * none does if it throws.
   */
  public override suspend fun insertCappedReleases(profileId: String,
      rows: List<DesktopRssSavedReleaseEntity>): Int = performInTransactionSuspending(__db) {
    super@DesktopRssReleaseDao_Impl.insertCappedReleases(profileId, rows)
  }

  /**
   * Same transaction wrapping, so all of the base class's clearing steps succeed or fail as one
   * unit.
   */
  public override suspend fun clearSavedData(profileId: String): Unit = performInTransactionSuspending(__db) {
    super@DesktopRssReleaseDao_Impl.clearSavedData(profileId)
  }

  /**
   * Emits the profile's settings and emits again after any write to rss_feed_settings, even one
   * for another profile. The false flag runs each query without a transaction.
   */
  public override fun observeSettings(profileId: String): Flow<DesktopRssFeedSettingsEntity?> {
    val _sql: String = "SELECT * FROM rss_feed_settings WHERE profileId = ?"
    return createFlow(__db, false, arrayOf("rss_feed_settings"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // Columns are looked up by name because SELECT * yields the table's own column order. A
        // missing column throws here, before any row is read.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfFeedUrl: Int = getColumnIndexOrThrow(_stmt, "feedUrl")
        val _columnIndexOfVideoCacheDirectory: Int = getColumnIndexOrThrow(_stmt,
            "videoCacheDirectory")
        val _columnIndexOfTorrentOutputDirectory: Int = getColumnIndexOrThrow(_stmt,
            "torrentOutputDirectory")
        val _columnIndexOfTorrentOutputDirectoryExplicit: Int =
            getColumnIndexOrThrow(_stmt, "torrentOutputDirectoryExplicit")
        val _columnIndexOfCachedFeedTitle: Int = getColumnIndexOrThrow(_stmt, "cachedFeedTitle")
        val _columnIndexOfCachedFeedLastFetchedAtEpochMillis: Int =
            getColumnIndexOrThrow(_stmt, "cachedFeedLastFetchedAtEpochMillis")
        val _columnIndexOfUpdatedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "updatedAtEpochMillis")
        val _result: DesktopRssFeedSettingsEntity?
        if (_stmt.step()) {
          _result = DesktopRssFeedSettingsEntity(
              profileId = _stmt.getText(_columnIndexOfProfileId),
              enabled = _stmt.getLong(_columnIndexOfEnabled) != 0L,
              feedUrl = _stmt.getText(_columnIndexOfFeedUrl),
              videoCacheDirectory = _stmt.getText(_columnIndexOfVideoCacheDirectory),
              torrentOutputDirectory = _stmt.getText(_columnIndexOfTorrentOutputDirectory),
              torrentOutputDirectoryExplicit = _stmt.getLong(_columnIndexOfTorrentOutputDirectoryExplicit)
                  != 0L,
              cachedFeedTitle = if (_stmt.isNull(_columnIndexOfCachedFeedTitle)) null
                  else _stmt.getText(_columnIndexOfCachedFeedTitle),
              cachedFeedLastFetchedAtEpochMillis =
                  if (_stmt.isNull(_columnIndexOfCachedFeedLastFetchedAtEpochMillis)) null
                  else _stmt.getLong(_columnIndexOfCachedFeedLastFetchedAtEpochMillis),
              updatedAtEpochMillis = _stmt.getLong(_columnIndexOfUpdatedAtEpochMillis),
          )
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        // The statement is closed on every path, including when mapping throws, so each emission
        // prepares a fresh one.
        _stmt.close()
      }
    })
  }

  /**
   * A one-shot read of the same query as observeSettings, run on a read-only connection; keep the
   * two mappings in step if a column is added.
   */
  public override suspend fun settings(profileId: String): DesktopRssFeedSettingsEntity? {
    val _sql: String = "SELECT * FROM rss_feed_settings WHERE profileId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfFeedUrl: Int = getColumnIndexOrThrow(_stmt, "feedUrl")
        val _columnIndexOfVideoCacheDirectory: Int = getColumnIndexOrThrow(_stmt,
            "videoCacheDirectory")
        val _columnIndexOfTorrentOutputDirectory: Int = getColumnIndexOrThrow(_stmt,
            "torrentOutputDirectory")
        val _columnIndexOfTorrentOutputDirectoryExplicit: Int =
            getColumnIndexOrThrow(_stmt, "torrentOutputDirectoryExplicit")
        val _columnIndexOfCachedFeedTitle: Int = getColumnIndexOrThrow(_stmt, "cachedFeedTitle")
        val _columnIndexOfCachedFeedLastFetchedAtEpochMillis: Int =
            getColumnIndexOrThrow(_stmt, "cachedFeedLastFetchedAtEpochMillis")
        val _columnIndexOfUpdatedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "updatedAtEpochMillis")
        val _result: DesktopRssFeedSettingsEntity?
        if (_stmt.step()) {
          _result = DesktopRssFeedSettingsEntity(
              profileId = _stmt.getText(_columnIndexOfProfileId),
              enabled = _stmt.getLong(_columnIndexOfEnabled) != 0L,
              feedUrl = _stmt.getText(_columnIndexOfFeedUrl),
              videoCacheDirectory = _stmt.getText(_columnIndexOfVideoCacheDirectory),
              torrentOutputDirectory = _stmt.getText(_columnIndexOfTorrentOutputDirectory),
              torrentOutputDirectoryExplicit = _stmt.getLong(_columnIndexOfTorrentOutputDirectoryExplicit)
                  != 0L,
              cachedFeedTitle = if (_stmt.isNull(_columnIndexOfCachedFeedTitle)) null
                  else _stmt.getText(_columnIndexOfCachedFeedTitle),
              cachedFeedLastFetchedAtEpochMillis =
                  if (_stmt.isNull(_columnIndexOfCachedFeedLastFetchedAtEpochMillis)) null
                  else _stmt.getLong(_columnIndexOfCachedFeedLastFetchedAtEpochMillis),
              updatedAtEpochMillis = _stmt.getLong(_columnIndexOfUpdatedAtEpochMillis),
          )
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun subscription(profileId: String, tvShowId: Int):
      DesktopRssShowSubscriptionEntity? {
    val _sql: String = "SELECT * FROM rss_show_subscriptions WHERE profileId = ? AND tvShowId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholder indexes start at 1 and follow the order of the question marks in the SQL:
        // profileId first, then tvShowId.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, tvShowId.toLong())
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
        val _columnIndexOfSearchQueryOverride: Int = getColumnIndexOrThrow(_stmt,
            "searchQueryOverride")
        val _columnIndexOfLastMatchedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "lastMatchedAtEpochMillis")
        val _columnIndexOfUpdatedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "updatedAtEpochMillis")
        val _result: DesktopRssShowSubscriptionEntity?
        if (_stmt.step()) {
          _result = DesktopRssShowSubscriptionEntity(
              profileId = _stmt.getText(_columnIndexOfProfileId),
              tvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt(),
              searchQueryOverride = if (_stmt.isNull(_columnIndexOfSearchQueryOverride)) null
                  else _stmt.getText(_columnIndexOfSearchQueryOverride),
              lastMatchedAtEpochMillis =
                  if (_stmt.isNull(_columnIndexOfLastMatchedAtEpochMillis)) null
                  else _stmt.getLong(_columnIndexOfLastMatchedAtEpochMillis),
              updatedAtEpochMillis = _stmt.getLong(_columnIndexOfUpdatedAtEpochMillis),
          )
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun subscriptions(profileId: String):
      List<DesktopRssShowSubscriptionEntity> {
    // Ordering by tvShowId keeps the list order stable between calls, and a profile with no
    // subscriptions gets an empty list.
    val _sql: String = "SELECT * FROM rss_show_subscriptions WHERE profileId = ? ORDER BY tvShowId"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
        val _columnIndexOfSearchQueryOverride: Int = getColumnIndexOrThrow(_stmt,
            "searchQueryOverride")
        val _columnIndexOfLastMatchedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "lastMatchedAtEpochMillis")
        val _columnIndexOfUpdatedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "updatedAtEpochMillis")
        val _result: MutableList<DesktopRssShowSubscriptionEntity> = mutableListOf()
        // Each step moves to the next row until the result is exhausted; every row is mapped into
        // a fresh entity and appended in query order.
        while (_stmt.step()) {
          val _item: DesktopRssShowSubscriptionEntity
          _item = DesktopRssShowSubscriptionEntity(
              profileId = _stmt.getText(_columnIndexOfProfileId),
              tvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt(),
              searchQueryOverride = if (_stmt.isNull(_columnIndexOfSearchQueryOverride)) null
                  else _stmt.getText(_columnIndexOfSearchQueryOverride),
              lastMatchedAtEpochMillis =
                  if (_stmt.isNull(_columnIndexOfLastMatchedAtEpochMillis)) null
                  else _stmt.getLong(_columnIndexOfLastMatchedAtEpochMillis),
              updatedAtEpochMillis = _stmt.getLong(_columnIndexOfUpdatedAtEpochMillis),
          )
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun savedReleases(profileId: String, limit: Int):
      List<DesktopRssSavedReleaseEntity> {
    // Rows come back newest first by firstSeenAtEpochMillis, with tvShowId and then itemKey
    // breaking ties so that equal timestamps keep a fixed order. This ordering matches
    // trimSavedReleases, so limit N here returns exactly the rows a trim to N keeps. A negative
    // limit means no bound in SQLite.
    val _sql: String =
        "SELECT * FROM rss_saved_releases WHERE profileId = ? ORDER BY firstSeenAtEpochMillis DESC, tvShowId, itemKey LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        // limit is bound as an integer placeholder, so the value takes effect at run time without
        // changing the SQL text.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
        val _columnIndexOfItemKey: Int = getColumnIndexOrThrow(_stmt, "itemKey")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfNormalizedTitle: Int = getColumnIndexOrThrow(_stmt, "normalizedTitle")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfPubDateEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "pubDateEpochMillis")
        val _columnIndexOfGuid: Int = getColumnIndexOrThrow(_stmt, "guid")
        val _columnIndexOfInfoHash: Int = getColumnIndexOrThrow(_stmt, "infoHash")
        val _columnIndexOfEpisodeCode: Int = getColumnIndexOrThrow(_stmt, "episodeCode")
        val _columnIndexOfMatchReason: Int = getColumnIndexOrThrow(_stmt, "matchReason")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfImportStagePath: Int = getColumnIndexOrThrow(_stmt, "importStagePath")
        val _columnIndexOfImportStageSizeBytes: Int = getColumnIndexOrThrow(_stmt,
            "importStageSizeBytes")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfFirstSeenAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "firstSeenAtEpochMillis")
        val _columnIndexOfUpdatedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "updatedAtEpochMillis")
        val _result: MutableList<DesktopRssSavedReleaseEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DesktopRssSavedReleaseEntity
          // Column values map one-to-one onto entity fields. Nullable columns go through isNull,
          // and isRead reads back as true for any nonzero value.
          _item = DesktopRssSavedReleaseEntity(
              profileId = _stmt.getText(_columnIndexOfProfileId),
              tvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt(),
              itemKey = _stmt.getText(_columnIndexOfItemKey),
              title = _stmt.getText(_columnIndexOfTitle),
              normalizedTitle = _stmt.getText(_columnIndexOfNormalizedTitle),
              link = if (_stmt.isNull(_columnIndexOfLink)) null
                  else _stmt.getText(_columnIndexOfLink),
              pubDateEpochMillis = if (_stmt.isNull(_columnIndexOfPubDateEpochMillis)) null
                  else _stmt.getLong(_columnIndexOfPubDateEpochMillis),
              guid = if (_stmt.isNull(_columnIndexOfGuid)) null
                  else _stmt.getText(_columnIndexOfGuid),
              infoHash = if (_stmt.isNull(_columnIndexOfInfoHash)) null
                  else _stmt.getText(_columnIndexOfInfoHash),
              episodeCode = _stmt.getText(_columnIndexOfEpisodeCode),
              matchReason = _stmt.getText(_columnIndexOfMatchReason),
              quality = _stmt.getText(_columnIndexOfQuality),
              sizeBytes = if (_stmt.isNull(_columnIndexOfSizeBytes)) null
                  else _stmt.getLong(_columnIndexOfSizeBytes),
              importStagePath = if (_stmt.isNull(_columnIndexOfImportStagePath)) null
                  else _stmt.getText(_columnIndexOfImportStagePath),
              importStageSizeBytes = if (_stmt.isNull(_columnIndexOfImportStageSizeBytes)) null
                  else _stmt.getLong(_columnIndexOfImportStageSizeBytes),
              isRead = _stmt.getLong(_columnIndexOfIsRead) != 0L,
              firstSeenAtEpochMillis = _stmt.getLong(_columnIndexOfFirstSeenAtEpochMillis),
              updatedAtEpochMillis = _stmt.getLong(_columnIndexOfUpdatedAtEpochMillis),
          )
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun savedReleasesForShow(
    profileId: String,
    tvShowId: Int,
    limit: Int,
  ): List<DesktopRssSavedReleaseEntity> {
    // tvShowId is fixed by the WHERE clause, so only itemKey is needed to break ties between equal
    // timestamps.
    val _sql: String =
        "SELECT * FROM rss_saved_releases WHERE profileId = ? AND tvShowId = ? ORDER BY firstSeenAtEpochMillis DESC, itemKey LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, tvShowId.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
        val _columnIndexOfItemKey: Int = getColumnIndexOrThrow(_stmt, "itemKey")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfNormalizedTitle: Int = getColumnIndexOrThrow(_stmt, "normalizedTitle")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfPubDateEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "pubDateEpochMillis")
        val _columnIndexOfGuid: Int = getColumnIndexOrThrow(_stmt, "guid")
        val _columnIndexOfInfoHash: Int = getColumnIndexOrThrow(_stmt, "infoHash")
        val _columnIndexOfEpisodeCode: Int = getColumnIndexOrThrow(_stmt, "episodeCode")
        val _columnIndexOfMatchReason: Int = getColumnIndexOrThrow(_stmt, "matchReason")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfImportStagePath: Int = getColumnIndexOrThrow(_stmt, "importStagePath")
        val _columnIndexOfImportStageSizeBytes: Int = getColumnIndexOrThrow(_stmt,
            "importStageSizeBytes")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfFirstSeenAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "firstSeenAtEpochMillis")
        val _columnIndexOfUpdatedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "updatedAtEpochMillis")
        val _result: MutableList<DesktopRssSavedReleaseEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DesktopRssSavedReleaseEntity
          _item = DesktopRssSavedReleaseEntity(
              profileId = _stmt.getText(_columnIndexOfProfileId),
              tvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt(),
              itemKey = _stmt.getText(_columnIndexOfItemKey),
              title = _stmt.getText(_columnIndexOfTitle),
              normalizedTitle = _stmt.getText(_columnIndexOfNormalizedTitle),
              link = if (_stmt.isNull(_columnIndexOfLink)) null
                  else _stmt.getText(_columnIndexOfLink),
              pubDateEpochMillis = if (_stmt.isNull(_columnIndexOfPubDateEpochMillis)) null
                  else _stmt.getLong(_columnIndexOfPubDateEpochMillis),
              guid = if (_stmt.isNull(_columnIndexOfGuid)) null
                  else _stmt.getText(_columnIndexOfGuid),
              infoHash = if (_stmt.isNull(_columnIndexOfInfoHash)) null
                  else _stmt.getText(_columnIndexOfInfoHash),
              episodeCode = _stmt.getText(_columnIndexOfEpisodeCode),
              matchReason = _stmt.getText(_columnIndexOfMatchReason),
              quality = _stmt.getText(_columnIndexOfQuality),
              sizeBytes = if (_stmt.isNull(_columnIndexOfSizeBytes)) null
                  else _stmt.getLong(_columnIndexOfSizeBytes),
              importStagePath = if (_stmt.isNull(_columnIndexOfImportStagePath)) null
                  else _stmt.getText(_columnIndexOfImportStagePath),
              importStageSizeBytes = if (_stmt.isNull(_columnIndexOfImportStageSizeBytes)) null
                  else _stmt.getLong(_columnIndexOfImportStageSizeBytes),
              isRead = _stmt.getLong(_columnIndexOfIsRead) != 0L,
              firstSeenAtEpochMillis = _stmt.getLong(_columnIndexOfFirstSeenAtEpochMillis),
              updatedAtEpochMillis = _stmt.getLong(_columnIndexOfUpdatedAtEpochMillis),
          )
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeShowMatchSummaries(profileId: String):
      Flow<List<DesktopRssShowMatchSummaryRow>> {
    // Gives one row per show that has saved releases. SUM over CASE counts the unread ones; for
    // example, three rows for show 7 with one read give savedCount 3 and unreadCount 2. Shows with
    // no saved rows do not appear at all.
    val _sql: String =
        "SELECT tvShowId, COUNT(*) AS savedCount, SUM(CASE WHEN isRead = 0 THEN 1 ELSE 0 END) AS unreadCount FROM rss_saved_releases WHERE profileId = ? GROUP BY tvShowId"
    return createFlow(__db, false, arrayOf("rss_saved_releases"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // Positions are fixed rather than looked up by name because the select list names its
        // three columns in this order.
        val _columnIndexOfTvShowId: Int = 0
        val _columnIndexOfSavedCount: Int = 1
        val _columnIndexOfUnreadCount: Int = 2
        val _result: MutableList<DesktopRssShowMatchSummaryRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: DesktopRssShowMatchSummaryRow
          _item = DesktopRssShowMatchSummaryRow(
              tvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt(),
              savedCount = _stmt.getLong(_columnIndexOfSavedCount).toInt(),
              unreadCount = _stmt.getLong(_columnIndexOfUnreadCount).toInt(),
          )
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override fun observeUnreadCount(profileId: String): Flow<Int> {
    // COUNT(*) always returns exactly one row, even when nothing matches.
    val _sql: String =
        "SELECT COUNT(*) FROM rss_saved_releases WHERE profileId = ? AND isRead = 0"
    return createFlow(__db, false, arrayOf("rss_saved_releases"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // This fallback only runs if stepping yields no row; for this query it gives the same 0
          // as an empty count.
          _result = 0
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * The delete runs on a single step. No affected-row count is returned, so deleting a
   * subscription that does not exist passes silently.
   */
  public override suspend fun deleteSubscription(profileId: String, tvShowId: Int): Unit {
    val _sql: String = "DELETE FROM rss_show_subscriptions WHERE profileId = ? AND tvShowId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, tvShowId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markRead(
    profileId: String,
    tvShowId: Int,
    itemKey: String,
  ): Unit {
    // The isRead = 0 guard means a row that is already read matches nothing, so repeat calls
    // change no row.
    val _sql: String =
        "UPDATE rss_saved_releases SET isRead = 1 WHERE profileId = ? AND tvShowId = ? AND itemKey = ? AND isRead = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, tvShowId.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, itemKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun removeSavedRelease(
    profileId: String,
    tvShowId: Int,
    itemKey: String,
  ): Unit {
    // Removes one release by its profile, show and item key; if no row matches, nothing happens
    // and no error is raised.
    val _sql: String = "DELETE FROM rss_saved_releases WHERE profileId = ? AND tvShowId = ? AND itemKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, tvShowId.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, itemKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markAllRead(profileId: String): Unit {
    // Marks every unread release of the profile as read in one statement, while rows that are
    // already read are left untouched by the guard.
    val _sql: String = "UPDATE rss_saved_releases SET isRead = 1 WHERE profileId = ? AND isRead = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun trimSavedReleases(profileId: String, limit: Int): Unit {
    // Keeps the newest limit rows for the profile and deletes the rest. With 5 rows and limit 3,
    // the 2 oldest by firstSeenAtEpochMillis go. Limit 0 deletes all of them, while a negative
    // LIMIT means no bound in SQLite, so nothing is deleted.
    val _sql: String = """
        |DELETE FROM rss_saved_releases WHERE profileId = ? AND rowid NOT IN (
        |            SELECT rowid FROM rss_saved_releases WHERE profileId = ?
        |            ORDER BY firstSeenAtEpochMillis DESC, tvShowId, itemKey LIMIT ?
        |        )
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // profileId is bound twice because the SQL filters on it both in the outer DELETE and in
        // the subquery, as placeholders 1 and 2.
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, limit.toLong())
        // A single step runs the whole DELETE, subquery included, since the statement returns no
        // rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun trimSeenKeys(profileId: String, limit: Int): Unit {
    // Same trimming rule as trimSavedReleases, applied to seen keys. A key trimmed here is no
    // longer stored, so inserting it again later is accepted as new.
    val _sql: String = """
        |DELETE FROM rss_tv_seen_keys WHERE profileId = ? AND rowid NOT IN (
        |            SELECT rowid FROM rss_tv_seen_keys WHERE profileId = ?
        |            ORDER BY firstSeenAtEpochMillis DESC, tvShowId, itemKey LIMIT ?
        |        )
        """.trimMargin()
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

  public override suspend fun clearSavedReleases(profileId: String): Unit {
    // Removes every saved release of the profile, while its seen keys stay stored.
    val _sql: String = "DELETE FROM rss_saved_releases WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearSeenKeys(profileId: String): Unit {
    // Removes every seen key of the profile, so items that were seen before are accepted again by
    // the INSERT OR IGNORE adapter.
    val _sql: String = "DELETE FROM rss_tv_seen_keys WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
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
