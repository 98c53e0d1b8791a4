/*
 * Room data access for the movies table: one upsert plus three reads that all run SELECT * through
 * readMovies. readMovies prepares the statement, binds an optional id and maps each row to a
 * MovieEntity. observeAll and observe wrap the read in a flow that re-runs on any change to
 * movies, while get runs it once via performSuspending. The single-row callers take firstOrNull of
 * the mapped list.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.MovieEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Generated data access for movies. The three reads share readMovies, which maps every row of a
 * SELECT * on movies.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MovieDao_Impl(
  __db: RoomDatabase,
) : MovieDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfMovieEntity: EntityUpsertAdapter<MovieEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfMovieEntity = EntityUpsertAdapter<MovieEntity>(MovieInsertAdapter(), MovieUpdateAdapter())
  }

  /**
   * Inserts a new movie or, on a key conflict, updates the stored row.
   */
  public override suspend fun upsert(movie: MovieEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMovieEntity.upsert(_connection, movie)
  }

  public override fun observeAll(): Flow<List<MovieEntity>> {
    // NOCASE folds only ASCII letters, so 'alien' sorts before 'Blade', while accented letters
    // still compare by code.
    val _sql: String = "SELECT * FROM movies ORDER BY title COLLATE NOCASE ASC"
    return createFlow(__db, false, arrayOf("movies")) { _connection ->
      readMovies(_connection, _sql, null)
    }
  }

  public override fun observe(movieId: Int): Flow<MovieEntity?> {
    val _sql: String = "SELECT * FROM movies WHERE id = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("movies")) { _connection ->
      readMovies(_connection, _sql, movieId).firstOrNull()
    }
  }

  public override suspend fun get(movieId: Int): MovieEntity? {
    val _sql: String = "SELECT * FROM movies WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      readMovies(_connection, _sql, movieId).firstOrNull()
    }
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}

/**
 * movieId, when given, is bound to the only placeholder. Nullable columns read SQL NULL back as
 * null.
 */
private fun readMovies(
  _connection: SQLiteConnection,
  sql: String,
  movieId: Int?,
): List<MovieEntity> {
  // The statement is closed in the finally block, so it is released whether mapping succeeds or a
  // column lookup throws.
  val _stmt: SQLiteStatement = _connection.prepare(sql)
  try {
    if (movieId != null) {
      // SQLite placeholders are 1-based, so the only ? takes index 1.
      _stmt.bindLong(1, movieId.toLong())
    }
    // Column positions are looked up by name once, before the loop. A result missing any of these
    // columns throws here rather than mapping a partial row.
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
    val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
    val _columnIndexOfRuntimeMinutes: Int = getColumnIndexOrThrow(_stmt, "runtimeMinutes")
    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
    val _columnIndexOfTagline: Int = getColumnIndexOrThrow(_stmt, "tagline")
    val _columnIndexOfHomepage: Int = getColumnIndexOrThrow(_stmt, "homepage")
    val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
    val _columnIndexOfBudget: Int = getColumnIndexOrThrow(_stmt, "budget")
    val _columnIndexOfRevenue: Int = getColumnIndexOrThrow(_stmt, "revenue")
    val _result: MutableList<MovieEntity> = mutableListOf()
    // Each step advances one row. With no matching row the loop never runs, and an empty list is
    // returned.
    while (_stmt.step()) {
      // SQLite hands integers back as 64-bit, so id, voteCount and runtimeMinutes are read as Long
      // and narrowed with toInt, which keeps the low 32 bits. budget and revenue stay Long.
      _result.add(MovieEntity(
        id = _stmt.getLong(_columnIndexOfId).toInt(),
        title = _stmt.getText(_columnIndexOfTitle),
        originalTitle = if (_stmt.isNull(_columnIndexOfOriginalTitle)) null else _stmt.getText(_columnIndexOfOriginalTitle),
        posterPath = if (_stmt.isNull(_columnIndexOfPosterPath)) null else _stmt.getText(_columnIndexOfPosterPath),
        backdropPath = if (_stmt.isNull(_columnIndexOfBackdropPath)) null else _stmt.getText(_columnIndexOfBackdropPath),
        overview = if (_stmt.isNull(_columnIndexOfOverview)) null else _stmt.getText(_columnIndexOfOverview),
        originalLanguage = if (_stmt.isNull(_columnIndexOfOriginalLanguage)) null else _stmt.getText(_columnIndexOfOriginalLanguage),
        popularity = if (_stmt.isNull(_columnIndexOfPopularity)) null else _stmt.getDouble(_columnIndexOfPopularity),
        voteAverage = if (_stmt.isNull(_columnIndexOfVoteAverage)) null else _stmt.getDouble(_columnIndexOfVoteAverage),
        voteCount = if (_stmt.isNull(_columnIndexOfVoteCount)) null else _stmt.getLong(_columnIndexOfVoteCount).toInt(),
        releaseDate = if (_stmt.isNull(_columnIndexOfReleaseDate)) null else _stmt.getText(_columnIndexOfReleaseDate),
        runtimeMinutes = if (_stmt.isNull(_columnIndexOfRuntimeMinutes)) null else _stmt.getLong(_columnIndexOfRuntimeMinutes).toInt(),
        status = if (_stmt.isNull(_columnIndexOfStatus)) null else _stmt.getText(_columnIndexOfStatus),
        tagline = if (_stmt.isNull(_columnIndexOfTagline)) null else _stmt.getText(_columnIndexOfTagline),
        homepage = if (_stmt.isNull(_columnIndexOfHomepage)) null else _stmt.getText(_columnIndexOfHomepage),
        imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId),
        budget = if (_stmt.isNull(_columnIndexOfBudget)) null else _stmt.getLong(_columnIndexOfBudget),
        revenue = if (_stmt.isNull(_columnIndexOfRevenue)) null else _stmt.getLong(_columnIndexOfRevenue),
      ))
    }
    return _result
  } finally {
    _stmt.close()
  }
}
