/*
 * Collects every show subscription the caller-supplied query returns for a profile into a list of
 * DesktopRssShowSubscriptionEntity. Rows keep the order in which the query yields them. The
 * profile id binds to parameter 1, and the statement closes in finally even if mapping throws.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun subscriptions(
  connection: SQLiteConnection,
  sql: String,
  profileId: String,
): List<DesktopRssShowSubscriptionEntity> {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, profileId)
    // Column positions are resolved once before the loop and reused for every row. A column
    // missing from the SELECT throws here.
    val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
    val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
    val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
    val _columnIndexOfRequiredKeywordsJson: Int = getColumnIndexOrThrow(_stmt,
        "requiredKeywordsJson")
    val _columnIndexOfExcludedKeywordsJson: Int = getColumnIndexOrThrow(_stmt,
        "excludedKeywordsJson")
    val _columnIndexOfOnlyUnwatchedEpisodes: Int = getColumnIndexOrThrow(_stmt,
        "onlyUnwatchedEpisodes")
    // When no rows match, the loop never runs and an empty list is returned rather than null.
    val _result: MutableList<DesktopRssShowSubscriptionEntity> = mutableListOf()
    while (_stmt.step()) {
      val _item: DesktopRssShowSubscriptionEntity
      val _tmpProfileId: String
      _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
      val _tmpTvShowId: Int
      // toInt narrows the stored 64-bit id, so values outside Int range wrap.
      _tmpTvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt()
      val _tmpEnabled: Boolean
      val _tmp: Int
      _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
      // Nonzero integers map to true, so a stored 1 and a stored 2 both become true.
      _tmpEnabled = _tmp != 0
      val _tmpRequiredKeywordsJson: String
      _tmpRequiredKeywordsJson = _stmt.getText(_columnIndexOfRequiredKeywordsJson)
      val _tmpExcludedKeywordsJson: String
      _tmpExcludedKeywordsJson = _stmt.getText(_columnIndexOfExcludedKeywordsJson)
      val _tmpOnlyUnwatchedEpisodes: Boolean
      val _tmp_1: Int
      _tmp_1 = _stmt.getLong(_columnIndexOfOnlyUnwatchedEpisodes).toInt()
      _tmpOnlyUnwatchedEpisodes = _tmp_1 != 0
      _item =
          DesktopRssShowSubscriptionEntity(_tmpProfileId,_tmpTvShowId,_tmpEnabled,_tmpRequiredKeywordsJson,_tmpExcludedKeywordsJson,_tmpOnlyUnwatchedEpisodes)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
}
