/*
 * Implements the watch-provider DAO on top of a RoomDatabase. Two upsert adapters, built once in
 * init and shared by every call, write availability rows and provider-entry rows. Three SQL
 * statements read one availability row, read the entry list, or delete entries, each bound by the
 * key mediaType, mediaId and region. Every call goes through performSuspending, whose first flag
 * marks the call read-only and second asks for a transaction: reads pass (true, false) and writes
 * pass (false, true). replaceAvailability runs the interface's default body inside one
 * transaction, so the writes it makes through these methods commit or roll back together.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.WatchProviderAvailabilityEntity
import com.torririo.seriesorganizer.data.local.entity.WatchProviderEntryEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "REMOVAL")
public class WatchProviderDao_Impl(
  private val db: RoomDatabase,
) : WatchProviderDao {
  /**
   * Upsert for availability rows: the adapter tries the INSERT first and, on a uniqueness
   * conflict, runs the UPDATE for the same entity instead.
   */
  private val availabilityUpsertAdapter: EntityUpsertAdapter<WatchProviderAvailabilityEntity>

  private val entryUpsertAdapter: EntityUpsertAdapter<WatchProviderEntryEntity>
  init {
    this.availabilityUpsertAdapter = EntityUpsertAdapter<WatchProviderAvailabilityEntity>(object : EntityInsertAdapter<WatchProviderAvailabilityEntity>() {
      // The placeholder order must match the indices used in bind below (1 to 5). Reordering one
      // without the other would silently put values into the wrong columns.
      protected override fun createQuery(): String = "INSERT INTO `watch_provider_availability` (`mediaType`,`mediaId`,`region`,`link`,`fetchedAtEpochMillis`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WatchProviderAvailabilityEntity) {
        statement.bindText(1, entity.mediaType)
        // The Int id is widened to Long because SQLite statements bind integers as 64-bit values.
        statement.bindLong(2, entity.mediaId.toLong())
        statement.bindText(3, entity.region)
        val _tmpLink: String? = entity.link
        // link is the only nullable column here. A null is bound as SQL NULL, since bindText needs
        // a non-null string.
        if (_tmpLink == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLink)
        }
        statement.bindLong(5, entity.fetchedAtEpochMillis)
      }
    }, object : EntityDeleteOrUpdateAdapter<WatchProviderAvailabilityEntity>() {
      // The WHERE key (mediaType, mediaId, region) identifies the conflicting row. For example, a
      // second upsert of ("movie", 42, "US") rewrites that row's link and fetchedAtEpochMillis in
      // place instead of adding a row.
      protected override fun createQuery(): String = "UPDATE `watch_provider_availability` SET `mediaType` = ?,`mediaId` = ?,`region` = ?,`link` = ?,`fetchedAtEpochMillis` = ? WHERE `mediaType` = ? AND `mediaId` = ? AND `region` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WatchProviderAvailabilityEntity) {
        statement.bindText(1, entity.mediaType)
        statement.bindLong(2, entity.mediaId.toLong())
        statement.bindText(3, entity.region)
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLink)
        }
        statement.bindLong(5, entity.fetchedAtEpochMillis)
        // Indices 6 to 8 repeat the key fields from the same entity. The SET clause therefore
        // writes identical key values back, and only link and fetchedAtEpochMillis really change.
        statement.bindText(6, entity.mediaType)
        statement.bindLong(7, entity.mediaId.toLong())
        statement.bindText(8, entity.region)
      }
    })
    // Same insert-then-update scheme for provider entries. The UPDATE's WHERE key adds category
    // and providerId to the availability key.
    this.entryUpsertAdapter = EntityUpsertAdapter<WatchProviderEntryEntity>(object : EntityInsertAdapter<WatchProviderEntryEntity>() {
      // Eight placeholders, bound 1 to 8 in this order. logoPath is the only column that may be
      // NULL.
      protected override fun createQuery(): String = "INSERT INTO `watch_provider_entries` (`mediaType`,`mediaId`,`region`,`category`,`providerId`,`providerName`,`logoPath`,`displayPriority`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WatchProviderEntryEntity) {
        statement.bindText(1, entity.mediaType)
        statement.bindLong(2, entity.mediaId.toLong())
        statement.bindText(3, entity.region)
        statement.bindText(4, entity.category)
        statement.bindLong(5, entity.providerId.toLong())
        statement.bindText(6, entity.providerName)
        val _tmpLogoPath: String? = entity.logoPath
        if (_tmpLogoPath == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLogoPath)
        }
        statement.bindLong(8, entity.displayPriority.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<WatchProviderEntryEntity>() {
      // One media/region can hold several rows, one per (category, providerId) pair. Only
      // providerName, logoPath and displayPriority differ between an update and the existing row.
      protected override fun createQuery(): String = "UPDATE `watch_provider_entries` SET `mediaType` = ?,`mediaId` = ?,`region` = ?,`category` = ?,`providerId` = ?,`providerName` = ?,`logoPath` = ?,`displayPriority` = ? WHERE `mediaType` = ? AND `mediaId` = ? AND `region` = ? AND `category` = ? AND `providerId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WatchProviderEntryEntity) {
        statement.bindText(1, entity.mediaType)
        statement.bindLong(2, entity.mediaId.toLong())
        statement.bindText(3, entity.region)
        statement.bindText(4, entity.category)
        statement.bindLong(5, entity.providerId.toLong())
        statement.bindText(6, entity.providerName)
        val _tmpLogoPath: String? = entity.logoPath
        if (_tmpLogoPath == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLogoPath)
        }
        statement.bindLong(8, entity.displayPriority.toLong())
        // Indices 9 to 13 bind the five key fields again for the WHERE clause.
        statement.bindText(9, entity.mediaType)
        statement.bindLong(10, entity.mediaId.toLong())
        statement.bindText(11, entity.region)
        statement.bindText(12, entity.category)
        statement.bindLong(13, entity.providerId.toLong())
      }
    })
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun replaceAvailability(availability: WatchProviderAvailabilityEntity, entries: List<WatchProviderEntryEntity>): Unit = performInTransactionSuspending(db) {
    // Calls the default body declared in the WatchProviderDao interface. Any exception it throws
    // aborts the surrounding transaction, so a partial replace is not committed.
    super@WatchProviderDao_Impl.replaceAvailability(availability, entries)
  }

  /**
   * Writes one availability row as a non-read-only transaction.
   */
  public override suspend fun upsertAvailability(availability: WatchProviderAvailabilityEntity): Unit = performSuspending(db, false, true) { _connection ->
    availabilityUpsertAdapter.upsert(_connection, availability)
  }

  /**
   * Upserts each entry in list order within one transaction. An empty list writes nothing.
   */
  public override suspend fun upsertEntries(entries: List<WatchProviderEntryEntity>): Unit = performSuspending(db, false, true) { _connection ->
    entryUpsertAdapter.upsert(_connection, entries)
  }

  public override suspend fun getAvailability(
    mediaType: String,
    mediaId: Int,
    region: String,
  ): WatchProviderAvailabilityEntity? {
    // trimMargin drops everything up to each '|', so the SQL keeps its own indentation and line
    // breaks. LIMIT 1 caps the read at one row.
    val _sql: String = """
        |
        |        SELECT *
        |        FROM watch_provider_availability
        |        WHERE mediaType = ?
        |          AND mediaId = ?
        |          AND region = ?
        |        LIMIT 1
        |        
        """.trimMargin()
    // Read-only call without a transaction. The statement is prepared on the connection supplied
    // to the block.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Argument indices follow the order of the '?' placeholders: mediaType, then mediaId, then
        // region.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, mediaType)
        _argIndex = 2
        _stmt.bindLong(_argIndex, mediaId.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, region)
        // Columns are looked up by name because SELECT * does not fix their positions in the query
        // text. The lookup throws if a column is absent.
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfFetchedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "fetchedAtEpochMillis")
        val _result: WatchProviderAvailabilityEntity?
        if (_stmt.step()) {
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpMediaId: Int
          // The stored 64-bit value is narrowed back to Int. Values outside the Int range would
          // wrap instead of failing.
          _tmpMediaId = _stmt.getLong(_columnIndexOfMediaId).toInt()
          val _tmpRegion: String
          _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpFetchedAtEpochMillis: Long
          _tmpFetchedAtEpochMillis = _stmt.getLong(_columnIndexOfFetchedAtEpochMillis)
          _result = WatchProviderAvailabilityEntity(_tmpMediaType,_tmpMediaId,_tmpRegion,_tmpLink,_tmpFetchedAtEpochMillis)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when binding or reading
        // throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getEntries(
    mediaType: String,
    mediaId: Int,
    region: String,
  ): List<WatchProviderEntryEntity> {
    // The ORDER BY groups rows by category, then by displayPriority, with providerName breaking
    // ties. For example, priorities 1 and 3 in the same category come out as 1, 3, and two rows at
    // priority 2 are sorted by name.
    val _sql: String = """
        |
        |        SELECT *
        |        FROM watch_provider_entries
        |        WHERE mediaType = ?
        |          AND mediaId = ?
        |          AND region = ?
        |        ORDER BY category ASC, displayPriority ASC, providerName ASC
        |        
        """.trimMargin()
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, mediaType)
        _argIndex = 2
        _stmt.bindLong(_argIndex, mediaId.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, region)
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfProviderId: Int = getColumnIndexOrThrow(_stmt, "providerId")
        val _columnIndexOfProviderName: Int = getColumnIndexOrThrow(_stmt, "providerName")
        val _columnIndexOfLogoPath: Int = getColumnIndexOrThrow(_stmt, "logoPath")
        val _columnIndexOfDisplayPriority: Int = getColumnIndexOrThrow(_stmt, "displayPriority")
        val _result: MutableList<WatchProviderEntryEntity> = mutableListOf()
        // Reads every matching row. When nothing matches, the result is an empty list, never null.
        while (_stmt.step()) {
          val _item: WatchProviderEntryEntity
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpMediaId: Int
          // Integer columns are read as Long and narrowed to Int to match the entity fields.
          _tmpMediaId = _stmt.getLong(_columnIndexOfMediaId).toInt()
          val _tmpRegion: String
          _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpProviderId: Int
          _tmpProviderId = _stmt.getLong(_columnIndexOfProviderId).toInt()
          val _tmpProviderName: String
          _tmpProviderName = _stmt.getText(_columnIndexOfProviderName)
          val _tmpLogoPath: String?
          if (_stmt.isNull(_columnIndexOfLogoPath)) {
            _tmpLogoPath = null
          } else {
            _tmpLogoPath = _stmt.getText(_columnIndexOfLogoPath)
          }
          val _tmpDisplayPriority: Int
          _tmpDisplayPriority = _stmt.getLong(_columnIndexOfDisplayPriority).toInt()
          // Arguments are passed positionally, so their order must match the entity constructor:
          // mediaType, mediaId, region, category, providerId, providerName, logoPath,
          // displayPriority.
          _item = WatchProviderEntryEntity(_tmpMediaType,_tmpMediaId,_tmpRegion,_tmpCategory,_tmpProviderId,_tmpProviderName,_tmpLogoPath,_tmpDisplayPriority)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteEntries(
    mediaType: String,
    mediaId: Int,
    region: String,
  ) {
    // Removes every entry for the key, whatever its category or providerId. The availability row
    // in the other table is left untouched.
    val _sql: String = """
        |
        |        DELETE FROM watch_provider_entries
        |        WHERE mediaType = ?
        |          AND mediaId = ?
        |          AND region = ?
        |        
        """.trimMargin()
    // A write call in a transaction, so the delete is applied as a unit.
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, mediaType)
        _argIndex = 2
        _stmt.bindLong(_argIndex, mediaId.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, region)
        // One step executes the DELETE. Matching zero rows is not an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty, so this DAO declares no column or return-type converters that must be
   * supplied.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
