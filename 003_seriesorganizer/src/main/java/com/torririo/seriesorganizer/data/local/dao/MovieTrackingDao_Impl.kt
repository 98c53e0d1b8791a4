/*
 * Stores and reads per-profile movie tracking rows in the movie_tracking table through Room, keyed
 * by profileId and movieId. Writes go through an upsert adapter built in init from an insert
 * adapter and an update adapter whose UPDATE matches on the same two key columns. Room's
 * EntityUpsertAdapter tries the insert first and runs the update when the insert hits a
 * unique-constraint conflict. Both reads prepare a statement, bind the ids, find columns by name,
 * map rows to MovieTrackingEntity and close the statement in finally. observeForProfile re-queries
 * whenever movie_tracking changes, while get runs once.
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
import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class MovieTrackingDao_Impl(
  __db: RoomDatabase,
) : MovieTrackingDao {
  private val __db: RoomDatabase

  /**
   * Holds the insert and update adapters paired in init; upsert uses it for every write.
   */
  private val __upsertAdapterOfMovieTrackingEntity: EntityUpsertAdapter<MovieTrackingEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfMovieTrackingEntity = EntityUpsertAdapter<MovieTrackingEntity>(object :
        EntityInsertAdapter<MovieTrackingEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `movie_tracking` (`profileId`,`movieId`,`isFavorite`,`isArchived`,`watchCount`,`lastWatchedAtEpochMillis`) VALUES (?,?,?,?,?,?)"

      // Placeholder indexes 1 to 6 follow the column order in the INSERT text, so reordering
      // either side would put values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: MovieTrackingEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindLong(2, entity.movieId.toLong())
        // Booleans are stored as integers, for example isFavorite true binds 1 and false binds 0.
        val _tmp: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isArchived) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindLong(5, entity.watchCount.toLong())
        val _tmpLastWatchedAtEpochMillis: Long? = entity.lastWatchedAtEpochMillis
        // A missing last-watched time becomes SQL NULL rather than 0.
        if (_tmpLastWatchedAtEpochMillis == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpLastWatchedAtEpochMillis)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<MovieTrackingEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `movie_tracking` SET `profileId` = ?,`movieId` = ?,`isFavorite` = ?,`isArchived` = ?,`watchCount` = ?,`lastWatchedAtEpochMillis` = ? WHERE `profileId` = ? AND `movieId` = ?"

      // Slots 1 to 6 fill the SET list in the same order as the insert, and slots 7 and 8 fill the
      // WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: MovieTrackingEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindLong(2, entity.movieId.toLong())
        val _tmp: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isArchived) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindLong(5, entity.watchCount.toLong())
        val _tmpLastWatchedAtEpochMillis: Long? = entity.lastWatchedAtEpochMillis
        if (_tmpLastWatchedAtEpochMillis == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpLastWatchedAtEpochMillis)
        }
        // The WHERE clause uses the entity's own key, so the key columns are rewritten with the
        // same values and only the other four fields change.
        statement.bindText(7, entity.profileId)
        statement.bindLong(8, entity.movieId.toLong())
      }
    })
  }

  /**
   * The arguments request a write (not read-only) inside a transaction, so the insert attempt and
   * any update fallback run as one unit.
   */
  public override suspend fun upsert(tracking: MovieTrackingEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfMovieTrackingEntity.upsert(_connection, tracking)
  }

  /**
   * The Flow emits the full list for the profile, or an empty list when it has no rows, and emits
   * again after any write to movie_tracking.
   */
  public override fun observeForProfile(profileId: String): Flow<List<MovieTrackingEntity>> {
    // trimMargin leaves a leading blank line and indentation, which SQLite treats as whitespace.
    val _sql: String = """
        |
        |        SELECT *
        |        FROM movie_tracking
        |        WHERE profileId = ?
        |        
        """.trimMargin()
    // The table name array is what ties re-emission to changes in movie_tracking, and the false
    // argument means the query runs outside a transaction.
    return createFlow(__db, false, arrayOf("movie_tracking")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // SELECT * gives no fixed column order, so each index is looked up by name, and a missing
        // column throws instead of returning wrong data.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMovieId: Int = getColumnIndexOrThrow(_stmt, "movieId")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
        val _columnIndexOfWatchCount: Int = getColumnIndexOrThrow(_stmt, "watchCount")
        val _columnIndexOfLastWatchedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "lastWatchedAtEpochMillis")
        val _result: MutableList<MovieTrackingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MovieTrackingEntity
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpMovieId: Int
          // The column is read as Long and narrowed to Int, matching the Int movieId the adapters
          // bind.
          _tmpMovieId = _stmt.getLong(_columnIndexOfMovieId).toInt()
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          // Any nonzero stored value reads as true, for example 2 gives true and 0 gives false.
          _tmpIsFavorite = _tmp != 0
          val _tmpIsArchived: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsArchived).toInt()
          _tmpIsArchived = _tmp_1 != 0
          val _tmpWatchCount: Int
          _tmpWatchCount = _stmt.getLong(_columnIndexOfWatchCount).toInt()
          // The NULL check comes before getLong so a never-watched row keeps null instead of
          // reading as 0.
          val _tmpLastWatchedAtEpochMillis: Long?
          if (_stmt.isNull(_columnIndexOfLastWatchedAtEpochMillis)) {
            _tmpLastWatchedAtEpochMillis = null
          } else {
            _tmpLastWatchedAtEpochMillis = _stmt.getLong(_columnIndexOfLastWatchedAtEpochMillis)
          }
          _item =
              MovieTrackingEntity(_tmpProfileId,_tmpMovieId,_tmpIsFavorite,_tmpIsArchived,_tmpWatchCount,_tmpLastWatchedAtEpochMillis)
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
   * The query runs once, read-only and outside a transaction, and returns the matching row or
   * null.
   */
  public override suspend fun `get`(profileId: String, movieId: Int): MovieTrackingEntity? {
    val _sql: String = """
        |
        |        SELECT *
        |        FROM movie_tracking
        |        WHERE profileId = ?
        |        AND movieId = ?
        |        LIMIT 1
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // movieId goes to the second placeholder, after profileId at index 1, matching the order
        // of the two conditions in the WHERE clause.
        _argIndex = 2
        _stmt.bindLong(_argIndex, movieId.toLong())
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMovieId: Int = getColumnIndexOrThrow(_stmt, "movieId")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
        val _columnIndexOfWatchCount: Int = getColumnIndexOrThrow(_stmt, "watchCount")
        val _columnIndexOfLastWatchedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "lastWatchedAtEpochMillis")
        val _result: MovieTrackingEntity?
        if (_stmt.step()) {
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpMovieId: Int
          _tmpMovieId = _stmt.getLong(_columnIndexOfMovieId).toInt()
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp != 0
          val _tmpIsArchived: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsArchived).toInt()
          _tmpIsArchived = _tmp_1 != 0
          val _tmpWatchCount: Int
          _tmpWatchCount = _stmt.getLong(_columnIndexOfWatchCount).toInt()
          val _tmpLastWatchedAtEpochMillis: Long?
          if (_stmt.isNull(_columnIndexOfLastWatchedAtEpochMillis)) {
            _tmpLastWatchedAtEpochMillis = null
          } else {
            _tmpLastWatchedAtEpochMillis = _stmt.getLong(_columnIndexOfLastWatchedAtEpochMillis)
          }
          _result =
              MovieTrackingEntity(_tmpProfileId,_tmpMovieId,_tmpIsFavorite,_tmpIsArchived,_tmpWatchCount,_tmpLastWatchedAtEpochMillis)
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty because every column maps to a text or integer value with no type
   * converter.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
