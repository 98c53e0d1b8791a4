/*
 * Stores and reads per-profile tracking rows for TV shows in the tv_show_tracking SQLite table
 * through Room. Writes go through one upsert adapter built in the init block, which binds the
 * seven entity fields in the same column order for both its insert and its update statement. Reads
 * come in two forms: a Flow that re-runs its query for one profile whenever that table changes,
 * and a suspending lookup of one row by profile and show id. Both read paths map rows back into
 * TvShowTrackingEntity the same way, turning 0/1 integers into booleans and SQL NULL into a null
 * timestamp. The database passed to the constructor is the only shared state, and each call
 * prepares and closes its own statement.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class TvShowTrackingDao_Impl(
  __db: RoomDatabase,
) : TvShowTrackingDao {
  /**
   * Database that every read and write in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an insert with an update; Room's upsert tries the insert first and runs the update when
   * the insert hits a unique-key conflict.
   */
  private val __upsertAdapterOfTvShowTrackingEntity: EntityUpsertAdapter<TvShowTrackingEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfTvShowTrackingEntity = EntityUpsertAdapter<TvShowTrackingEntity>(object :
        EntityInsertAdapter<TvShowTrackingEntity>() {
      // Placeholder order here must match the bind indices 1 to 7 below; reordering columns in one
      // place without the other writes values into the wrong columns.
      override fun createQuery(): String = "INSERT INTO `tv_show_tracking` (`profileId`,`tvShowId`,`isFavorite`,`isArchived`,`notificationOverride`,`timesWatched`,`lastWatchedAtEpochMillis`) VALUES (?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: TvShowTrackingEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindLong(2, entity.tvShowId.toLong())
        // Booleans are stored as integers, so isFavorite true binds 1 and false binds 0.
        val _tmp: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isArchived) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindText(5, entity.notificationOverride)
        statement.bindLong(6, entity.timesWatched.toLong())
        // A null timestamp must be bound as SQL NULL, since bindLong only takes a non-null Long.
        val _tmpLastWatchedAtEpochMillis: Long? = entity.lastWatchedAtEpochMillis
        if (_tmpLastWatchedAtEpochMillis == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpLastWatchedAtEpochMillis)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<TvShowTrackingEntity>() {
      // Placeholders 1 to 7 are the new values; 8 and 9 select the row by its profileId and
      // tvShowId pair.
      override fun createQuery(): String = "UPDATE `tv_show_tracking` SET `profileId` = ?,`tvShowId` = ?,`isFavorite` = ?,`isArchived` = ?,`notificationOverride` = ?,`timesWatched` = ?,`lastWatchedAtEpochMillis` = ? WHERE `profileId` = ? AND `tvShowId` = ?"

      override fun bind(statement: SQLiteStatement, entity: TvShowTrackingEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindLong(2, entity.tvShowId.toLong())
        val _tmp: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isArchived) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindText(5, entity.notificationOverride)
        statement.bindLong(6, entity.timesWatched.toLong())
        val _tmpLastWatchedAtEpochMillis: Long? = entity.lastWatchedAtEpochMillis
        if (_tmpLastWatchedAtEpochMillis == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpLastWatchedAtEpochMillis)
        }
        // The WHERE keys come from the same entity, so the update rewrites the row with these keys
        // and sets both key columns to the values they already hold.
        statement.bindText(8, entity.profileId)
        statement.bindLong(9, entity.tvShowId.toLong())
      }
    })
  }

  /**
   * Runs as a writable transaction, so the insert attempt and any fallback update happen together.
   */
  public override suspend fun upsert(tracking: TvShowTrackingEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTvShowTrackingEntity.upsert(_connection, tracking)
  }

  /**
   * The Flow watches the tv_show_tracking table and re-runs the query after each change to it; a
   * profile with no rows emits an empty list.
   */
  public override fun observeForProfile(profileId: String): Flow<List<TvShowTrackingEntity>> {
    // trimMargin strips everything up to each bar, leaving only blank lines and indentation around
    // the SQL, which SQLite ignores.
    val _sql: String = """
        |
        |        SELECT *
        |        FROM tv_show_tracking
        |        WHERE profileId = ?
        |        
        """.trimMargin()
    return createFlow(__db, false, arrayOf("tv_show_tracking")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // Column positions are looked up by name once, before stepping, and a missing column
        // throws instead of reading the wrong slot.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
        val _columnIndexOfNotificationOverride: Int = getColumnIndexOrThrow(_stmt, "notificationOverride")
        val _columnIndexOfTimesWatched: Int = getColumnIndexOrThrow(_stmt, "timesWatched")
        val _columnIndexOfLastWatchedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "lastWatchedAtEpochMillis")
        val _result: MutableList<TvShowTrackingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TvShowTrackingEntity
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpTvShowId: Int
          // The stored value is read as a Long and narrowed to Int, matching the Int that was
          // widened on write.
          _tmpTvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt()
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          // Any nonzero value reads as true, so a stored 1 gives true and 0 gives false.
          _tmpIsFavorite = _tmp != 0
          val _tmpIsArchived: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsArchived).toInt()
          _tmpIsArchived = _tmp_1 != 0
          val _tmpNotificationOverride: String
          _tmpNotificationOverride = _stmt.getText(_columnIndexOfNotificationOverride)
          val _tmpTimesWatched: Int
          _tmpTimesWatched = _stmt.getLong(_columnIndexOfTimesWatched).toInt()
          val _tmpLastWatchedAtEpochMillis: Long?
          if (_stmt.isNull(_columnIndexOfLastWatchedAtEpochMillis)) {
            _tmpLastWatchedAtEpochMillis = null
          } else {
            _tmpLastWatchedAtEpochMillis = _stmt.getLong(_columnIndexOfLastWatchedAtEpochMillis)
          }
          _item = TvShowTrackingEntity(_tmpProfileId,_tmpTvShowId,_tmpIsFavorite,_tmpIsArchived,_tmpNotificationOverride,_tmpTimesWatched,_tmpLastWatchedAtEpochMillis)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or row mapping
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs read-only and outside a transaction; LIMIT 1 means at most one step is ever needed.
   */
  public override suspend fun get(profileId: String, tvShowId: Int): TvShowTrackingEntity? {
    val _sql: String = """
        |
        |        SELECT *
        |        FROM tv_show_tracking
        |        WHERE profileId = ?
        |        AND tvShowId = ?
        |        LIMIT 1
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // Bind indices are 1-based, so the second placeholder, tvShowId, takes index 2.
        _argIndex = 2
        _stmt.bindLong(_argIndex, tvShowId.toLong())
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
        val _columnIndexOfNotificationOverride: Int = getColumnIndexOrThrow(_stmt, "notificationOverride")
        val _columnIndexOfTimesWatched: Int = getColumnIndexOrThrow(_stmt, "timesWatched")
        val _columnIndexOfLastWatchedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "lastWatchedAtEpochMillis")
        val _result: TvShowTrackingEntity?
        if (_stmt.step()) {
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpTvShowId: Int
          _tmpTvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt()
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp != 0
          val _tmpIsArchived: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsArchived).toInt()
          _tmpIsArchived = _tmp_1 != 0
          val _tmpNotificationOverride: String
          _tmpNotificationOverride = _stmt.getText(_columnIndexOfNotificationOverride)
          val _tmpTimesWatched: Int
          _tmpTimesWatched = _stmt.getLong(_columnIndexOfTimesWatched).toInt()
          val _tmpLastWatchedAtEpochMillis: Long?
          if (_stmt.isNull(_columnIndexOfLastWatchedAtEpochMillis)) {
            _tmpLastWatchedAtEpochMillis = null
          } else {
            _tmpLastWatchedAtEpochMillis = _stmt.getLong(_columnIndexOfLastWatchedAtEpochMillis)
          }
          _result = TvShowTrackingEntity(_tmpProfileId,_tmpTvShowId,_tmpIsFavorite,_tmpIsArchived,_tmpNotificationOverride,_tmpTimesWatched,_tmpLastWatchedAtEpochMillis)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Both lists are empty, so this DAO declares no extra column or return-type converter classes.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
