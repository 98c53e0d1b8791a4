/*
 * Looks up one show subscription for a profile and TV show id through a caller-supplied query. It
 * returns a DesktopRssShowSubscriptionEntity, or null when nothing matches. Parameter 1 takes the
 * profile id and parameter 2 takes the show id. The statement is closed in finally whatever
 * happens.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun subscription(
  connection: SQLiteConnection,
  sql: String,
  profileId: String,
  tvShowId: Int,
): DesktopRssShowSubscriptionEntity? {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, profileId)
    _argIndex = 2
    // The Int id is widened to Long for binding, so every Int value binds unchanged.
    _stmt.bindLong(_argIndex, tvShowId.toLong())
    val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
    val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
    val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
    val _columnIndexOfRequiredKeywordsJson: Int = getColumnIndexOrThrow(_stmt,
        "requiredKeywordsJson")
    val _columnIndexOfExcludedKeywordsJson: Int = getColumnIndexOrThrow(_stmt,
        "excludedKeywordsJson")
    val _columnIndexOfOnlyUnwatchedEpisodes: Int = getColumnIndexOrThrow(_stmt,
        "onlyUnwatchedEpisodes")
    val _result: DesktopRssShowSubscriptionEntity?
    if (_stmt.step()) {
      val _tmpProfileId: String
      _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
      val _tmpTvShowId: Int
      // toInt narrows the stored id, so a value outside Int range wraps.
      _tmpTvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt()
      val _tmpEnabled: Boolean
      val _tmp: Int
      _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
      _tmpEnabled = _tmp != 0
      val _tmpRequiredKeywordsJson: String
      _tmpRequiredKeywordsJson = _stmt.getText(_columnIndexOfRequiredKeywordsJson)
      val _tmpExcludedKeywordsJson: String
      _tmpExcludedKeywordsJson = _stmt.getText(_columnIndexOfExcludedKeywordsJson)
      val _tmpOnlyUnwatchedEpisodes: Boolean
      val _tmp_1: Int
      _tmp_1 = _stmt.getLong(_columnIndexOfOnlyUnwatchedEpisodes).toInt()
      // Like enabled, this flag is true for any nonzero stored integer.
      _tmpOnlyUnwatchedEpisodes = _tmp_1 != 0
      _result =
          DesktopRssShowSubscriptionEntity(_tmpProfileId,_tmpTvShowId,_tmpEnabled,_tmpRequiredKeywordsJson,_tmpExcludedKeywordsJson,_tmpOnlyUnwatchedEpisodes)
    } else {
      _result = null
    }
    return _result
  } finally {
    _stmt.close()
  }
}
