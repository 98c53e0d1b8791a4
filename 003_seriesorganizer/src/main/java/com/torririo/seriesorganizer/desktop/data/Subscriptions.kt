/*
 * Builds a suspend lambda that, when run on a SQLiteConnection, prepares _sql, binds a profile id,
 * and steps through every result row. Each row is mapped into a DesktopRssMovieSubscriptionEntity
 * and the results are kept in query order. The column mapping matches the single-row reader in
 * subscription.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Reads every subscription row of a profile.
internal fun subscriptions(
  _sql: String,
  profileId: String,
): suspend (SQLiteConnection) -> List<DesktopRssMovieSubscriptionEntity> = { _connection ->
  val _stmt: SQLiteStatement = _connection.prepare(_sql)
  try {
    // The profile id is the only parameter and fills placeholder 1.
    val _argIndex: Int = 1
    _stmt.bindText(_argIndex, profileId)
    val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
    val _columnIndexOfMovieId: Int = getColumnIndexOrThrow(_stmt, "movieId")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
    val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
    val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
    val _columnIndexOfRequiredKeywordsJson: Int = getColumnIndexOrThrow(_stmt, "requiredKeywordsJson")
    val _columnIndexOfExcludedKeywordsJson: Int = getColumnIndexOrThrow(_stmt, "excludedKeywordsJson")
    val _columnIndexOfRequireReleaseYear: Int = getColumnIndexOrThrow(_stmt, "requireReleaseYear")
    // The list starts empty, so a profile with no rows yields an empty list rather than null.
    val _result: MutableList<DesktopRssMovieSubscriptionEntity> = mutableListOf()
    // step() advances one row per pass and returns false after the last row, which ends the loop.
    while (_stmt.step()) {
      val _item: DesktopRssMovieSubscriptionEntity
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
      // Any nonzero stored value means enabled, and 0 means disabled.
      val _tmp: Int = _stmt.getLong(_columnIndexOfEnabled).toInt()
      _tmpEnabled = _tmp != 0
      val _tmpRequiredKeywordsJson: String = _stmt.getText(_columnIndexOfRequiredKeywordsJson)
      val _tmpExcludedKeywordsJson: String = _stmt.getText(_columnIndexOfExcludedKeywordsJson)
      val _tmpRequireReleaseYear: Boolean
      val _tmp_1: Int = _stmt.getLong(_columnIndexOfRequireReleaseYear).toInt()
      _tmpRequireReleaseYear = _tmp_1 != 0
      _item = DesktopRssMovieSubscriptionEntity(_tmpProfileId, _tmpMovieId, _tmpTitle, _tmpReleaseYear, _tmpEnabled,
          _tmpRequiredKeywordsJson, _tmpExcludedKeywordsJson, _tmpRequireReleaseYear)
      _result.add(_item)
    }
    _result
  } finally {
    // The statement is released even if a read throws partway through the rows.
    _stmt.close()
  }
}
