/*
 * Runs a profile-filtered query and turns each result row into a DesktopRssMovieMatchSummaryRow.
 * It returns the full list once stepping ends, and the statement is closed in finally even if a
 * read throws.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal suspend fun SQLiteConnection.observeMovieMatchSummaries(_sql: String, profileId: String):
    List<DesktopRssMovieMatchSummaryRow> {
  val _stmt = prepare(_sql)
  try {
    var _argIndex = 1
    _stmt.bindText(_argIndex, profileId)
    // Columns are read by fixed position, so the sql must select movieId, savedCount and
    // unreadCount in that order.
    val _columnIndexOfMovieId = 0
    val _columnIndexOfSavedCount = 1
    val _columnIndexOfUnreadCount = 2
    val _result = mutableListOf<DesktopRssMovieMatchSummaryRow>()
    while (_stmt.step()) {
      val _item: DesktopRssMovieMatchSummaryRow
      val _tmpMovieId: Int
      _tmpMovieId = _stmt.getLong(_columnIndexOfMovieId).toInt()
      val _tmpSavedCount: Long
      _tmpSavedCount = _stmt.getLong(_columnIndexOfSavedCount)
      val _tmpUnreadCount: Long
      _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount)
      _item =
          DesktopRssMovieMatchSummaryRow(
            movieId = _tmpMovieId,
            savedCount = _tmpSavedCount,
            unreadCount = _tmpUnreadCount,
          )
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
}
