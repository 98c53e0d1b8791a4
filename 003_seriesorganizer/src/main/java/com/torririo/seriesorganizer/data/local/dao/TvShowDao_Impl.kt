/*
 * Implements TvShowDao by moving TvShowEntity objects into and out of the 31-column tv_shows table
 * with SQLite statements run on the given RoomDatabase. Writes go through one upsert adapter that
 * pairs an INSERT binder with an UPDATE binder, so saving a show either creates its row or
 * overwrites the row with the same id. Reads come in three forms. observeAll and observe return
 * Flows that re-run their query whenever tv_shows changes, and get does a single suspending
 * lookup. Every read finds column positions by name, rebuilds each row field by field into a
 * TvShowEntity, and closes its statement in a finally block.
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
import com.torririo.seriesorganizer.data.local.entity.TvShowEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * The suppressed warnings cover unchecked casts and deprecated or soon-removed library calls;
 * removing the annotation only brings those warnings back and does not change behavior.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TvShowDao_Impl(
  __db: RoomDatabase,
) : TvShowDao {
  /**
   * This is the database every method runs against. performSuspending and createFlow take it to
   * borrow a connection, and createFlow also uses it to learn when tv_shows has been written.
   */
  private val __db: RoomDatabase

  /**
   * Pairs the insert binder with the update binder defined in init; upsert is its only user in
   * this class.
   */
  private val __upsertAdapterOfTvShowEntity: EntityUpsertAdapter<TvShowEntity>
  init {
    // The constructor parameter has the same name as the field, so the explicit this. is what
    // stores it rather than assigning the parameter to itself.
    this.__db = __db
    // For each upsert the insert half runs first. The upsert adapter switches to the update half
    // only when that INSERT fails on a uniqueness conflict, such as an id that already has a row.
    this.__upsertAdapterOfTvShowEntity = EntityUpsertAdapter<TvShowEntity>(object : EntityInsertAdapter<TvShowEntity>() {
      // This is a plain INSERT with no OR REPLACE or OR IGNORE clause, so an existing id makes the
      // statement fail, which is the signal the upsert adapter needs to fall back to UPDATE. The
      // 31 column names and 31 placeholders must stay in the same order as the bind positions
      // below.
      protected override fun createQuery(): String = "INSERT INTO `tv_shows` (`id`,`title`,`originalTitle`,`posterPath`,`backdropPath`,`overview`,`originalLanguage`,`popularity`,`voteAverage`,`voteCount`,`firstAirDate`,`lastAirDate`,`status`,`inProduction`,`tagline`,`homepage`,`numberOfSeasons`,`numberOfEpisodes`,`episodeRunTimesCsv`,`nextEpisodeId`,`nextEpisodeName`,`nextEpisodeOverview`,`nextEpisodeAirDate`,`nextEpisodeSeasonNumber`,`nextEpisodeNumber`,`lastEpisodeId`,`lastEpisodeName`,`lastEpisodeOverview`,`lastEpisodeAirDate`,`lastEpisodeSeasonNumber`,`lastEpisodeNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds each entity property to its placeholder by 1-based position, so position n must be
      // the n-th column named in createQuery. Absent nullable properties get bindNull, so the
      // column holds SQL NULL rather than a default value.
      protected override fun bind(statement: SQLiteStatement, entity: TvShowEntity) {
        // id is bound as a 64-bit integer. Any Int widens without loss, for example 42 becomes
        // 42L, and the readers narrow it back with toInt.
        statement.bindLong(1, entity.id.toLong())
        // title is non-null in the entity, so it is bound directly with no null branch.
        statement.bindText(2, entity.title)
        // Each nullable property is copied into a local before the test, so the null check and the
        // bind see the same value. The same two-way branch repeats for all 26 nullable columns.
        val _tmpOriginalTitle: String? = entity.originalTitle
        if (_tmpOriginalTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpOriginalTitle)
        }
        val _tmpPosterPath: String? = entity.posterPath
        if (_tmpPosterPath == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPosterPath)
        }
        val _tmpBackdropPath: String? = entity.backdropPath
        if (_tmpBackdropPath == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBackdropPath)
        }
        val _tmpOverview: String? = entity.overview
        if (_tmpOverview == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpOverview)
        }
        val _tmpOriginalLanguage: String? = entity.originalLanguage
        if (_tmpOriginalLanguage == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpOriginalLanguage)
        }
        // Popularity and vote average are stored with bindDouble. A missing value becomes SQL NULL
        // rather than 0.0, so an unknown score stays distinct from a real score of zero.
        val _tmpPopularity: Double? = entity.popularity
        if (_tmpPopularity == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpPopularity)
        }
        val _tmpVoteAverage: Double? = entity.voteAverage
        if (_tmpVoteAverage == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpVoteAverage)
        }
        // The vote count is an Int widened to Long because bindLong is the integer binder used for
        // every integer column here.
        val _tmpVoteCount: Int? = entity.voteCount
        if (_tmpVoteCount == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpVoteCount.toLong())
        }
        val _tmpFirstAirDate: String? = entity.firstAirDate
        if (_tmpFirstAirDate == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpFirstAirDate)
        }
        val _tmpLastAirDate: String? = entity.lastAirDate
        if (_tmpLastAirDate == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLastAirDate)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpStatus)
        }
        // SQLite has no boolean column type, so inProduction is written as integer 1 for true and
        // 0 for false. The readers treat any nonzero value as true.
        val _tmp: Int = if (entity.inProduction) 1 else 0
        statement.bindLong(14, _tmp.toLong())
        val _tmpTagline: String? = entity.tagline
        if (_tmpTagline == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpTagline)
        }
        val _tmpHomepage: String? = entity.homepage
        if (_tmpHomepage == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpHomepage)
        }
        // Season and episode counts are non-null Ints bound with no null check, so a show without
        // seasons is stored as 0, never as NULL.
        statement.bindLong(17, entity.numberOfSeasons.toLong())
        statement.bindLong(18, entity.numberOfEpisodes.toLong())
        // The run-time text is stored exactly as the entity holds it. Nothing here splits or
        // checks the comma-separated values, and null stays NULL.
        val _tmpEpisodeRunTimesCsv: String? = entity.episodeRunTimesCsv
        if (_tmpEpisodeRunTimesCsv == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpEpisodeRunTimesCsv)
        }
        // Positions 20 to 25 hold the next-episode fields and 26 to 31 the last-episode fields.
        // Each field is bound on its own, so a partly filled group stores NULL only in the columns
        // that are missing.
        val _tmpNextEpisodeId: Int? = entity.nextEpisodeId
        if (_tmpNextEpisodeId == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpNextEpisodeId.toLong())
        }
        val _tmpNextEpisodeName: String? = entity.nextEpisodeName
        if (_tmpNextEpisodeName == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpNextEpisodeName)
        }
        val _tmpNextEpisodeOverview: String? = entity.nextEpisodeOverview
        if (_tmpNextEpisodeOverview == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpNextEpisodeOverview)
        }
        val _tmpNextEpisodeAirDate: String? = entity.nextEpisodeAirDate
        if (_tmpNextEpisodeAirDate == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpNextEpisodeAirDate)
        }
        // Season and episode numbers of the next episode are separate nullable Ints. Season 2,
        // episode 5 binds 2 at position 24 and 5 at position 25.
        val _tmpNextEpisodeSeasonNumber: Int? = entity.nextEpisodeSeasonNumber
        if (_tmpNextEpisodeSeasonNumber == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpNextEpisodeSeasonNumber.toLong())
        }
        val _tmpNextEpisodeNumber: Int? = entity.nextEpisodeNumber
        if (_tmpNextEpisodeNumber == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmpNextEpisodeNumber.toLong())
        }
        // The last-episode group mirrors the next-episode group at positions 26 to 31, with the
        // same null handling for each field.
        val _tmpLastEpisodeId: Int? = entity.lastEpisodeId
        if (_tmpLastEpisodeId == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmpLastEpisodeId.toLong())
        }
        val _tmpLastEpisodeName: String? = entity.lastEpisodeName
        if (_tmpLastEpisodeName == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpLastEpisodeName)
        }
        val _tmpLastEpisodeOverview: String? = entity.lastEpisodeOverview
        if (_tmpLastEpisodeOverview == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpLastEpisodeOverview)
        }
        val _tmpLastEpisodeAirDate: String? = entity.lastEpisodeAirDate
        if (_tmpLastEpisodeAirDate == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpLastEpisodeAirDate)
        }
        val _tmpLastEpisodeSeasonNumber: Int? = entity.lastEpisodeSeasonNumber
        if (_tmpLastEpisodeSeasonNumber == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpLastEpisodeSeasonNumber.toLong())
        }
        val _tmpLastEpisodeNumber: Int? = entity.lastEpisodeNumber
        if (_tmpLastEpisodeNumber == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, _tmpLastEpisodeNumber.toLong())
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<TvShowEntity>() {
      // Sets every column, id included, to the entity's values and finds the row by id, so id
      // appears twice, as placeholder 1 and placeholder 32. If no row has that id, the statement
      // changes nothing.
      protected override fun createQuery(): String = "UPDATE `tv_shows` SET `id` = ?,`title` = ?,`originalTitle` = ?,`posterPath` = ?,`backdropPath` = ?,`overview` = ?,`originalLanguage` = ?,`popularity` = ?,`voteAverage` = ?,`voteCount` = ?,`firstAirDate` = ?,`lastAirDate` = ?,`status` = ?,`inProduction` = ?,`tagline` = ?,`homepage` = ?,`numberOfSeasons` = ?,`numberOfEpisodes` = ?,`episodeRunTimesCsv` = ?,`nextEpisodeId` = ?,`nextEpisodeName` = ?,`nextEpisodeOverview` = ?,`nextEpisodeAirDate` = ?,`nextEpisodeSeasonNumber` = ?,`nextEpisodeNumber` = ?,`lastEpisodeId` = ?,`lastEpisodeName` = ?,`lastEpisodeOverview` = ?,`lastEpisodeAirDate` = ?,`lastEpisodeSeasonNumber` = ?,`lastEpisodeNumber` = ? WHERE `id` = ?"

      // Binds positions 1 through 31 exactly as the insert binder does. Adding, removing or
      // reordering a column therefore means changing both binders and both queries together.
      protected override fun bind(statement: SQLiteStatement, entity: TvShowEntity) {
        // Position 1 rewrites id to the value it already has, because the WHERE clause at position
        // 32 selects the row by the same id. An entity with id 7 runs SET id = 7 ... WHERE id = 7.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        val _tmpOriginalTitle: String? = entity.originalTitle
        if (_tmpOriginalTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpOriginalTitle)
        }
        val _tmpPosterPath: String? = entity.posterPath
        if (_tmpPosterPath == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPosterPath)
        }
        val _tmpBackdropPath: String? = entity.backdropPath
        if (_tmpBackdropPath == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBackdropPath)
        }
        val _tmpOverview: String? = entity.overview
        if (_tmpOverview == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpOverview)
        }
        val _tmpOriginalLanguage: String? = entity.originalLanguage
        if (_tmpOriginalLanguage == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpOriginalLanguage)
        }
        // Writes the same REAL or NULL values as the insert path, so updating a show whose
        // popularity became unknown clears the old number instead of keeping it.
        val _tmpPopularity: Double? = entity.popularity
        if (_tmpPopularity == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpPopularity)
        }
        val _tmpVoteAverage: Double? = entity.voteAverage
        if (_tmpVoteAverage == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpVoteAverage)
        }
        val _tmpVoteCount: Int? = entity.voteCount
        if (_tmpVoteCount == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpVoteCount.toLong())
        }
        val _tmpFirstAirDate: String? = entity.firstAirDate
        if (_tmpFirstAirDate == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpFirstAirDate)
        }
        val _tmpLastAirDate: String? = entity.lastAirDate
        if (_tmpLastAirDate == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLastAirDate)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpStatus)
        }
        // Uses the same 1/0 encoding as the insert binder. The readers would also decode any
        // nonzero integer as true.
        val _tmp: Int = if (entity.inProduction) 1 else 0
        statement.bindLong(14, _tmp.toLong())
        val _tmpTagline: String? = entity.tagline
        if (_tmpTagline == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpTagline)
        }
        val _tmpHomepage: String? = entity.homepage
        if (_tmpHomepage == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpHomepage)
        }
        // Counts overwrite the stored values on every update. Because they are non-null, an update
        // can set them to 0 but never to NULL.
        statement.bindLong(17, entity.numberOfSeasons.toLong())
        statement.bindLong(18, entity.numberOfEpisodes.toLong())
        val _tmpEpisodeRunTimesCsv: String? = entity.episodeRunTimesCsv
        if (_tmpEpisodeRunTimesCsv == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpEpisodeRunTimesCsv)
        }
        val _tmpNextEpisodeId: Int? = entity.nextEpisodeId
        if (_tmpNextEpisodeId == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpNextEpisodeId.toLong())
        }
        val _tmpNextEpisodeName: String? = entity.nextEpisodeName
        if (_tmpNextEpisodeName == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpNextEpisodeName)
        }
        val _tmpNextEpisodeOverview: String? = entity.nextEpisodeOverview
        if (_tmpNextEpisodeOverview == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpNextEpisodeOverview)
        }
        val _tmpNextEpisodeAirDate: String? = entity.nextEpisodeAirDate
        if (_tmpNextEpisodeAirDate == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpNextEpisodeAirDate)
        }
        val _tmpNextEpisodeSeasonNumber: Int? = entity.nextEpisodeSeasonNumber
        if (_tmpNextEpisodeSeasonNumber == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpNextEpisodeSeasonNumber.toLong())
        }
        val _tmpNextEpisodeNumber: Int? = entity.nextEpisodeNumber
        if (_tmpNextEpisodeNumber == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmpNextEpisodeNumber.toLong())
        }
        // Every last-episode column is rewritten on update, so fields that are now null in the
        // entity become NULL in the row rather than keeping their earlier values.
        val _tmpLastEpisodeId: Int? = entity.lastEpisodeId
        if (_tmpLastEpisodeId == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmpLastEpisodeId.toLong())
        }
        val _tmpLastEpisodeName: String? = entity.lastEpisodeName
        if (_tmpLastEpisodeName == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpLastEpisodeName)
        }
        val _tmpLastEpisodeOverview: String? = entity.lastEpisodeOverview
        if (_tmpLastEpisodeOverview == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpLastEpisodeOverview)
        }
        val _tmpLastEpisodeAirDate: String? = entity.lastEpisodeAirDate
        if (_tmpLastEpisodeAirDate == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpLastEpisodeAirDate)
        }
        val _tmpLastEpisodeSeasonNumber: Int? = entity.lastEpisodeSeasonNumber
        if (_tmpLastEpisodeSeasonNumber == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpLastEpisodeSeasonNumber.toLong())
        }
        val _tmpLastEpisodeNumber: Int? = entity.lastEpisodeNumber
        if (_tmpLastEpisodeNumber == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, _tmpLastEpisodeNumber.toLong())
        }
        // The 32nd placeholder fills WHERE id = ?. Without it the parameter would stay unbound,
        // which SQLite treats as NULL, and id = NULL matches no row, so the update would silently
        // do nothing.
        statement.bindLong(32, entity.id.toLong())
      }
    })
  }

  /**
   * Runs the upsert as a writing operation inside a transaction (read-only false, transaction
   * true), so a failed INSERT and the following UPDATE act as one unit and observers see only the
   * final row. The call returns once the row is written; errors other than the handled conflict
   * reach the caller.
   */
  public override suspend fun upsert(tvShow: TvShowEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTvShowEntity.upsert(_connection, tvShow)
  }

  /**
   * Returns a Flow of every stored show sorted by title. The query runs when the Flow is collected
   * and again after each write to tv_shows, such as an upsert, and each run emits a fresh full
   * list.
   */
  public override fun observeAll(): Flow<List<TvShowEntity>> {
    // trimMargin strips everything up to each pipe and drops the blank first and last lines; the
    // leftover indentation is whitespace that SQLite ignores. COLLATE NOCASE folds only ASCII
    // letters, so "apple" sorts before "Banana" even though "B" comes before "a" in plain binary
    // order, and titles that differ only in case have no further tie-breaker.
    val _sql: String = """
        |
        |        SELECT *
        |        FROM tv_shows
        |        ORDER BY title COLLATE NOCASE ASC
        |        
        """.trimMargin()
    // Passing false for inTransaction and listing only tv_shows means writes to that one table
    // trigger a re-query; changes to other tables produce no new emission.
    return createFlow(__db, false, arrayOf("tv_shows")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is closed in finally even when a column lookup or row read throws, so a
      // failed run does not leave it open.
      try {
        // Column positions are looked up by name once per run instead of assumed, because SELECT *
        // returns columns in table order. getColumnIndexOrThrow fails at once if a column is
        // missing rather than letting the code read the wrong one.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfPosterPath: Int = getColumnIndexOrThrow(_stmt, "posterPath")
        val _columnIndexOfBackdropPath: Int = getColumnIndexOrThrow(_stmt, "backdropPath")
        val _columnIndexOfOverview: Int = getColumnIndexOrThrow(_stmt, "overview")
        val _columnIndexOfOriginalLanguage: Int = getColumnIndexOrThrow(_stmt, "originalLanguage")
        val _columnIndexOfPopularity: Int = getColumnIndexOrThrow(_stmt, "popularity")
        val _columnIndexOfVoteAverage: Int = getColumnIndexOrThrow(_stmt, "voteAverage")
        val _columnIndexOfVoteCount: Int = getColumnIndexOrThrow(_stmt, "voteCount")
        val _columnIndexOfFirstAirDate: Int = getColumnIndexOrThrow(_stmt, "firstAirDate")
        val _columnIndexOfLastAirDate: Int = getColumnIndexOrThrow(_stmt, "lastAirDate")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfInProduction: Int = getColumnIndexOrThrow(_stmt, "inProduction")
        val _columnIndexOfTagline: Int = getColumnIndexOrThrow(_stmt, "tagline")
        val _columnIndexOfHomepage: Int = getColumnIndexOrThrow(_stmt, "homepage")
        val _columnIndexOfNumberOfSeasons: Int = getColumnIndexOrThrow(_stmt, "numberOfSeasons")
        val _columnIndexOfNumberOfEpisodes: Int = getColumnIndexOrThrow(_stmt, "numberOfEpisodes")
        val _columnIndexOfEpisodeRunTimesCsv: Int = getColumnIndexOrThrow(_stmt, "episodeRunTimesCsv")
        val _columnIndexOfNextEpisodeId: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeId")
        val _columnIndexOfNextEpisodeName: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeName")
        val _columnIndexOfNextEpisodeOverview: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeOverview")
        val _columnIndexOfNextEpisodeAirDate: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeAirDate")
        val _columnIndexOfNextEpisodeSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeSeasonNumber")
        val _columnIndexOfNextEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeNumber")
        val _columnIndexOfLastEpisodeId: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeId")
        val _columnIndexOfLastEpisodeName: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeName")
        val _columnIndexOfLastEpisodeOverview: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeOverview")
        val _columnIndexOfLastEpisodeAirDate: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeAirDate")
        val _columnIndexOfLastEpisodeSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeSeasonNumber")
        val _columnIndexOfLastEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeNumber")
        // An empty table leaves this list empty, so the Flow emits an empty list, never null.
        val _result: MutableList<TvShowEntity> = mutableListOf<TvShowEntity>()
        // step() moves to the next row and returns false after the last one, which ends the loop.
        // Each pass builds exactly one entity from the current row.
        while (_stmt.step()) {
          val _item: TvShowEntity
          val _tmpId: Int
          // Integer columns are read as Long and narrowed with toInt. The binders wrote them from
          // Int values, so they round-trip unchanged, for example 42L becomes 42 again.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          // title is read with no isNull check because both binders always write a non-null title.
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          // Each nullable column is tested with isNull before it is read, so SQL NULL comes back
          // as Kotlin null. The same branch repeats for every nullable column below.
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpPosterPath: String?
          if (_stmt.isNull(_columnIndexOfPosterPath)) {
            _tmpPosterPath = null
          } else {
            _tmpPosterPath = _stmt.getText(_columnIndexOfPosterPath)
          }
          val _tmpBackdropPath: String?
          if (_stmt.isNull(_columnIndexOfBackdropPath)) {
            _tmpBackdropPath = null
          } else {
            _tmpBackdropPath = _stmt.getText(_columnIndexOfBackdropPath)
          }
          val _tmpOverview: String?
          if (_stmt.isNull(_columnIndexOfOverview)) {
            _tmpOverview = null
          } else {
            _tmpOverview = _stmt.getText(_columnIndexOfOverview)
          }
          val _tmpOriginalLanguage: String?
          if (_stmt.isNull(_columnIndexOfOriginalLanguage)) {
            _tmpOriginalLanguage = null
          } else {
            _tmpOriginalLanguage = _stmt.getText(_columnIndexOfOriginalLanguage)
          }
          // NULL popularity reads back as null, matching the binder, so an unknown score and a
          // score of 0.0 stay distinct after a round trip.
          val _tmpPopularity: Double?
          if (_stmt.isNull(_columnIndexOfPopularity)) {
            _tmpPopularity = null
          } else {
            _tmpPopularity = _stmt.getDouble(_columnIndexOfPopularity)
          }
          val _tmpVoteAverage: Double?
          if (_stmt.isNull(_columnIndexOfVoteAverage)) {
            _tmpVoteAverage = null
          } else {
            _tmpVoteAverage = _stmt.getDouble(_columnIndexOfVoteAverage)
          }
          // The isNull test matters for integers, because SQLite returns 0 when a NULL column is
          // read as an integer. Without the check, a missing vote count would come back as 0
          // instead of null.
          val _tmpVoteCount: Int?
          if (_stmt.isNull(_columnIndexOfVoteCount)) {
            _tmpVoteCount = null
          } else {
            _tmpVoteCount = _stmt.getLong(_columnIndexOfVoteCount).toInt()
          }
          val _tmpFirstAirDate: String?
          if (_stmt.isNull(_columnIndexOfFirstAirDate)) {
            _tmpFirstAirDate = null
          } else {
            _tmpFirstAirDate = _stmt.getText(_columnIndexOfFirstAirDate)
          }
          val _tmpLastAirDate: String?
          if (_stmt.isNull(_columnIndexOfLastAirDate)) {
            _tmpLastAirDate = null
          } else {
            _tmpLastAirDate = _stmt.getText(_columnIndexOfLastAirDate)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          // Decodes the stored integer with != 0, so 1 gives true, 0 gives false, and any other
          // integer, such as 2, also gives true.
          val _tmpInProduction: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInProduction).toInt()
          _tmpInProduction = _tmp != 0
          val _tmpTagline: String?
          if (_stmt.isNull(_columnIndexOfTagline)) {
            _tmpTagline = null
          } else {
            _tmpTagline = _stmt.getText(_columnIndexOfTagline)
          }
          val _tmpHomepage: String?
          if (_stmt.isNull(_columnIndexOfHomepage)) {
            _tmpHomepage = null
          } else {
            _tmpHomepage = _stmt.getText(_columnIndexOfHomepage)
          }
          // Season and episode counts are read with no isNull check because the binders always
          // write an integer here.
          val _tmpNumberOfSeasons: Int
          _tmpNumberOfSeasons = _stmt.getLong(_columnIndexOfNumberOfSeasons).toInt()
          val _tmpNumberOfEpisodes: Int
          _tmpNumberOfEpisodes = _stmt.getLong(_columnIndexOfNumberOfEpisodes).toInt()
          val _tmpEpisodeRunTimesCsv: String?
          if (_stmt.isNull(_columnIndexOfEpisodeRunTimesCsv)) {
            _tmpEpisodeRunTimesCsv = null
          } else {
            _tmpEpisodeRunTimesCsv = _stmt.getText(_columnIndexOfEpisodeRunTimesCsv)
          }
          // The next-episode fields are read one by one, so a row with an air date but no episode
          // id rebuilds exactly that partial state.
          val _tmpNextEpisodeId: Int?
          if (_stmt.isNull(_columnIndexOfNextEpisodeId)) {
            _tmpNextEpisodeId = null
          } else {
            _tmpNextEpisodeId = _stmt.getLong(_columnIndexOfNextEpisodeId).toInt()
          }
          val _tmpNextEpisodeName: String?
          if (_stmt.isNull(_columnIndexOfNextEpisodeName)) {
            _tmpNextEpisodeName = null
          } else {
            _tmpNextEpisodeName = _stmt.getText(_columnIndexOfNextEpisodeName)
          }
          val _tmpNextEpisodeOverview: String?
          if (_stmt.isNull(_columnIndexOfNextEpisodeOverview)) {
            _tmpNextEpisodeOverview = null
          } else {
            _tmpNextEpisodeOverview = _stmt.getText(_columnIndexOfNextEpisodeOverview)
          }
          val _tmpNextEpisodeAirDate: String?
          if (_stmt.isNull(_columnIndexOfNextEpisodeAirDate)) {
            _tmpNextEpisodeAirDate = null
          } else {
            _tmpNextEpisodeAirDate = _stmt.getText(_columnIndexOfNextEpisodeAirDate)
          }
          val _tmpNextEpisodeSeasonNumber: Int?
          if (_stmt.isNull(_columnIndexOfNextEpisodeSeasonNumber)) {
            _tmpNextEpisodeSeasonNumber = null
          } else {
            _tmpNextEpisodeSeasonNumber = _stmt.getLong(_columnIndexOfNextEpisodeSeasonNumber).toInt()
          }
          val _tmpNextEpisodeNumber: Int?
          if (_stmt.isNull(_columnIndexOfNextEpisodeNumber)) {
            _tmpNextEpisodeNumber = null
          } else {
            _tmpNextEpisodeNumber = _stmt.getLong(_columnIndexOfNextEpisodeNumber).toInt()
          }
          // The last-episode group is decoded like the next-episode group, each field on its own
          // null test.
          val _tmpLastEpisodeId: Int?
          if (_stmt.isNull(_columnIndexOfLastEpisodeId)) {
            _tmpLastEpisodeId = null
          } else {
            _tmpLastEpisodeId = _stmt.getLong(_columnIndexOfLastEpisodeId).toInt()
          }
          val _tmpLastEpisodeName: String?
          if (_stmt.isNull(_columnIndexOfLastEpisodeName)) {
            _tmpLastEpisodeName = null
          } else {
            _tmpLastEpisodeName = _stmt.getText(_columnIndexOfLastEpisodeName)
          }
          val _tmpLastEpisodeOverview: String?
          if (_stmt.isNull(_columnIndexOfLastEpisodeOverview)) {
            _tmpLastEpisodeOverview = null
          } else {
            _tmpLastEpisodeOverview = _stmt.getText(_columnIndexOfLastEpisodeOverview)
          }
          val _tmpLastEpisodeAirDate: String?
          if (_stmt.isNull(_columnIndexOfLastEpisodeAirDate)) {
            _tmpLastEpisodeAirDate = null
          } else {
            _tmpLastEpisodeAirDate = _stmt.getText(_columnIndexOfLastEpisodeAirDate)
          }
          val _tmpLastEpisodeSeasonNumber: Int?
          if (_stmt.isNull(_columnIndexOfLastEpisodeSeasonNumber)) {
            _tmpLastEpisodeSeasonNumber = null
          } else {
            _tmpLastEpisodeSeasonNumber = _stmt.getLong(_columnIndexOfLastEpisodeSeasonNumber).toInt()
          }
          val _tmpLastEpisodeNumber: Int?
          if (_stmt.isNull(_columnIndexOfLastEpisodeNumber)) {
            _tmpLastEpisodeNumber = null
          } else {
            _tmpLastEpisodeNumber = _stmt.getLong(_columnIndexOfLastEpisodeNumber).toInt()
          }
          // The arguments are positional and must follow the entity constructor's parameter order.
          // Many neighbours share a type, String? or Int?, so a swap would still compile and
          // silently move values between fields.
          _item = TvShowEntity(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpPosterPath,_tmpBackdropPath,_tmpOverview,_tmpOriginalLanguage,_tmpPopularity,_tmpVoteAverage,_tmpVoteCount,_tmpFirstAirDate,_tmpLastAirDate,_tmpStatus,_tmpInProduction,_tmpTagline,_tmpHomepage,_tmpNumberOfSeasons,_tmpNumberOfEpisodes,_tmpEpisodeRunTimesCsv,_tmpNextEpisodeId,_tmpNextEpisodeName,_tmpNextEpisodeOverview,_tmpNextEpisodeAirDate,_tmpNextEpisodeSeasonNumber,_tmpNextEpisodeNumber,_tmpLastEpisodeId,_tmpLastEpisodeName,_tmpLastEpisodeOverview,_tmpLastEpisodeAirDate,_tmpLastEpisodeSeasonNumber,_tmpLastEpisodeNumber)
          _result.add(_item)
        }
        // The finished list is the block's result, which the Flow emits. Closing the statement in
        // finally runs after the list is complete.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the show with the given id, or null while no such row exists. The Flow watches the whole
   * tv_shows table, so it also re-queries after writes that touch other shows.
   */
  public override fun observe(tvShowId: Int): Flow<TvShowEntity?> {
    // LIMIT 1 caps the result at one row, so a single step() reads everything the query can
    // return.
    val _sql: String = """
        |
        |        SELECT *
        |        FROM tv_shows
        |        WHERE id = ?
        |        LIMIT 1
        |        
        """.trimMargin()
    // Uses the same table-level observation as observeAll, so a show that is inserted later makes
    // this Flow move from null to the new entity.
    return createFlow(__db, false, arrayOf("tv_shows")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameter indices are 1-based, and the only placeholder is the id in the WHERE clause.
        var _argIndex: Int = 1
        // The id captured from the argument is bound again each time the query runs, so every
        // re-query looks up the same show for the whole life of the Flow.
        _stmt.bindLong(_argIndex, tvShowId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfPosterPath: Int = getColumnIndexOrThrow(_stmt, "posterPath")
        val _columnIndexOfBackdropPath: Int = getColumnIndexOrThrow(_stmt, "backdropPath")
        val _columnIndexOfOverview: Int = getColumnIndexOrThrow(_stmt, "overview")
        val _columnIndexOfOriginalLanguage: Int = getColumnIndexOrThrow(_stmt, "originalLanguage")
        val _columnIndexOfPopularity: Int = getColumnIndexOrThrow(_stmt, "popularity")
        val _columnIndexOfVoteAverage: Int = getColumnIndexOrThrow(_stmt, "voteAverage")
        val _columnIndexOfVoteCount: Int = getColumnIndexOrThrow(_stmt, "voteCount")
        val _columnIndexOfFirstAirDate: Int = getColumnIndexOrThrow(_stmt, "firstAirDate")
        val _columnIndexOfLastAirDate: Int = getColumnIndexOrThrow(_stmt, "lastAirDate")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfInProduction: Int = getColumnIndexOrThrow(_stmt, "inProduction")
        val _columnIndexOfTagline: Int = getColumnIndexOrThrow(_stmt, "tagline")
        val _columnIndexOfHomepage: Int = getColumnIndexOrThrow(_stmt, "homepage")
        val _columnIndexOfNumberOfSeasons: Int = getColumnIndexOrThrow(_stmt, "numberOfSeasons")
        val _columnIndexOfNumberOfEpisodes: Int = getColumnIndexOrThrow(_stmt, "numberOfEpisodes")
        val _columnIndexOfEpisodeRunTimesCsv: Int = getColumnIndexOrThrow(_stmt, "episodeRunTimesCsv")
        val _columnIndexOfNextEpisodeId: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeId")
        val _columnIndexOfNextEpisodeName: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeName")
        val _columnIndexOfNextEpisodeOverview: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeOverview")
        val _columnIndexOfNextEpisodeAirDate: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeAirDate")
        val _columnIndexOfNextEpisodeSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeSeasonNumber")
        val _columnIndexOfNextEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeNumber")
        val _columnIndexOfLastEpisodeId: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeId")
        val _columnIndexOfLastEpisodeName: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeName")
        val _columnIndexOfLastEpisodeOverview: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeOverview")
        val _columnIndexOfLastEpisodeAirDate: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeAirDate")
        val _columnIndexOfLastEpisodeSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeSeasonNumber")
        val _columnIndexOfLastEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeNumber")
        val _result: TvShowEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpPosterPath: String?
          if (_stmt.isNull(_columnIndexOfPosterPath)) {
            _tmpPosterPath = null
          } else {
            _tmpPosterPath = _stmt.getText(_columnIndexOfPosterPath)
          }
          val _tmpBackdropPath: String?
          if (_stmt.isNull(_columnIndexOfBackdropPath)) {
            _tmpBackdropPath = null
          } else {
            _tmpBackdropPath = _stmt.getText(_columnIndexOfBackdropPath)
          }
          val _tmpOverview: String?
          if (_stmt.isNull(_columnIndexOfOverview)) {
            _tmpOverview = null
          } else {
            _tmpOverview = _stmt.getText(_columnIndexOfOverview)
          }
          val _tmpOriginalLanguage: String?
          if (_stmt.isNull(_columnIndexOfOriginalLanguage)) {
            _tmpOriginalLanguage = null
          } else {
            _tmpOriginalLanguage = _stmt.getText(_columnIndexOfOriginalLanguage)
          }
          val _tmpPopularity: Double?
          if (_stmt.isNull(_columnIndexOfPopularity)) {
            _tmpPopularity = null
          } else {
            _tmpPopularity = _stmt.getDouble(_columnIndexOfPopularity)
          }
          val _tmpVoteAverage: Double?
          if (_stmt.isNull(_columnIndexOfVoteAverage)) {
            _tmpVoteAverage = null
          } else {
            _tmpVoteAverage = _stmt.getDouble(_columnIndexOfVoteAverage)
          }
          val _tmpVoteCount: Int?
          if (_stmt.isNull(_columnIndexOfVoteCount)) {
            _tmpVoteCount = null
          } else {
            _tmpVoteCount = _stmt.getLong(_columnIndexOfVoteCount).toInt()
          }
          val _tmpFirstAirDate: String?
          if (_stmt.isNull(_columnIndexOfFirstAirDate)) {
            _tmpFirstAirDate = null
          } else {
            _tmpFirstAirDate = _stmt.getText(_columnIndexOfFirstAirDate)
          }
          val _tmpLastAirDate: String?
          if (_stmt.isNull(_columnIndexOfLastAirDate)) {
            _tmpLastAirDate = null
          } else {
            _tmpLastAirDate = _stmt.getText(_columnIndexOfLastAirDate)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpInProduction: Boolean
          val _tmp: Int
          // Boolean decoding is the same as in observeAll: zero is false and any other stored
          // integer is true.
          _tmp = _stmt.getLong(_columnIndexOfInProduction).toInt()
          _tmpInProduction = _tmp != 0
          val _tmpTagline: String?
          if (_stmt.isNull(_columnIndexOfTagline)) {
            _tmpTagline = null
          } else {
            _tmpTagline = _stmt.getText(_columnIndexOfTagline)
          }
          val _tmpHomepage: String?
          if (_stmt.isNull(_columnIndexOfHomepage)) {
            _tmpHomepage = null
          } else {
            _tmpHomepage = _stmt.getText(_columnIndexOfHomepage)
          }
          val _tmpNumberOfSeasons: Int
          _tmpNumberOfSeasons = _stmt.getLong(_columnIndexOfNumberOfSeasons).toInt()
          val _tmpNumberOfEpisodes: Int
          _tmpNumberOfEpisodes = _stmt.getLong(_columnIndexOfNumberOfEpisodes).toInt()
          val _tmpEpisodeRunTimesCsv: String?
          if (_stmt.isNull(_columnIndexOfEpisodeRunTimesCsv)) {
            _tmpEpisodeRunTimesCsv = null
          } else {
            _tmpEpisodeRunTimesCsv = _stmt.getText(_columnIndexOfEpisodeRunTimesCsv)
          }
          val _tmpNextEpisodeId: Int?
          if (_stmt.isNull(_columnIndexOfNextEpisodeId)) {
            _tmpNextEpisodeId = null
          } else {
            _tmpNextEpisodeId = _stmt.getLong(_columnIndexOfNextEpisodeId).toInt()
          }
          val _tmpNextEpisodeName: String?
          if (_stmt.isNull(_columnIndexOfNextEpisodeName)) {
            _tmpNextEpisodeName = null
          } else {
            _tmpNextEpisodeName = _stmt.getText(_columnIndexOfNextEpisodeName)
          }
          val _tmpNextEpisodeOverview: String?
          if (_stmt.isNull(_columnIndexOfNextEpisodeOverview)) {
            _tmpNextEpisodeOverview = null
          } else {
            _tmpNextEpisodeOverview = _stmt.getText(_columnIndexOfNextEpisodeOverview)
          }
          val _tmpNextEpisodeAirDate: String?
          if (_stmt.isNull(_columnIndexOfNextEpisodeAirDate)) {
            _tmpNextEpisodeAirDate = null
          } else {
            _tmpNextEpisodeAirDate = _stmt.getText(_columnIndexOfNextEpisodeAirDate)
          }
          val _tmpNextEpisodeSeasonNumber: Int?
          if (_stmt.isNull(_columnIndexOfNextEpisodeSeasonNumber)) {
            _tmpNextEpisodeSeasonNumber = null
          } else {
            _tmpNextEpisodeSeasonNumber = _stmt.getLong(_columnIndexOfNextEpisodeSeasonNumber).toInt()
          }
          val _tmpNextEpisodeNumber: Int?
          if (_stmt.isNull(_columnIndexOfNextEpisodeNumber)) {
            _tmpNextEpisodeNumber = null
          } else {
            _tmpNextEpisodeNumber = _stmt.getLong(_columnIndexOfNextEpisodeNumber).toInt()
          }
          val _tmpLastEpisodeId: Int?
          if (_stmt.isNull(_columnIndexOfLastEpisodeId)) {
            _tmpLastEpisodeId = null
          } else {
            _tmpLastEpisodeId = _stmt.getLong(_columnIndexOfLastEpisodeId).toInt()
          }
          val _tmpLastEpisodeName: String?
          if (_stmt.isNull(_columnIndexOfLastEpisodeName)) {
            _tmpLastEpisodeName = null
          } else {
            _tmpLastEpisodeName = _stmt.getText(_columnIndexOfLastEpisodeName)
          }
          val _tmpLastEpisodeOverview: String?
          if (_stmt.isNull(_columnIndexOfLastEpisodeOverview)) {
            _tmpLastEpisodeOverview = null
          } else {
            _tmpLastEpisodeOverview = _stmt.getText(_columnIndexOfLastEpisodeOverview)
          }
          val _tmpLastEpisodeAirDate: String?
          if (_stmt.isNull(_columnIndexOfLastEpisodeAirDate)) {
            _tmpLastEpisodeAirDate = null
          } else {
            _tmpLastEpisodeAirDate = _stmt.getText(_columnIndexOfLastEpisodeAirDate)
          }
          val _tmpLastEpisodeSeasonNumber: Int?
          if (_stmt.isNull(_columnIndexOfLastEpisodeSeasonNumber)) {
            _tmpLastEpisodeSeasonNumber = null
          } else {
            _tmpLastEpisodeSeasonNumber = _stmt.getLong(_columnIndexOfLastEpisodeSeasonNumber).toInt()
          }
          val _tmpLastEpisodeNumber: Int?
          if (_stmt.isNull(_columnIndexOfLastEpisodeNumber)) {
            _tmpLastEpisodeNumber = null
          } else {
            _tmpLastEpisodeNumber = _stmt.getLong(_columnIndexOfLastEpisodeNumber).toInt()
          }
          // The constructor arguments follow the same positional order as in observeAll, so
          // reordering the entity's parameters breaks all three readers at once.
          _result = TvShowEntity(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpPosterPath,_tmpBackdropPath,_tmpOverview,_tmpOriginalLanguage,_tmpPopularity,_tmpVoteAverage,_tmpVoteCount,_tmpFirstAirDate,_tmpLastAirDate,_tmpStatus,_tmpInProduction,_tmpTagline,_tmpHomepage,_tmpNumberOfSeasons,_tmpNumberOfEpisodes,_tmpEpisodeRunTimesCsv,_tmpNextEpisodeId,_tmpNextEpisodeName,_tmpNextEpisodeOverview,_tmpNextEpisodeAirDate,_tmpNextEpisodeSeasonNumber,_tmpNextEpisodeNumber,_tmpLastEpisodeId,_tmpLastEpisodeName,_tmpLastEpisodeOverview,_tmpLastEpisodeAirDate,_tmpLastEpisodeSeasonNumber,_tmpLastEpisodeNumber)
        } else {
          _result = null
        }
        // The entity or null is the value the Flow emits for this run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads a show by id once and returns null when it is absent. Unlike observe, it does not react
   * to later writes.
   */
  public override suspend fun get(tvShowId: Int): TvShowEntity? {
    val _sql: String = """
        |
        |        SELECT *
        |        FROM tv_shows
        |        WHERE id = ?
        |        LIMIT 1
        |        
        """.trimMargin()
    // Runs read-only and outside a transaction, the reverse of upsert's flags, because a single
    // SELECT needs no atomic grouping with other statements.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding happens before any step(), because parameters must be set before the statement
        // runs.
        _stmt.bindLong(_argIndex, tvShowId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfPosterPath: Int = getColumnIndexOrThrow(_stmt, "posterPath")
        val _columnIndexOfBackdropPath: Int = getColumnIndexOrThrow(_stmt, "backdropPath")
        val _columnIndexOfOverview: Int = getColumnIndexOrThrow(_stmt, "overview")
        val _columnIndexOfOriginalLanguage: Int = getColumnIndexOrThrow(_stmt, "originalLanguage")
        val _columnIndexOfPopularity: Int = getColumnIndexOrThrow(_stmt, "popularity")
        val _columnIndexOfVoteAverage: Int = getColumnIndexOrThrow(_stmt, "voteAverage")
        val _columnIndexOfVoteCount: Int = getColumnIndexOrThrow(_stmt, "voteCount")
        val _columnIndexOfFirstAirDate: Int = getColumnIndexOrThrow(_stmt, "firstAirDate")
        val _columnIndexOfLastAirDate: Int = getColumnIndexOrThrow(_stmt, "lastAirDate")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfInProduction: Int = getColumnIndexOrThrow(_stmt, "inProduction")
        val _columnIndexOfTagline: Int = getColumnIndexOrThrow(_stmt, "tagline")
        val _columnIndexOfHomepage: Int = getColumnIndexOrThrow(_stmt, "homepage")
        val _columnIndexOfNumberOfSeasons: Int = getColumnIndexOrThrow(_stmt, "numberOfSeasons")
        val _columnIndexOfNumberOfEpisodes: Int = getColumnIndexOrThrow(_stmt, "numberOfEpisodes")
        val _columnIndexOfEpisodeRunTimesCsv: Int = getColumnIndexOrThrow(_stmt, "episodeRunTimesCsv")
        val _columnIndexOfNextEpisodeId: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeId")
        val _columnIndexOfNextEpisodeName: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeName")
        val _columnIndexOfNextEpisodeOverview: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeOverview")
        val _columnIndexOfNextEpisodeAirDate: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeAirDate")
        val _columnIndexOfNextEpisodeSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeSeasonNumber")
        val _columnIndexOfNextEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeNumber")
        val _columnIndexOfLastEpisodeId: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeId")
        val _columnIndexOfLastEpisodeName: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeName")
        val _columnIndexOfLastEpisodeOverview: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeOverview")
        val _columnIndexOfLastEpisodeAirDate: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeAirDate")
        val _columnIndexOfLastEpisodeSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeSeasonNumber")
        val _columnIndexOfLastEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "lastEpisodeNumber")
        // At most one entity results: the row from the single step(), or null when no row matches.
        val _result: TvShowEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpPosterPath: String?
          if (_stmt.isNull(_columnIndexOfPosterPath)) {
            _tmpPosterPath = null
          } else {
            _tmpPosterPath = _stmt.getText(_columnIndexOfPosterPath)
          }
          val _tmpBackdropPath: String?
          if (_stmt.isNull(_columnIndexOfBackdropPath)) {
            _tmpBackdropPath = null
          } else {
            _tmpBackdropPath = _stmt.getText(_columnIndexOfBackdropPath)
          }
          val _tmpOverview: String?
          if (_stmt.isNull(_columnIndexOfOverview)) {
            _tmpOverview = null
          } else {
            _tmpOverview = _stmt.getText(_columnIndexOfOverview)
          }
          val _tmpOriginalLanguage: String?
          if (_stmt.isNull(_columnIndexOfOriginalLanguage)) {
            _tmpOriginalLanguage = null
          } else {
            _tmpOriginalLanguage = _stmt.getText(_columnIndexOfOriginalLanguage)
          }
          val _tmpPopularity: Double?
          if (_stmt.isNull(_columnIndexOfPopularity)) {
            _tmpPopularity = null
          } else {
            _tmpPopularity = _stmt.getDouble(_columnIndexOfPopularity)
          }
          val _tmpVoteAverage: Double?
          if (_stmt.isNull(_columnIndexOfVoteAverage)) {
            _tmpVoteAverage = null
          } else {
            _tmpVoteAverage = _stmt.getDouble(_columnIndexOfVoteAverage)
          }
          val _tmpVoteCount: Int?
          if (_stmt.isNull(_columnIndexOfVoteCount)) {
            _tmpVoteCount = null
          } else {
            _tmpVoteCount = _stmt.getLong(_columnIndexOfVoteCount).toInt()
          }
          val _tmpFirstAirDate: String?
          if (_stmt.isNull(_columnIndexOfFirstAirDate)) {
            _tmpFirstAirDate = null
          } else {
            _tmpFirstAirDate = _stmt.getText(_columnIndexOfFirstAirDate)
          }
          val _tmpLastAirDate: String?
          if (_stmt.isNull(_columnIndexOfLastAirDate)) {
            _tmpLastAirDate = null
          } else {
            _tmpLastAirDate = _stmt.getText(_columnIndexOfLastAirDate)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpInProduction: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInProduction).toInt()
          // A stored 1 yields true and 0 yields false, matching how both binders encode
          // inProduction.
          _tmpInProduction = _tmp != 0
          val _tmpTagline: String?
          if (_stmt.isNull(_columnIndexOfTagline)) {
            _tmpTagline = null
          } else {
            _tmpTagline = _stmt.getText(_columnIndexOfTagline)
          }
          val _tmpHomepage: String?
          if (_stmt.isNull(_columnIndexOfHomepage)) {
            _tmpHomepage = null
          } else {
            _tmpHomepage = _stmt.getText(_columnIndexOfHomepage)
          }
          val _tmpNumberOfSeasons: Int
          _tmpNumberOfSeasons = _stmt.getLong(_columnIndexOfNumberOfSeasons).toInt()
          val _tmpNumberOfEpisodes: Int
          _tmpNumberOfEpisodes = _stmt.getLong(_columnIndexOfNumberOfEpisodes).toInt()
          val _tmpEpisodeRunTimesCsv: String?
          if (_stmt.isNull(_columnIndexOfEpisodeRunTimesCsv)) {
            _tmpEpisodeRunTimesCsv = null
          } else {
            _tmpEpisodeRunTimesCsv = _stmt.getText(_columnIndexOfEpisodeRunTimesCsv)
          }
          val _tmpNextEpisodeId: Int?
          if (_stmt.isNull(_columnIndexOfNextEpisodeId)) {
            _tmpNextEpisodeId = null
          } else {
            _tmpNextEpisodeId = _stmt.getLong(_columnIndexOfNextEpisodeId).toInt()
          }
          val _tmpNextEpisodeName: String?
          if (_stmt.isNull(_columnIndexOfNextEpisodeName)) {
            _tmpNextEpisodeName = null
          } else {
            _tmpNextEpisodeName = _stmt.getText(_columnIndexOfNextEpisodeName)
          }
          val _tmpNextEpisodeOverview: String?
          if (_stmt.isNull(_columnIndexOfNextEpisodeOverview)) {
            _tmpNextEpisodeOverview = null
          } else {
            _tmpNextEpisodeOverview = _stmt.getText(_columnIndexOfNextEpisodeOverview)
          }
          val _tmpNextEpisodeAirDate: String?
          if (_stmt.isNull(_columnIndexOfNextEpisodeAirDate)) {
            _tmpNextEpisodeAirDate = null
          } else {
            _tmpNextEpisodeAirDate = _stmt.getText(_columnIndexOfNextEpisodeAirDate)
          }
          val _tmpNextEpisodeSeasonNumber: Int?
          if (_stmt.isNull(_columnIndexOfNextEpisodeSeasonNumber)) {
            _tmpNextEpisodeSeasonNumber = null
          } else {
            _tmpNextEpisodeSeasonNumber = _stmt.getLong(_columnIndexOfNextEpisodeSeasonNumber).toInt()
          }
          val _tmpNextEpisodeNumber: Int?
          if (_stmt.isNull(_columnIndexOfNextEpisodeNumber)) {
            _tmpNextEpisodeNumber = null
          } else {
            _tmpNextEpisodeNumber = _stmt.getLong(_columnIndexOfNextEpisodeNumber).toInt()
          }
          val _tmpLastEpisodeId: Int?
          if (_stmt.isNull(_columnIndexOfLastEpisodeId)) {
            _tmpLastEpisodeId = null
          } else {
            _tmpLastEpisodeId = _stmt.getLong(_columnIndexOfLastEpisodeId).toInt()
          }
          val _tmpLastEpisodeName: String?
          if (_stmt.isNull(_columnIndexOfLastEpisodeName)) {
            _tmpLastEpisodeName = null
          } else {
            _tmpLastEpisodeName = _stmt.getText(_columnIndexOfLastEpisodeName)
          }
          val _tmpLastEpisodeOverview: String?
          if (_stmt.isNull(_columnIndexOfLastEpisodeOverview)) {
            _tmpLastEpisodeOverview = null
          } else {
            _tmpLastEpisodeOverview = _stmt.getText(_columnIndexOfLastEpisodeOverview)
          }
          val _tmpLastEpisodeAirDate: String?
          if (_stmt.isNull(_columnIndexOfLastEpisodeAirDate)) {
            _tmpLastEpisodeAirDate = null
          } else {
            _tmpLastEpisodeAirDate = _stmt.getText(_columnIndexOfLastEpisodeAirDate)
          }
          val _tmpLastEpisodeSeasonNumber: Int?
          if (_stmt.isNull(_columnIndexOfLastEpisodeSeasonNumber)) {
            _tmpLastEpisodeSeasonNumber = null
          } else {
            _tmpLastEpisodeSeasonNumber = _stmt.getLong(_columnIndexOfLastEpisodeSeasonNumber).toInt()
          }
          val _tmpLastEpisodeNumber: Int?
          if (_stmt.isNull(_columnIndexOfLastEpisodeNumber)) {
            _tmpLastEpisodeNumber = null
          } else {
            _tmpLastEpisodeNumber = _stmt.getLong(_columnIndexOfLastEpisodeNumber).toInt()
          }
          // Same positional constructor order as the two Flow readers. Each of the three must be
          // kept in step with the entity's parameter list.
          _result = TvShowEntity(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpPosterPath,_tmpBackdropPath,_tmpOverview,_tmpOriginalLanguage,_tmpPopularity,_tmpVoteAverage,_tmpVoteCount,_tmpFirstAirDate,_tmpLastAirDate,_tmpStatus,_tmpInProduction,_tmpTagline,_tmpHomepage,_tmpNumberOfSeasons,_tmpNumberOfEpisodes,_tmpEpisodeRunTimesCsv,_tmpNextEpisodeId,_tmpNextEpisodeName,_tmpNextEpisodeOverview,_tmpNextEpisodeAirDate,_tmpNextEpisodeSeasonNumber,_tmpNextEpisodeNumber,_tmpLastEpisodeId,_tmpLastEpisodeName,_tmpLastEpisodeOverview,_tmpLastEpisodeAirDate,_tmpLastEpisodeSeasonNumber,_tmpLastEpisodeNumber)
        } else {
          _result = null
        }
        // The suspending call returns this value to the caller once the statement has been closed
        // in finally.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the converter classes this DAO depends on, for whatever builds the DAO to check.
   */
  public companion object {
    /**
     * Empty because every column maps directly to Int, Double, String or Boolean, with no custom
     * column converter.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    /**
     * Empty because the return types, Flow of a list, Flow of a nullable entity and a suspending
     * nullable entity, need no extra return-type converter.
     */
    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
