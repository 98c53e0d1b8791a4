/*
 * Maps one profile's rows between Kotlin entity classes and SQLite tables for a backup snapshot,
 * and clears that profile's rows from eighteen tables. Writes go through six insert adapters built
 * once in init, each pairing an INSERT OR REPLACE statement with a bind routine that fills its
 * placeholders in column order. Reads prepare a SELECT filtered by profileId, resolve column
 * positions by name once, then step through the rows building entities. Deletes bind the profile
 * id and step once. Every statement is closed in a finally block, and the three public methods run
 * the base class's body inside one transaction around these steps.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.torririo.seriesorganizer.data.local.dao.CloudBackupSnapshotRows
import com.torririo.seriesorganizer.data.local.entity.AccountSyncFieldChangeEntity
import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity
import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.ViewingActivityEntity

import kotlin.reflect.KClass

/**
 * The class binds the abstract DAO to a concrete RoomDatabase. It holds no state beyond __db and
 * the six adapters, so concurrent calls share only those.
 */
@Suppress("UNCHECKED_CAST")
public class DesktopCloudBackupSnapshotDao_Impl(
  private val __db: RoomDatabase,
) : DesktopCloudBackupSnapshotDao() {
  /**
   * The insert adapters are declared without initializers and assigned exactly once in init,
   * before any method can run. Every insert call afterwards reuses the same adapter instance.
   */
  private val __insertAdapterOfAccountSyncFieldChangeEntity:
      EntityInsertAdapter<AccountSyncFieldChangeEntity>

  private val __insertAdapterOfLibraryEntryEntity: EntityInsertAdapter<LibraryEntryEntity>

  private val __insertAdapterOfMovieTrackingEntity: EntityInsertAdapter<MovieTrackingEntity>

  private val __insertAdapterOfTvShowTrackingEntity: EntityInsertAdapter<TvShowTrackingEntity>

  private val __insertAdapterOfEpisodeTrackingEntity: EntityInsertAdapter<EpisodeTrackingEntity>

  private val __insertAdapterOfViewingActivityEntity: EntityInsertAdapter<ViewingActivityEntity>
  /**
   * Each anonymous adapter supplies its SQL text through createQuery and a bind routine. The
   * EntityInsertAdapter base runs that statement once per entity.
   */
  init {
    this.__insertAdapterOfAccountSyncFieldChangeEntity =
        object : EntityInsertAdapter<AccountSyncFieldChangeEntity>() {
          // With INSERT OR REPLACE, a row that collides with an existing row on a primary or
          // unique key overwrites the stored row instead of raising a constraint error.
          // Re-importing the same snapshot therefore does not fail on duplicates.
          protected override fun createQuery(): String = "INSERT OR REPLACE INTO `account_sync_field_changes` (`profileId`,`recordKind`,`recordKey`,`fieldName`,`updatedAt`) VALUES (?,?,?,?,?)"

          // Parameter indices are 1-based and must follow the column list in the query above, from
          // profileId at 1 to updatedAt at 5.
          protected override fun bind(statement: SQLiteStatement, entity: AccountSyncFieldChangeEntity) {
            statement.bindText(1, entity.profileId)
            statement.bindText(2, entity.recordKind)
            statement.bindText(3, entity.recordKey)
            statement.bindText(4, entity.fieldName)
            statement.bindLong(5, entity.updatedAt)
          }
        }
    this.__insertAdapterOfLibraryEntryEntity = object : EntityInsertAdapter<LibraryEntryEntity>() {
      // Seventeen columns and seventeen placeholders, bound in the same order below. Adding a
      // column means changing the column list, the placeholder count and the bind indices
      // together.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `library_entries` (`id`,`profileId`,`type`,`tmdbId`,`title`,`overview`,`posterPath`,`releaseDate`,`status`,`watchStatus`,`userRating`,`currentSeason`,`currentEpisode`,`genreIds`,`addedAt`,`lastModified`,`mediaType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LibraryEntryEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.profileId)
        statement.bindText(3, entity.type)
        statement.bindLong(4, entity.tmdbId)
        statement.bindText(5, entity.title)
        statement.bindText(6, entity.overview)
        // Nullable fields need a null check because bindText and bindLong take non-null values. A
        // null posterPath is stored as SQL NULL, not as text.
        val _tmpPosterPath: String? = entity.posterPath
        if (_tmpPosterPath == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPosterPath)
        }
        statement.bindText(8, entity.releaseDate)
        statement.bindText(9, entity.status)
        statement.bindText(10, entity.watchStatus)
        // Int fields are widened with toLong because integers are bound as 64-bit values. For
        // example, a userRating of 4 is stored as the integer 4, and a null rating is stored as
        // NULL at index 11.
        val _tmpUserRating: Int? = entity.userRating
        if (_tmpUserRating == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpUserRating.toLong())
        }
        val _tmpCurrentSeason: Int? = entity.currentSeason
        if (_tmpCurrentSeason == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpCurrentSeason.toLong())
        }
        val _tmpCurrentEpisode: Int? = entity.currentEpisode
        if (_tmpCurrentEpisode == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpCurrentEpisode.toLong())
        }
        // genreIds is bound as a single text value. Whatever list encoding that string already
        // holds is stored unchanged.
        statement.bindText(14, entity.genreIds)
        statement.bindLong(15, entity.addedAt)
        statement.bindLong(16, entity.lastModified)
        statement.bindText(17, entity.mediaType)
      }
    }
    this.__insertAdapterOfMovieTrackingEntity = object : EntityInsertAdapter<MovieTrackingEntity>() {
      // Twelve placeholders match the twelve bind calls below, from libraryEntryId at 1 to
      // kernelId at 12.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `movie_tracking` (`libraryEntryId`,`profileId`,`tmdbId`,`title`,`watchStatus`,`watchedAt`,`rating`,`isWatchlist`,`watchlistAddedAt`,`libraryAddedAt`,`lastModified`,`kernelId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MovieTrackingEntity) {
        statement.bindText(1, entity.libraryEntryId)
        statement.bindText(2, entity.profileId)
        statement.bindLong(3, entity.tmdbId)
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.watchStatus)
        val _tmpWatchedAt: String? = entity.watchedAt
        if (_tmpWatchedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpWatchedAt)
        }
        val _tmpRating: Int? = entity.rating
        if (_tmpRating == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpRating.toLong())
        }
        // SQLite has no boolean type, so isWatchlist is stored as integer 1 for true and 0 for
        // false. The read path turns any nonzero value back into true.
        val _tmp: Int = if (entity.isWatchlist) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        // Nullable Long timestamps bind directly with bindLong once null is ruled out; no
        // conversion is needed.
        val _tmpWatchlistAddedAt: Long? = entity.watchlistAddedAt
        if (_tmpWatchlistAddedAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpWatchlistAddedAt)
        }
        val _tmpLibraryAddedAt: Long? = entity.libraryAddedAt
        if (_tmpLibraryAddedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpLibraryAddedAt)
        }
        statement.bindLong(11, entity.lastModified)
        // kernelId is a nullable Int, so it goes through the same null-then-widen pattern as
        // rating and ends up at the last index, 12.
        val _tmpKernelId: Int? = entity.kernelId
        if (_tmpKernelId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpKernelId.toLong())
        }
      }
    }
    this.__insertAdapterOfTvShowTrackingEntity = object : EntityInsertAdapter<TvShowTrackingEntity>() {
      // In this table currentSeason and currentEpisode are non-null, unlike in library_entries, so
      // they are always bound as integers and never as NULL.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `tv_show_tracking` (`libraryEntryId`,`profileId`,`tmdbId`,`title`,`posterPath`,`releaseDate`,`currentSeason`,`currentEpisode`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TvShowTrackingEntity) {
        statement.bindText(1, entity.libraryEntryId)
        statement.bindText(2, entity.profileId)
        statement.bindLong(3, entity.tmdbId)
        statement.bindText(4, entity.title)
        val _tmpPosterPath: String? = entity.posterPath
        if (_tmpPosterPath == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPosterPath)
        }
        statement.bindText(6, entity.releaseDate)
        statement.bindLong(7, entity.currentSeason.toLong())
        statement.bindLong(8, entity.currentEpisode.toLong())
      }
    }
    this.__insertAdapterOfEpisodeTrackingEntity = object : EntityInsertAdapter<EpisodeTrackingEntity>() {
      // Twelve placeholders. The five trailing columns, watchedAt through stillPath, are nullable
      // and get explicit NULL binding below.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `episode_tracking` (`tmdbId`,`seasonNumber`,`episodeNumber`,`libraryEntryId`,`profileId`,`showTmdbId`,`status`,`watchedAt`,`name`,`overview`,`releaseDate`,`stillPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EpisodeTrackingEntity) {
        // The episode's own tmdbId at index 1 and the show's showTmdbId at index 6 are both Long,
        // so swapping the two indices would still compile while storing the ids in the wrong
        // columns.
        statement.bindLong(1, entity.tmdbId)
        statement.bindLong(2, entity.seasonNumber.toLong())
        statement.bindLong(3, entity.episodeNumber.toLong())
        statement.bindText(4, entity.libraryEntryId)
        statement.bindText(5, entity.profileId)
        statement.bindLong(6, entity.showTmdbId)
        statement.bindText(7, entity.status)
        val _tmpWatchedAt: String? = entity.watchedAt
        if (_tmpWatchedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpWatchedAt)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpName)
        }
        val _tmpOverview: String? = entity.overview
        if (_tmpOverview == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpOverview)
        }
        val _tmpReleaseDate: String? = entity.releaseDate
        if (_tmpReleaseDate == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpReleaseDate)
        }
        val _tmpStillPath: String? = entity.stillPath
        if (_tmpStillPath == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpStillPath)
        }
      }
    }
    this.__insertAdapterOfViewingActivityEntity = object : EntityInsertAdapter<ViewingActivityEntity>() {
      // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 never writes a
      // literal 0 and SQLite supplies the value if id is the rowid key. Any other id, say 42, is
      // written as 42 and can replace an existing row with that key.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `viewing_activity` (`id`,`profileId`,`tmdbId`,`mediaType`,`seasonNumber`,`episodeNumber`,`episodeName`,`posterPath`,`watchedAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ViewingActivityEntity) {
        // id is bound as a plain Long even when it is 0. The SQL, not this code, decides to
        // replace 0 with NULL.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.profileId)
        statement.bindLong(3, entity.tmdbId)
        statement.bindText(4, entity.mediaType)
        val _tmpSeasonNumber: Int? = entity.seasonNumber
        if (_tmpSeasonNumber == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpSeasonNumber.toLong())
        }
        val _tmpEpisodeNumber: Int? = entity.episodeNumber
        if (_tmpEpisodeNumber == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpEpisodeNumber.toLong())
        }
        val _tmpEpisodeName: String? = entity.episodeName
        if (_tmpEpisodeName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpEpisodeName)
        }
        val _tmpPosterPath: String? = entity.posterPath
        if (_tmpPosterPath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPosterPath)
        }
        // watchedAt and createdAt are non-null strings in this table, while in movie and episode
        // tracking watchedAt may be null.
        statement.bindText(9, entity.watchedAt)
        statement.bindText(10, entity.createdAt)
      }
    }
  }

  /**
   * Hands the whole list to the adapter on a writable connection with the transaction flag on. A
   * failure partway through rolls back the rows already inserted from this list, and an empty list
   * writes nothing.
   */
  protected override suspend fun insertFieldChanges(rows: List<AccountSyncFieldChangeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAccountSyncFieldChangeEntity.insert(_connection, rows)
  }

  /**
   * Library entries take the same path, so any row whose key is already present is overwritten by
   * the OR REPLACE clause rather than rejected.
   */
  protected override suspend fun insertLibraryEntries(rows: List<LibraryEntryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLibraryEntryEntity.insert(_connection, rows)
  }

  /**
   * Movie tracking inserts share the transactional write path. Their boolean and nullable fields
   * are converted by the adapter's bind routine.
   */
  protected override suspend fun insertMovieTracking(rows: List<MovieTrackingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMovieTrackingEntity.insert(_connection, rows)
  }

  /**
   * TV show tracking inserts go through the same transactional write.
   */
  protected override suspend fun insertTvShowTracking(rows: List<TvShowTrackingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTvShowTrackingEntity.insert(_connection, rows)
  }

  /**
   * Episode inserts go through the same transactional write; each entity's five optional fields
   * may be NULL.
   */
  protected override suspend fun insertEpisodeTracking(rows: List<EpisodeTrackingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEpisodeTrackingEntity.insert(_connection, rows)
  }

  /**
   * Viewing activity inserts rely on the adapter's nullif handling for ids of 0.
   */
  protected override suspend fun insertViewingActivity(rows: List<ViewingActivityEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfViewingActivityEntity.insert(_connection, rows)
  }

  /**
   * Runs the base class's getForProfile inside one transaction and returns its result unchanged.
   * Reads the base body makes through __db share that transaction instead of each opening its own,
   * so they see one consistent state.
   */
  public override suspend fun getForProfile(profileId: String): CloudBackupSnapshotRows = performInTransactionSuspending(__db) {
    val _result: CloudBackupSnapshotRows
    _result = super@DesktopCloudBackupSnapshotDao_Impl.getForProfile(profileId)
    _result
  }

  /**
   * A throw anywhere in the base replacement rolls back every write it made through __db, so a
   * failed replace leaves the profile's previous rows in place.
   */
  public override suspend fun replacePendingProfile(profileId: String, rows: CloudBackupSnapshotRows): Unit = performInTransactionSuspending(__db) {
    super@DesktopCloudBackupSnapshotDao_Impl.replacePendingProfile(profileId, rows)
  }

  /**
   * Deleting a profile runs the base body in one transaction as well. Either all of its deletes
   * take effect or none do.
   */
  public override suspend fun deleteProfileData(profileId: String): Unit = performInTransactionSuspending(__db) {
    super@DesktopCloudBackupSnapshotDao_Impl.deleteProfileData(profileId)
  }

  /**
   * Runs read-only with no transaction of its own. The ORDER BY makes the list order stable,
   * sorted by recordKind and then by recordKey.
   */
  protected override suspend fun getFieldChanges(profileId: String): List<AccountSyncFieldChangeEntity> {
    val _sql: String = "SELECT * FROM account_sync_field_changes WHERE profileId = ? ORDER BY recordKind, recordKey"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is prepared on the connection passed into the block and must be closed by
      // this block. The finally below does that even when binding or reading throws.
      try {
        // SQLite parameters are 1-based, and the single placeholder receives profileId.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // Column positions are looked up by name once, before the loop. A missing column throws
        // here, before any row is read, and SELECT * means the positions follow the table's column
        // order.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfRecordKind: Int = getColumnIndexOrThrow(_stmt, "recordKind")
        val _columnIndexOfRecordKey: Int = getColumnIndexOrThrow(_stmt, "recordKey")
        val _columnIndexOfFieldName: Int = getColumnIndexOrThrow(_stmt, "fieldName")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // The list starts empty, so a profile with no rows yields an empty list, not null.
        val _result: MutableList<AccountSyncFieldChangeEntity> = mutableListOf()
        // step returns true while a row is available and false once the result set is exhausted,
        // which ends the loop.
        while (_stmt.step()) {
          val _item: AccountSyncFieldChangeEntity
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpRecordKind: String
          _tmpRecordKind = _stmt.getText(_columnIndexOfRecordKind)
          val _tmpRecordKey: String
          _tmpRecordKey = _stmt.getText(_columnIndexOfRecordKey)
          val _tmpFieldName: String
          _tmpFieldName = _stmt.getText(_columnIndexOfFieldName)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Constructor arguments are positional, so their order must follow the entity's
          // constructor parameters exactly.
          _item = AccountSyncFieldChangeEntity(_tmpProfileId,_tmpRecordKind,_tmpRecordKey,_tmpFieldName,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement on a normal return and on an exception alike.
        _stmt.close()
      }
    }
  }

  /**
   * There is no ORDER BY here, so the list comes back in whatever order SQLite scans the matching
   * rows.
   */
  protected override suspend fun getLibraryEntries(profileId: String): List<LibraryEntryEntity> {
    val _sql: String = "SELECT * FROM library_entries WHERE profileId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTmdbId: Int = getColumnIndexOrThrow(_stmt, "tmdbId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOverview: Int = getColumnIndexOrThrow(_stmt, "overview")
        val _columnIndexOfPosterPath: Int = getColumnIndexOrThrow(_stmt, "posterPath")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWatchStatus: Int = getColumnIndexOrThrow(_stmt, "watchStatus")
        val _columnIndexOfUserRating: Int = getColumnIndexOrThrow(_stmt, "userRating")
        val _columnIndexOfCurrentSeason: Int = getColumnIndexOrThrow(_stmt, "currentSeason")
        val _columnIndexOfCurrentEpisode: Int = getColumnIndexOrThrow(_stmt, "currentEpisode")
        val _columnIndexOfGenreIds: Int = getColumnIndexOrThrow(_stmt, "genreIds")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _result: MutableList<LibraryEntryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LibraryEntryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTmdbId: Long
          _tmpTmdbId = _stmt.getLong(_columnIndexOfTmdbId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOverview: String
          _tmpOverview = _stmt.getText(_columnIndexOfOverview)
          // Nullable columns are checked with isNull before reading, so a stored NULL becomes
          // Kotlin null instead of a text read of a NULL value.
          val _tmpPosterPath: String?
          if (_stmt.isNull(_columnIndexOfPosterPath)) {
            _tmpPosterPath = null
          } else {
            _tmpPosterPath = _stmt.getText(_columnIndexOfPosterPath)
          }
          val _tmpReleaseDate: String
          _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpWatchStatus: String
          _tmpWatchStatus = _stmt.getText(_columnIndexOfWatchStatus)
          val _tmpUserRating: Int?
          if (_stmt.isNull(_columnIndexOfUserRating)) {
            _tmpUserRating = null
          } else {
            // getLong followed by toInt narrows to 32 bits. A stored rating such as 7 comes back
            // as 7, while a value outside the Int range would keep only its low 32 bits.
            _tmpUserRating = _stmt.getLong(_columnIndexOfUserRating).toInt()
          }
          val _tmpCurrentSeason: Int?
          if (_stmt.isNull(_columnIndexOfCurrentSeason)) {
            _tmpCurrentSeason = null
          } else {
            _tmpCurrentSeason = _stmt.getLong(_columnIndexOfCurrentSeason).toInt()
          }
          val _tmpCurrentEpisode: Int?
          if (_stmt.isNull(_columnIndexOfCurrentEpisode)) {
            _tmpCurrentEpisode = null
          } else {
            _tmpCurrentEpisode = _stmt.getLong(_columnIndexOfCurrentEpisode).toInt()
          }
          val _tmpGenreIds: String
          _tmpGenreIds = _stmt.getText(_columnIndexOfGenreIds)
          val _tmpAddedAt: Long
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          // Seventeen arguments in the entity's parameter order. The three nullable Ints and
          // posterPath carry the null-checked values from above.
          _item = LibraryEntryEntity(_tmpId,_tmpProfileId,_tmpType,_tmpTmdbId,_tmpTitle,_tmpOverview,_tmpPosterPath,_tmpReleaseDate,_tmpStatus,_tmpWatchStatus,_tmpUserRating,_tmpCurrentSeason,_tmpCurrentEpisode,_tmpGenreIds,_tmpAddedAt,_tmpLastModified,_tmpMediaType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads one profile's movie rows, unordered. Nullable columns follow the same isNull pattern
   * used for library entries.
   */
  protected override suspend fun getMovieTracking(profileId: String): List<MovieTrackingEntity> {
    val _sql: String = "SELECT * FROM movie_tracking WHERE profileId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        val _columnIndexOfLibraryEntryId: Int = getColumnIndexOrThrow(_stmt, "libraryEntryId")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfTmdbId: Int = getColumnIndexOrThrow(_stmt, "tmdbId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfWatchStatus: Int = getColumnIndexOrThrow(_stmt, "watchStatus")
        val _columnIndexOfWatchedAt: Int = getColumnIndexOrThrow(_stmt, "watchedAt")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfIsWatchlist: Int = getColumnIndexOrThrow(_stmt, "isWatchlist")
        val _columnIndexOfWatchlistAddedAt: Int = getColumnIndexOrThrow(_stmt, "watchlistAddedAt")
        val _columnIndexOfLibraryAddedAt: Int = getColumnIndexOrThrow(_stmt, "libraryAddedAt")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfKernelId: Int = getColumnIndexOrThrow(_stmt, "kernelId")
        val _result: MutableList<MovieTrackingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MovieTrackingEntity
          val _tmpLibraryEntryId: String
          _tmpLibraryEntryId = _stmt.getText(_columnIndexOfLibraryEntryId)
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpTmdbId: Long
          _tmpTmdbId = _stmt.getLong(_columnIndexOfTmdbId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpWatchStatus: String
          _tmpWatchStatus = _stmt.getText(_columnIndexOfWatchStatus)
          val _tmpWatchedAt: String?
          if (_stmt.isNull(_columnIndexOfWatchedAt)) {
            _tmpWatchedAt = null
          } else {
            _tmpWatchedAt = _stmt.getText(_columnIndexOfWatchedAt)
          }
          val _tmpRating: Int?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            _tmpRating = _stmt.getLong(_columnIndexOfRating).toInt()
          }
          // isWatchlist reads the stored integer and treats any nonzero value as true: 1 or 2
          // gives true, and 0 gives false.
          val _tmpIsWatchlist: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsWatchlist).toInt()
          _tmpIsWatchlist = _tmp != 0
          val _tmpWatchlistAddedAt: Long?
          if (_stmt.isNull(_columnIndexOfWatchlistAddedAt)) {
            _tmpWatchlistAddedAt = null
          } else {
            _tmpWatchlistAddedAt = _stmt.getLong(_columnIndexOfWatchlistAddedAt)
          }
          val _tmpLibraryAddedAt: Long?
          if (_stmt.isNull(_columnIndexOfLibraryAddedAt)) {
            _tmpLibraryAddedAt = null
          } else {
            _tmpLibraryAddedAt = _stmt.getLong(_columnIndexOfLibraryAddedAt)
          }
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpKernelId: Int?
          if (_stmt.isNull(_columnIndexOfKernelId)) {
            _tmpKernelId = null
          } else {
            _tmpKernelId = _stmt.getLong(_columnIndexOfKernelId).toInt()
          }
          _item = MovieTrackingEntity(_tmpLibraryEntryId,_tmpProfileId,_tmpTmdbId,_tmpTitle,_tmpWatchStatus,_tmpWatchedAt,_tmpRating,_tmpIsWatchlist,_tmpWatchlistAddedAt,_tmpLibraryAddedAt,_tmpLastModified,_tmpKernelId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads one profile's TV show rows. Only posterPath among these columns may be NULL.
   */
  protected override suspend fun getTvShowTracking(profileId: String): List<TvShowTrackingEntity> {
    val _sql: String = "SELECT * FROM tv_show_tracking WHERE profileId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        val _columnIndexOfLibraryEntryId: Int = getColumnIndexOrThrow(_stmt, "libraryEntryId")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfTmdbId: Int = getColumnIndexOrThrow(_stmt, "tmdbId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPosterPath: Int = getColumnIndexOrThrow(_stmt, "posterPath")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfCurrentSeason: Int = getColumnIndexOrThrow(_stmt, "currentSeason")
        val _columnIndexOfCurrentEpisode: Int = getColumnIndexOrThrow(_stmt, "currentEpisode")
        val _result: MutableList<TvShowTrackingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TvShowTrackingEntity
          val _tmpLibraryEntryId: String
          _tmpLibraryEntryId = _stmt.getText(_columnIndexOfLibraryEntryId)
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpTmdbId: Long
          _tmpTmdbId = _stmt.getLong(_columnIndexOfTmdbId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPosterPath: String?
          if (_stmt.isNull(_columnIndexOfPosterPath)) {
            _tmpPosterPath = null
          } else {
            _tmpPosterPath = _stmt.getText(_columnIndexOfPosterPath)
          }
          val _tmpReleaseDate: String
          _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
          // currentSeason and currentEpisode are read without a null check because the entity
          // fields are non-null Int.
          val _tmpCurrentSeason: Int
          _tmpCurrentSeason = _stmt.getLong(_columnIndexOfCurrentSeason).toInt()
          val _tmpCurrentEpisode: Int
          _tmpCurrentEpisode = _stmt.getLong(_columnIndexOfCurrentEpisode).toInt()
          _item = TvShowTrackingEntity(_tmpLibraryEntryId,_tmpProfileId,_tmpTmdbId,_tmpTitle,_tmpPosterPath,_tmpReleaseDate,_tmpCurrentSeason,_tmpCurrentEpisode)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads one profile's episode rows. tmdbId, seasonNumber and episodeNumber come first and are
   * non-null, while the last five columns may be NULL.
   */
  protected override suspend fun getEpisodeTracking(profileId: String): List<EpisodeTrackingEntity> {
    val _sql: String = "SELECT * FROM episode_tracking WHERE profileId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        val _columnIndexOfTmdbId: Int = getColumnIndexOrThrow(_stmt, "tmdbId")
        val _columnIndexOfSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "seasonNumber")
        val _columnIndexOfEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "episodeNumber")
        val _columnIndexOfLibraryEntryId: Int = getColumnIndexOrThrow(_stmt, "libraryEntryId")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfShowTmdbId: Int = getColumnIndexOrThrow(_stmt, "showTmdbId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfWatchedAt: Int = getColumnIndexOrThrow(_stmt, "watchedAt")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOverview: Int = getColumnIndexOrThrow(_stmt, "overview")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfStillPath: Int = getColumnIndexOrThrow(_stmt, "stillPath")
        val _result: MutableList<EpisodeTrackingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: EpisodeTrackingEntity
          val _tmpTmdbId: Long
          _tmpTmdbId = _stmt.getLong(_columnIndexOfTmdbId)
          val _tmpSeasonNumber: Int
          _tmpSeasonNumber = _stmt.getLong(_columnIndexOfSeasonNumber).toInt()
          val _tmpEpisodeNumber: Int
          _tmpEpisodeNumber = _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
          val _tmpLibraryEntryId: String
          _tmpLibraryEntryId = _stmt.getText(_columnIndexOfLibraryEntryId)
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpShowTmdbId: Long
          _tmpShowTmdbId = _stmt.getLong(_columnIndexOfShowTmdbId)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpWatchedAt: String?
          if (_stmt.isNull(_columnIndexOfWatchedAt)) {
            _tmpWatchedAt = null
          } else {
            _tmpWatchedAt = _stmt.getText(_columnIndexOfWatchedAt)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpOverview: String?
          if (_stmt.isNull(_columnIndexOfOverview)) {
            _tmpOverview = null
          } else {
            _tmpOverview = _stmt.getText(_columnIndexOfOverview)
          }
          val _tmpReleaseDate: String?
          if (_stmt.isNull(_columnIndexOfReleaseDate)) {
            _tmpReleaseDate = null
          } else {
            _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
          }
          val _tmpStillPath: String?
          if (_stmt.isNull(_columnIndexOfStillPath)) {
            _tmpStillPath = null
          } else {
            _tmpStillPath = _stmt.getText(_columnIndexOfStillPath)
          }
          // The argument order starts with tmdbId, matching this entity's constructor rather than
          // the string-id-first order of the library and tracking entities.
          _item = EpisodeTrackingEntity(_tmpTmdbId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpLibraryEntryId,_tmpProfileId,_tmpShowTmdbId,_tmpStatus,_tmpWatchedAt,_tmpName,_tmpOverview,_tmpReleaseDate,_tmpStillPath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads one profile's viewing activity. An id inserted as 0 comes back as whatever value the
   * column holds after the insert, never as the 0 that was bound.
   */
  protected override suspend fun getViewingActivity(profileId: String): List<ViewingActivityEntity> {
    val _sql: String = "SELECT * FROM viewing_activity WHERE profileId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfTmdbId: Int = getColumnIndexOrThrow(_stmt, "tmdbId")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "seasonNumber")
        val _columnIndexOfEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "episodeNumber")
        val _columnIndexOfEpisodeName: Int = getColumnIndexOrThrow(_stmt, "episodeName")
        val _columnIndexOfPosterPath: Int = getColumnIndexOrThrow(_stmt, "posterPath")
        val _columnIndexOfWatchedAt: Int = getColumnIndexOrThrow(_stmt, "watchedAt")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<ViewingActivityEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewingActivityEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpTmdbId: Long
          _tmpTmdbId = _stmt.getLong(_columnIndexOfTmdbId)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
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
          val _tmpEpisodeName: String?
          if (_stmt.isNull(_columnIndexOfEpisodeName)) {
            _tmpEpisodeName = null
          } else {
            _tmpEpisodeName = _stmt.getText(_columnIndexOfEpisodeName)
          }
          val _tmpPosterPath: String?
          if (_stmt.isNull(_columnIndexOfPosterPath)) {
            _tmpPosterPath = null
          } else {
            _tmpPosterPath = _stmt.getText(_columnIndexOfPosterPath)
          }
          // watchedAt and createdAt are read as non-null text, matching the non-null binding used
          // on insert.
          val _tmpWatchedAt: String
          _tmpWatchedAt = _stmt.getText(_columnIndexOfWatchedAt)
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          _item = ViewingActivityEntity(_tmpId,_tmpProfileId,_tmpTmdbId,_tmpMediaType,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpEpisodeName,_tmpPosterPath,_tmpWatchedAt,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every browser_watch_recording_receipts row for the profile on a writable connection
   * inside a transaction. This table is cleared here but never read or inserted by this class.
   */
  protected override suspend fun deleteWatchRecordingReceipts(profileId: String) {
    val _sql: String = "DELETE FROM browser_watch_recording_receipts WHERE profileId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // A DELETE produces no result rows, so one step runs it to completion. The returned flag
        // is ignored, and zero matching rows is not an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears local_media_read_files for the profile with the same prepare, bind, single step and
   * close sequence.
   */
  protected override suspend fun deleteLocalMediaReadFiles(profileId: String) {
    val _sql: String = "DELETE FROM local_media_read_files WHERE profileId = ?"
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

  /**
   * Clears local_media_read_roots. Like the files table, it has no read or insert path in this
   * class.
   */
  protected override suspend fun deleteLocalMediaReadRoots(profileId: String) {
    val _sql: String = "DELETE FROM local_media_read_roots WHERE profileId = ?"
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

  /**
   * Clears the field-change rows that insertFieldChanges writes and getFieldChanges returns, for
   * this profile only.
   */
  protected override suspend fun deleteFieldChanges(profileId: String) {
    val _sql: String = "DELETE FROM account_sync_field_changes WHERE profileId = ?"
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

  /**
   * Clears library_entries for the profile. Rows of other profiles are untouched because the WHERE
   * clause matches on profileId alone.
   */
  protected override suspend fun deleteLibraryEntries(profileId: String) {
    val _sql: String = "DELETE FROM library_entries WHERE profileId = ?"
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

  /**
   * achievement_awards is one of the twelve tables that this class only deletes from.
   */
  protected override suspend fun deleteAchievementAwards(profileId: String) {
    val _sql: String = "DELETE FROM achievement_awards WHERE profileId = ?"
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

  /**
   * Clears movie_tracking. After this, getMovieTracking for the same profile returns an empty
   * list.
   */
  protected override suspend fun deleteMovieTracking(profileId: String) {
    val _sql: String = "DELETE FROM movie_tracking WHERE profileId = ?"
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

  /**
   * Clears tv_show_tracking for the profile with the same single-step delete.
   */
  protected override suspend fun deleteTvShowTracking(profileId: String) {
    val _sql: String = "DELETE FROM tv_show_tracking WHERE profileId = ?"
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

  /**
   * Clears episode_tracking for the profile. No check ties this delete to the TV show rows removed
   * separately.
   */
  protected override suspend fun deleteEpisodeTracking(profileId: String) {
    val _sql: String = "DELETE FROM episode_tracking WHERE profileId = ?"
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

  /**
   * Clears viewing_activity. Ids assigned to the deleted rows are not reset by this statement.
   */
  protected override suspend fun deleteViewingActivity(profileId: String) {
    val _sql: String = "DELETE FROM viewing_activity WHERE profileId = ?"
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

  /**
   * Clears library_sync_status, another table with no read or insert path here.
   */
  protected override suspend fun deleteLibrarySyncStatus(profileId: String) {
    val _sql: String = "DELETE FROM library_sync_status WHERE profileId = ?"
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

  /**
   * Clears rss_saved_releases. This delete and the six that follow cover the seven rss_ tables,
   * each through its own statement.
   */
  protected override suspend fun deleteRssSavedReleases(profileId: String) {
    val _sql: String = "DELETE FROM rss_saved_releases WHERE profileId = ?"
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

  /**
   * Clears rss_tv_seen_keys for the profile.
   */
  protected override suspend fun deleteRssTvSeenKeys(profileId: String) {
    val _sql: String = "DELETE FROM rss_tv_seen_keys WHERE profileId = ?"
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

  /**
   * Clears rss_movie_saved_releases for the profile.
   */
  protected override suspend fun deleteRssMovieSavedReleases(profileId: String) {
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

  /**
   * Clears rss_movie_seen_keys for the profile.
   */
  protected override suspend fun deleteRssMovieSeenKeys(profileId: String) {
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

  /**
   * Clears rss_movie_subscriptions for the profile.
   */
  protected override suspend fun deleteRssMovieSubscriptions(profileId: String) {
    val _sql: String = "DELETE FROM rss_movie_subscriptions WHERE profileId = ?"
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

  /**
   * Clears rss_show_subscriptions for the profile.
   */
  protected override suspend fun deleteRssShowSubscriptions(profileId: String) {
    val _sql: String = "DELETE FROM rss_show_subscriptions WHERE profileId = ?"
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

  /**
   * Clears rss_feed_settings, the last of the eighteen per-profile deletes in this class.
   */
  protected override suspend fun deleteRssFeedSettings(profileId: String) {
    val _sql: String = "DELETE FROM rss_feed_settings WHERE profileId = ?"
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

  /**
   * Both lists are empty because every column here maps through the statement's own text and
   * integer calls, plus a hand-written 1/0 boolean conversion, so no converter classes are
   * required.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
