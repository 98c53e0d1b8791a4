/*
 * Runs a parameterless SQL query and turns each row into a SeasonEntity, keeping row order. Column
 * indexes are resolved by name once up front, then every row is read field by field and added to a
 * list; the statement is closed in finally whether the read finishes or throws.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.SeasonEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
internal fun queryAllSeasons(_connection: SQLiteConnection, sql: String): List<SeasonEntity> {
  val _stmt: SQLiteStatement = _connection.prepare(sql)
  try {
    // Fails with an exception when the result lacks this column, before any row is read.
    val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
    val _columnIndexOfSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "seasonNumber")
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfOverview: Int = getColumnIndexOrThrow(_stmt, "overview")
    val _columnIndexOfPosterPath: Int = getColumnIndexOrThrow(_stmt, "posterPath")
    val _columnIndexOfAirDate: Int = getColumnIndexOrThrow(_stmt, "airDate")
    val _columnIndexOfEpisodeCount: Int = getColumnIndexOrThrow(_stmt, "episodeCount")
    val _result: MutableList<SeasonEntity> = mutableListOf()
    // An empty result leaves the loop at once and returns an empty list.
    while (_stmt.step()) {
      val _item: SeasonEntity
      val _tmpTvShowId: Int
      _tmpTvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt()
      val _tmpSeasonNumber: Int
      _tmpSeasonNumber = _stmt.getLong(_columnIndexOfSeasonNumber).toInt()
      val _tmpId: Int
      _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
      val _tmpName: String
      _tmpName = _stmt.getText(_columnIndexOfName)
      // Only overview, posterPath and airDate are checked with isNull; the other fields are read
      // without that check and map to non-null Kotlin types.
      val _tmpOverview: String?
      if (_stmt.isNull(_columnIndexOfOverview)) {
        _tmpOverview = null
      } else {
        _tmpOverview = _stmt.getText(_columnIndexOfOverview)
      }
      val _tmpPosterPath: String?
      if (_stmt.isNull(_columnIndexOfPosterPath)) {
        _tmpPosterPath = null
      } else {
        _tmpPosterPath = _stmt.getText(_columnIndexOfPosterPath)
      }
      val _tmpAirDate: String?
      if (_stmt.isNull(_columnIndexOfAirDate)) {
        _tmpAirDate = null
      } else {
        _tmpAirDate = _stmt.getText(_columnIndexOfAirDate)
      }
      val _tmpEpisodeCount: Int
      // The count is read as Long and narrowed to Int, so a stored 2147483648 would come out as
      // -2147483648.
      _tmpEpisodeCount = _stmt.getLong(_columnIndexOfEpisodeCount).toInt()
      _item =
          SeasonEntity(_tmpTvShowId,_tmpSeasonNumber,_tmpId,_tmpName,_tmpOverview,_tmpPosterPath,_tmpAirDate,_tmpEpisodeCount)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
}
