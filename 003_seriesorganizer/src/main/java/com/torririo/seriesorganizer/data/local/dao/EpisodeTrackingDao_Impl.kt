/*
 * Reads and writes per-profile episode watch records in the `episode_tracking` table through Room.
 * Both write methods share one upsert adapter, which tries the INSERT and, when a row with the
 * same profileId, tvShowId and episodeId already exists, runs the UPDATE instead. The three reads
 * share the same row mapping: columns are found by name, integers are read as Long and narrowed to
 * Int, and a NULL last-watched time stays null. `observeForProfile` is a Flow that re-runs
 * whenever the table changes. `getForTvShow` and `get` are one-shot suspending reads.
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
import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class EpisodeTrackingDao_Impl(
  private val __db: RoomDatabase,
) : EpisodeTrackingDao {
  /**
   * The only write path in this class: `upsert` and `upsertAll` both go through this adapter. The
   * insert statement runs first, and the update statement below is the fallback when the row's key
   * already exists.
   */
  private val __upsertAdapterOfEpisodeTrackingEntity: EntityUpsertAdapter<EpisodeTrackingEntity> =
      EntityUpsertAdapter<EpisodeTrackingEntity>(object : EntityInsertAdapter<EpisodeTrackingEntity>() {
    // The seven placeholders follow the column list, so bind positions 1 to 7 in `bind` must keep
    // this exact order.
    protected override fun createQuery(): String = "INSERT INTO `episode_tracking` (`profileId`,`tvShowId`,`episodeId`,`seasonNumber`,`episodeNumber`,`watchCount`,`lastWatchedAtEpochMillis`) VALUES (?,?,?,?,?,?,?)"

    // Int fields are widened to Long because the statement binds integers as 64-bit values.
    protected override fun bind(statement: SQLiteStatement, entity: EpisodeTrackingEntity) {
      statement.bindText(1, entity.profileId)
      statement.bindLong(2, entity.tvShowId.toLong())
      statement.bindLong(3, entity.episodeId.toLong())
      statement.bindLong(4, entity.seasonNumber.toLong())
      statement.bindLong(5, entity.episodeNumber.toLong())
      statement.bindLong(6, entity.watchCount.toLong())
      val _tmpLastWatchedAtEpochMillis: Long? = entity.lastWatchedAtEpochMillis
      // A record with no last-watched time is stored as SQL NULL rather than a number, and the
      // reads turn it back into null.
      if (_tmpLastWatchedAtEpochMillis == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmpLastWatchedAtEpochMillis)
      }
    }
  }, object : EntityDeleteOrUpdateAdapter<EpisodeTrackingEntity>() {
    // The three columns in the WHERE clause identify a row, so the SET part writes them back
    // unchanged and only the other four columns really change.
    protected override fun createQuery(): String = "UPDATE `episode_tracking` SET `profileId` = ?,`tvShowId` = ?,`episodeId` = ?,`seasonNumber` = ?,`episodeNumber` = ?,`watchCount` = ?,`lastWatchedAtEpochMillis` = ? WHERE `profileId` = ? AND `tvShowId` = ? AND `episodeId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: EpisodeTrackingEntity) {
      statement.bindText(1, entity.profileId)
      statement.bindLong(2, entity.tvShowId.toLong())
      statement.bindLong(3, entity.episodeId.toLong())
      statement.bindLong(4, entity.seasonNumber.toLong())
      statement.bindLong(5, entity.episodeNumber.toLong())
      statement.bindLong(6, entity.watchCount.toLong())
      val _tmpLastWatchedAtEpochMillis: Long? = entity.lastWatchedAtEpochMillis
      if (_tmpLastWatchedAtEpochMillis == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmpLastWatchedAtEpochMillis)
      }
      // Positions 8 to 10 repeat the key from the same entity. This makes the update hit exactly
      // the row that the failed insert collided with.
      statement.bindText(8, entity.profileId)
      statement.bindLong(9, entity.tvShowId.toLong())
      statement.bindLong(10, entity.episodeId.toLong())
    }
  })

  /**
   * Runs as a writable connection inside a transaction.
   */
  public override suspend fun upsert(tracking: EpisodeTrackingEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfEpisodeTrackingEntity.upsert(_connection, tracking)
  }

  /**
   * The whole list is written in one transaction, so an exception partway through leaves none of
   * the list committed. Each item is inserted, or updated if its key exists.
   */
  public override suspend fun upsertAll(tracking: List<EpisodeTrackingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfEpisodeTrackingEntity.upsert(_connection, tracking)
  }

  /**
   * Emits the full list of a profile's records, and emits an empty list when there are none. It
   * emits again after each change to the table, so callers receive whole lists and not diffs.
   */
  public override fun observeForProfile(profileId: String): Flow<List<EpisodeTrackingEntity>> {
    val _sql: String = """
        |
        |        SELECT *
        |        FROM episode_tracking
        |        WHERE profileId = ?
        |        
        """.trimMargin()
    // Only `episode_tracking` is watched, so writes made through `upsert` here cause this query to
    // run again.
    return createFlow(__db, false, arrayOf("episode_tracking")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // Positions are resolved by name once per run, because `SELECT *` fixes no column order.
        // If a column is missing, this throws before any row is read.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
        val _columnIndexOfEpisodeId: Int = getColumnIndexOrThrow(_stmt, "episodeId")
        val _columnIndexOfSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "seasonNumber")
        val _columnIndexOfEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "episodeNumber")
        val _columnIndexOfWatchCount: Int = getColumnIndexOrThrow(_stmt, "watchCount")
        val _columnIndexOfLastWatchedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "lastWatchedAtEpochMillis")
        val _result: MutableList<EpisodeTrackingEntity> = mutableListOf()
        // `step` advances one row at a time and returns false once the rows are used up.
        while (_stmt.step()) {
          val _item: EpisodeTrackingEntity
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpTvShowId: Int
          _tmpTvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt()
          val _tmpEpisodeId: Int
          _tmpEpisodeId = _stmt.getLong(_columnIndexOfEpisodeId).toInt()
          val _tmpSeasonNumber: Int
          _tmpSeasonNumber = _stmt.getLong(_columnIndexOfSeasonNumber).toInt()
          val _tmpEpisodeNumber: Int
          _tmpEpisodeNumber = _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
          val _tmpWatchCount: Int
          _tmpWatchCount = _stmt.getLong(_columnIndexOfWatchCount).toInt()
          val _tmpLastWatchedAtEpochMillis: Long?
          if (_stmt.isNull(_columnIndexOfLastWatchedAtEpochMillis)) {
            _tmpLastWatchedAtEpochMillis = null
          } else {
            _tmpLastWatchedAtEpochMillis = _stmt.getLong(_columnIndexOfLastWatchedAtEpochMillis)
          }
          // Arguments are positional: profileId, tvShowId, episodeId, seasonNumber, episodeNumber,
          // watchCount, lastWatchedAtEpochMillis.
          _item = EpisodeTrackingEntity(_tmpProfileId,_tmpTvShowId,_tmpEpisodeId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchCount,_tmpLastWatchedAtEpochMillis)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single read-only query outside a transaction. It returns every record for one show under one
   * profile, or an empty list.
   */
  public override suspend fun getForTvShow(profileId: String, tvShowId: Int): List<EpisodeTrackingEntity> {
    val _sql: String = """
        |
        |        SELECT *
        |        FROM episode_tracking
        |        WHERE profileId = ?
        |        AND tvShowId = ?
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        // Position 2 is the show id, widened to Long like all Int arguments.
        _stmt.bindLong(_argIndex, tvShowId.toLong())
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
        val _columnIndexOfEpisodeId: Int = getColumnIndexOrThrow(_stmt, "episodeId")
        val _columnIndexOfSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "seasonNumber")
        val _columnIndexOfEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "episodeNumber")
        val _columnIndexOfWatchCount: Int = getColumnIndexOrThrow(_stmt, "watchCount")
        val _columnIndexOfLastWatchedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "lastWatchedAtEpochMillis")
        val _result: MutableList<EpisodeTrackingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: EpisodeTrackingEntity
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpTvShowId: Int
          _tmpTvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt()
          val _tmpEpisodeId: Int
          _tmpEpisodeId = _stmt.getLong(_columnIndexOfEpisodeId).toInt()
          val _tmpSeasonNumber: Int
          _tmpSeasonNumber = _stmt.getLong(_columnIndexOfSeasonNumber).toInt()
          val _tmpEpisodeNumber: Int
          _tmpEpisodeNumber = _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
          val _tmpWatchCount: Int
          _tmpWatchCount = _stmt.getLong(_columnIndexOfWatchCount).toInt()
          val _tmpLastWatchedAtEpochMillis: Long?
          if (_stmt.isNull(_columnIndexOfLastWatchedAtEpochMillis)) {
            _tmpLastWatchedAtEpochMillis = null
          } else {
            _tmpLastWatchedAtEpochMillis = _stmt.getLong(_columnIndexOfLastWatchedAtEpochMillis)
          }
          _item = EpisodeTrackingEntity(_tmpProfileId,_tmpTvShowId,_tmpEpisodeId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchCount,_tmpLastWatchedAtEpochMillis)
          _result.add(_item)
        }
        // Rows come back in whatever order SQLite returns them, because the query has no ORDER BY.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up the record by all three key columns. It returns null when no row matches.
   */
  public override suspend fun get(
    profileId: String,
    tvShowId: Int,
    episodeId: Int,
  ): EpisodeTrackingEntity? {
    val _sql: String = """
        |
        |        SELECT * FROM episode_tracking
        |        WHERE profileId = ? AND tvShowId = ?
        |        AND episodeId = ?
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, tvShowId.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, episodeId.toLong())
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
        val _columnIndexOfEpisodeId: Int = getColumnIndexOrThrow(_stmt, "episodeId")
        val _columnIndexOfSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "seasonNumber")
        val _columnIndexOfEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "episodeNumber")
        val _columnIndexOfWatchCount: Int = getColumnIndexOrThrow(_stmt, "watchCount")
        val _columnIndexOfLastWatchedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "lastWatchedAtEpochMillis")
        val _result: EpisodeTrackingEntity?
        if (_stmt.step()) {
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpTvShowId: Int
          _tmpTvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt()
          val _tmpEpisodeId: Int
          _tmpEpisodeId = _stmt.getLong(_columnIndexOfEpisodeId).toInt()
          val _tmpSeasonNumber: Int
          _tmpSeasonNumber = _stmt.getLong(_columnIndexOfSeasonNumber).toInt()
          val _tmpEpisodeNumber: Int
          _tmpEpisodeNumber = _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
          val _tmpWatchCount: Int
          _tmpWatchCount = _stmt.getLong(_columnIndexOfWatchCount).toInt()
          val _tmpLastWatchedAtEpochMillis: Long?
          if (_stmt.isNull(_columnIndexOfLastWatchedAtEpochMillis)) {
            _tmpLastWatchedAtEpochMillis = null
          } else {
            _tmpLastWatchedAtEpochMillis = _stmt.getLong(_columnIndexOfLastWatchedAtEpochMillis)
          }
          _result = EpisodeTrackingEntity(_tmpProfileId,_tmpTvShowId,_tmpEpisodeId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchCount,_tmpLastWatchedAtEpochMillis)
        } else {
          _result = null
        }
        // Either the mapped entity or null is returned, and the statement is still closed in
        // `finally`.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty because every column maps directly to a text, integer or nullable integer
   * value, so no type converters are needed.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
