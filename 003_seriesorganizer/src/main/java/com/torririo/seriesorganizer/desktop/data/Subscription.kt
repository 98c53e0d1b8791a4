/*
 * Builds a suspend lambda that, when run against a SQLiteConnection, prepares _sql, binds a
 * profile id and a movie id, and maps at most one result row into a
 * DesktopRssMovieSubscriptionEntity. Nothing reaches the database until the lambda is invoked.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Reads the single subscription of a profile for a movie, or null when there is none.
internal fun subscription(
  _sql: String,
  profileId: String,
  movieId: Int,
): suspend (SQLiteConnection) -> DesktopRssMovieSubscriptionEntity? = { _connection ->
  val _stmt: SQLiteStatement = _connection.prepare(_sql)
  try {
    // Bind positions are 1-based and must follow the placeholder order in _sql: the profile id
    // goes first, then the movie id widened to a long.
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, profileId)
    _argIndex = 2
    _stmt.bindLong(_argIndex, movieId.toLong())
    // Columns are looked up by name before stepping, so the SELECT column order does not matter. A
    // missing column throws instead of being read from the wrong position.
    val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
    val _columnIndexOfMovieId: Int = getColumnIndexOrThrow(_stmt, "movieId")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
    val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
    val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
    val _columnIndexOfRequiredKeywordsJson: Int = getColumnIndexOrThrow(_stmt, "requiredKeywordsJson")
    val _columnIndexOfExcludedKeywordsJson: Int = getColumnIndexOrThrow(_stmt, "excludedKeywordsJson")
    val _columnIndexOfRequireReleaseYear: Int = getColumnIndexOrThrow(_stmt, "requireReleaseYear")
    val _result: DesktopRssMovieSubscriptionEntity?
    if (_stmt.step()) {
      val _tmpProfileId: String = _stmt.getText(_columnIndexOfProfileId)
      val _tmpMovieId: Int = _stmt.getLong(_columnIndexOfMovieId).toInt()
      val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
      val _tmpReleaseYear: Int?
      if (_stmt.isNull(_columnIndexOfReleaseYear)) {
        _tmpReleaseYear = null
      } else {
        _tmpReleaseYear = _stmt.getLong(_columnIndexOfReleaseYear).toInt()
      }
      val _tmpEnabled: Boolean
      // Flags are stored as integers, so any nonzero value, such as 1 or 2, maps to true.
      val _tmp: Int = _stmt.getLong(_columnIndexOfEnabled).toInt()
      _tmpEnabled = _tmp != 0
      val _tmpRequiredKeywordsJson: String = _stmt.getText(_columnIndexOfRequiredKeywordsJson)
      val _tmpExcludedKeywordsJson: String = _stmt.getText(_columnIndexOfExcludedKeywordsJson)
      val _tmpRequireReleaseYear: Boolean
      val _tmp_1: Int = _stmt.getLong(_columnIndexOfRequireReleaseYear).toInt()
      _tmpRequireReleaseYear = _tmp_1 != 0
      _result = DesktopRssMovieSubscriptionEntity(_tmpProfileId, _tmpMovieId, _tmpTitle, _tmpReleaseYear, _tmpEnabled,
          _tmpRequiredKeywordsJson, _tmpExcludedKeywordsJson, _tmpRequireReleaseYear)
    } else {
      _result = null
    }
    _result
  } finally {
    // This closes the statement on a found row, on no row, and when a lookup or read throws.
    _stmt.close()
  }
}
