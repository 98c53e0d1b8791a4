/*
 * Stores and reads viewing activity rows in the SQLite table viewing_activity through Room, one
 * row per watch event keyed by profile and media. Inserts go through one reusable insert adapter
 * that skips a row when it would conflict with an existing one. The two read methods run the same
 * query, newest first: one as a Flow that emits again whenever the table changes, the other as a
 * single suspending read. Deletes remove every event for one profile, media type and media id. All
 * methods share the one RoomDatabase passed to the constructor.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.ViewingActivityEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-signature")
public class ViewingActivityDao_Impl(
  db: RoomDatabase,
) : ViewingActivityDao {
  /**
   * The database every method runs against; it is set once in init and never reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR IGNORE, so an event that conflicts with an existing row is silently skipped
   * rather than replacing it or throwing.
   */
  private val __insertAdapterOfViewingActivityEntity: EntityInsertAdapter<ViewingActivityEntity> =
      object : EntityInsertAdapter<ViewingActivityEntity>() {
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `viewing_activity` (`id`,`profileId`,`mediaType`,`mediaId`,`tvShowId`,`seasonNumber`,`episodeNumber`,`watchedAtEpochMillis`,`isRewatch`) VALUES (?,?,?,?,?,?,?,?,?)"

        // Parameter indexes 1 to 9 follow the column order in createQuery, so a reordered column
        // list needs matching changes here.
        protected override fun bind(statement: SQLiteStatement, entity: ViewingActivityEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.profileId)
          statement.bindText(3, entity.mediaType)
          statement.bindLong(4, entity.mediaId.toLong())
          // The three nullable Ints are bound as SQL NULL when absent, for example a movie event
          // with no show, season or episode.
          val _tmpTvShowId: Int? = entity.tvShowId
          if (_tmpTvShowId == null) {
            statement.bindNull(5)
          } else {
            statement.bindLong(5, _tmpTvShowId.toLong())
          }
          val _tmpSeasonNumber: Int? = entity.seasonNumber
          if (_tmpSeasonNumber == null) {
            statement.bindNull(6)
          } else {
            statement.bindLong(6, _tmpSeasonNumber.toLong())
          }
          val _tmpEpisodeNumber: Int? = entity.episodeNumber
          if (_tmpEpisodeNumber == null) {
            statement.bindNull(7)
          } else {
            statement.bindLong(7, _tmpEpisodeNumber.toLong())
          }
          statement.bindLong(8, entity.watchedAtEpochMillis)
          // SQLite has no boolean type, so isRewatch is stored as 1 for true and 0 for false.
          val _tmp: Int = if (entity.isRewatch) 1 else 0
          statement.bindLong(9, _tmp.toLong())
        }
      }

  init {
    this.__db = db
  }

  /**
   * Runs as a write inside a transaction, with the flags read-only false and transaction true. The
   * returned Long is whatever insertAndReturnId reports for this statement.
   */
  public override suspend fun insertIfAbsent(event: ViewingActivityEntity): Long {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfViewingActivityEntity.insertAndReturnId(_connection, event)
    }
  }

  /**
   * createFlow watches the viewing_activity table and runs the query again after any write to it.
   * Writes for other profiles also trigger a new emission of this profile's list.
   */
  public override fun observeForProfile(profileId: String): Flow<List<ViewingActivityEntity>> {
    // The id DESC tiebreak gives events with the same watchedAtEpochMillis a fixed order between
    // emissions.
    val _sql: String =
        "SELECT * FROM viewing_activity WHERE profileId = ? ORDER BY watchedAtEpochMillis DESC, id DESC"
    return createFlow(__db, false, arrayOf("viewing_activity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // Columns are found by name once, before stepping, so the SELECT * column order does not
        // matter. A missing column throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
        val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
        val _columnIndexOfSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "seasonNumber")
        val _columnIndexOfEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "episodeNumber")
        val _columnIndexOfWatchedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "watchedAtEpochMillis")
        val _columnIndexOfIsRewatch: Int = getColumnIndexOrThrow(_stmt, "isRewatch")
        // The result is empty, not null, when the profile has no rows.
        val _result: MutableList<ViewingActivityEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewingActivityEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpMediaId: Int
          // Integers are read as Long and narrowed with toInt. A stored value outside the Int
          // range would wrap, for example 2147483648 becomes -2147483648.
          _tmpMediaId = _stmt.getLong(_columnIndexOfMediaId).toInt()
          val _tmpTvShowId: Int?
          if (_stmt.isNull(_columnIndexOfTvShowId)) {
            _tmpTvShowId = null
          } else {
            _tmpTvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt()
          }
          val _tmpSeasonNumber: Int?
          if (_stmt.isNull(_columnIndexOfSeasonNumber)) {
            _tmpSeasonNumber = null
          } else {
            _tmpSeasonNumber = _stmt.getLong(_columnIndexOfSeasonNumber).toInt()
          }
          val _tmpEpisodeNumber: Int?
          if (_stmt.isNull(_columnIndexOfEpisodeNumber)) {
            _tmpEpisodeNumber = null
          } else {
            _tmpEpisodeNumber = _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
          }
          val _tmpWatchedAtEpochMillis: Long
          _tmpWatchedAtEpochMillis = _stmt.getLong(_columnIndexOfWatchedAtEpochMillis)
          val _tmpIsRewatch: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRewatch).toInt()
          // Any nonzero stored value counts as a rewatch, not only 1.
          _tmpIsRewatch = _tmp != 0
          _item =
              ViewingActivityEntity(_tmpId,_tmpProfileId,_tmpMediaType,_tmpMediaId,_tmpTvShowId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedAtEpochMillis,_tmpIsRewatch)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the same rows and order as observeForProfile, but only once. It runs read-only and
   * without a transaction.
   */
  public override suspend fun getForProfile(profileId: String): List<ViewingActivityEntity> {
    val _sql: String =
        "SELECT * FROM viewing_activity WHERE profileId = ? ORDER BY watchedAtEpochMillis DESC, id DESC"
    // The flags here are the reverse of the write methods: read-only true, transaction false.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
        val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
        val _columnIndexOfSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "seasonNumber")
        val _columnIndexOfEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "episodeNumber")
        val _columnIndexOfWatchedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "watchedAtEpochMillis")
        val _columnIndexOfIsRewatch: Int = getColumnIndexOrThrow(_stmt, "isRewatch")
        val _result: MutableList<ViewingActivityEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewingActivityEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpMediaId: Int
          _tmpMediaId = _stmt.getLong(_columnIndexOfMediaId).toInt()
          val _tmpTvShowId: Int?
          if (_stmt.isNull(_columnIndexOfTvShowId)) {
            _tmpTvShowId = null
          } else {
            _tmpTvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt()
          }
          val _tmpSeasonNumber: Int?
          if (_stmt.isNull(_columnIndexOfSeasonNumber)) {
            _tmpSeasonNumber = null
          } else {
            _tmpSeasonNumber = _stmt.getLong(_columnIndexOfSeasonNumber).toInt()
          }
          val _tmpEpisodeNumber: Int?
          if (_stmt.isNull(_columnIndexOfEpisodeNumber)) {
            _tmpEpisodeNumber = null
          } else {
            _tmpEpisodeNumber = _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
          }
          val _tmpWatchedAtEpochMillis: Long
          _tmpWatchedAtEpochMillis = _stmt.getLong(_columnIndexOfWatchedAtEpochMillis)
          val _tmpIsRewatch: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRewatch).toInt()
          _tmpIsRewatch = _tmp != 0
          _item =
              ViewingActivityEntity(_tmpId,_tmpProfileId,_tmpMediaType,_tmpMediaId,_tmpTvShowId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedAtEpochMillis,_tmpIsRewatch)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every event for this profile and media, including all episodes and rewatches of it.
   * When nothing matches, nothing happens and no error is raised.
   */
  public override suspend fun deleteForMedia(
    profileId: String,
    mediaType: String,
    mediaId: Int,
  ) {
    val _sql: String =
        "DELETE FROM viewing_activity WHERE profileId = ? AND mediaType = ? AND mediaId = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The binding order must match the placeholders: profileId, then mediaType, then mediaId.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        _argIndex = 2
        _stmt.bindText(_argIndex, mediaType)
        _argIndex = 3
        _stmt.bindLong(_argIndex, mediaId.toLong())
        // A single step executes the DELETE. It returns no rows, so the result of step is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty because every column maps directly to a String, Int, Long or Boolean, so
   * no type converters are needed.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
