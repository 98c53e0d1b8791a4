/*
 * Stores and reads release timelines in the movie_release_timelines table, one row per movie and
 * region, through a Room database. The constructor builds one upsert adapter that pairs an INSERT
 * with an UPDATE keyed on movieId and region, and upsert hands each entity to that adapter inside
 * a write transaction. get runs a parameterized SELECT on a read-only connection and maps the
 * first row back into an entity. The three date columns are nullable text, written and read as SQL
 * NULL when absent, while movieId and the fetch timestamp are stored as integers.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.MovieReleaseTimelineEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
class MovieReleaseTimelineDao_Impl(
  __db: RoomDatabase,
) : MovieReleaseTimelineDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every upsert call, so the SQL strings are created a single
   * time.
   */
  private val __upsertAdapterOfMovieReleaseTimelineEntity: EntityUpsertAdapter<MovieReleaseTimelineEntity>
init {
    this.__db = __db
    // Room's upsert adapter tries the INSERT first and runs the UPDATE only when the insert hits a
    // unique-key conflict.
    this.__upsertAdapterOfMovieReleaseTimelineEntity = EntityUpsertAdapter<MovieReleaseTimelineEntity>(object : EntityInsertAdapter<MovieReleaseTimelineEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `movie_release_timelines` (`movieId`,`region`,`theatricalDate`,`digitalDate`,`physicalDate`,`fetchedAtEpochMillis`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MovieReleaseTimelineEntity) {
        // The Int movieId is widened to Long for bindLong, and get narrows it back with toInt;
        // placeholders 1 to 6 follow the column order of the INSERT.
        statement.bindLong(1, entity.movieId.toLong())
        statement.bindText(2, entity.region)
        val _tmpTheatricalDate: String? = entity.theatricalDate
        // A null date is bound with bindNull so the column holds SQL NULL, because bindText takes
        // only a non-null String.
        if (_tmpTheatricalDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTheatricalDate)
        }
        val _tmpDigitalDate: String? = entity.digitalDate
        if (_tmpDigitalDate == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDigitalDate)
        }
        val _tmpPhysicalDate: String? = entity.physicalDate
        if (_tmpPhysicalDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPhysicalDate)
        }
        statement.bindLong(6, entity.fetchedAtEpochMillis)
      }
    }
, object : EntityDeleteOrUpdateAdapter<MovieReleaseTimelineEntity>() {
      // The SET clause rewrites every column, including the key columns, with the entity's own
      // values, so the key of the matched row stays the same.
      protected override fun createQuery(): String = "UPDATE `movie_release_timelines` SET `movieId` = ?,`region` = ?,`theatricalDate` = ?,`digitalDate` = ?,`physicalDate` = ?,`fetchedAtEpochMillis` = ? WHERE `movieId` = ? AND `region` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MovieReleaseTimelineEntity) {
        statement.bindLong(1, entity.movieId.toLong())
        statement.bindText(2, entity.region)
        val _tmpTheatricalDate: String? = entity.theatricalDate
        if (_tmpTheatricalDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTheatricalDate)
        }
        val _tmpDigitalDate: String? = entity.digitalDate
        if (_tmpDigitalDate == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDigitalDate)
        }
        val _tmpPhysicalDate: String? = entity.physicalDate
        if (_tmpPhysicalDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPhysicalDate)
        }
        statement.bindLong(6, entity.fetchedAtEpochMillis)
        // Placeholders 7 and 8 fill the WHERE clause with the same movieId and region, so the
        // update hits the row whose insert conflicted.
        statement.bindLong(7, entity.movieId.toLong())
        statement.bindText(8, entity.region)
      }
    }
)
  }

  /**
   * The flags request a writable connection (not read-only) inside a transaction, so the insert
   * attempt and any fallback update run as one unit.
   */
  public override suspend fun upsert(entity: MovieReleaseTimelineEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMovieReleaseTimelineEntity.upsert(_connection, entity)
  }

  public override suspend fun get(movieId: Int, region: String): MovieReleaseTimelineEntity? {
    val _sql: String = "SELECT * FROM movie_release_timelines WHERE movieId = ? AND region = ?"
    // The flags request a read-only connection without a transaction, which is enough for this
    // single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, movieId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, region)
        // Columns are looked up by name because the query uses SELECT *, and a missing column
        // throws instead of reading the wrong index.
        val _columnIndexOfMovieId: Int = getColumnIndexOrThrow(_stmt, "movieId")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfTheatricalDate: Int = getColumnIndexOrThrow(_stmt, "theatricalDate")
        val _columnIndexOfDigitalDate: Int = getColumnIndexOrThrow(_stmt, "digitalDate")
        val _columnIndexOfPhysicalDate: Int = getColumnIndexOrThrow(_stmt, "physicalDate")
        val _columnIndexOfFetchedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "fetchedAtEpochMillis")
        val _result: MovieReleaseTimelineEntity?
        if (_stmt.step()) {
          val _tmpMovieId: Int
          _tmpMovieId = _stmt.getLong(_columnIndexOfMovieId).toInt()
          val _tmpRegion: String
          _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          val _tmpTheatricalDate: String?
          if (_stmt.isNull(_columnIndexOfTheatricalDate)) {
            _tmpTheatricalDate = null
          } else {
            _tmpTheatricalDate = _stmt.getText(_columnIndexOfTheatricalDate)
          }
          val _tmpDigitalDate: String?
          if (_stmt.isNull(_columnIndexOfDigitalDate)) {
            _tmpDigitalDate = null
          } else {
            _tmpDigitalDate = _stmt.getText(_columnIndexOfDigitalDate)
          }
          val _tmpPhysicalDate: String?
          if (_stmt.isNull(_columnIndexOfPhysicalDate)) {
            _tmpPhysicalDate = null
          } else {
            _tmpPhysicalDate = _stmt.getText(_columnIndexOfPhysicalDate)
          }
          val _tmpFetchedAtEpochMillis: Long
          _tmpFetchedAtEpochMillis = _stmt.getLong(_columnIndexOfFetchedAtEpochMillis)
          // The constructor arguments are positional and must stay in the entity's declared order.
          _result = MovieReleaseTimelineEntity(_tmpMovieId,_tmpRegion,_tmpTheatricalDate,_tmpDigitalDate,_tmpPhysicalDate,_tmpFetchedAtEpochMillis)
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

  public companion object {
    /**
     * Both lists are empty because every column maps straight to Int, Long or String, so no type
     * converters are needed.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
