/*
 * Binds the show id to the first placeholder of the caller's SQL, steps through the result and
 * builds one EpisodeEntity per row in result order. It performs the same mapping as
 * queryEpisodesForTvShow: column positions are looked up by name before the loop, non-null fields
 * are read directly, nullable ones are guarded by isNull, and the statement is closed in finally
 * even when a lookup or read throws.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.EpisodeEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
internal fun readEpisodesForTvShow(
  _connection: SQLiteConnection,
  sql: String,
  tvShowId: Int,
): List<EpisodeEntity> {
  val _stmt: SQLiteStatement = _connection.prepare(sql)
  try {
    // _argIndex starts at 1 because statement parameters are numbered from 1, not 0.
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, tvShowId.toLong())
    // A result missing any of these eleven column names throws here, before the first row is
    // stepped.
    val _columnIndexOfTvShowId: Int = getColumnIndexOrThrow(_stmt, "tvShowId")
    val _columnIndexOfSeasonNumber: Int = getColumnIndexOrThrow(_stmt, "seasonNumber")
    val _columnIndexOfEpisodeNumber: Int = getColumnIndexOrThrow(_stmt, "episodeNumber")
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfOverview: Int = getColumnIndexOrThrow(_stmt, "overview")
    val _columnIndexOfAirDate: Int = getColumnIndexOrThrow(_stmt, "airDate")
    val _columnIndexOfStillPath: Int = getColumnIndexOrThrow(_stmt, "stillPath")
    val _columnIndexOfRuntimeMinutes: Int = getColumnIndexOrThrow(_stmt, "runtimeMinutes")
    val _columnIndexOfVoteAverage: Int = getColumnIndexOrThrow(_stmt, "voteAverage")
    val _columnIndexOfVoteCount: Int = getColumnIndexOrThrow(_stmt, "voteCount")
    val _result: MutableList<EpisodeEntity> = mutableListOf()
    // Each step moves to the next row; when no rows match the id, the list is returned empty.
    while (_stmt.step()) {
      val _item: EpisodeEntity
      val _tmpTvShowId: Int
      _tmpTvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt()
      val _tmpSeasonNumber: Int
      _tmpSeasonNumber = _stmt.getLong(_columnIndexOfSeasonNumber).toInt()
      val _tmpEpisodeNumber: Int
      _tmpEpisodeNumber = _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
      val _tmpId: Int
      // Ids are narrowed from Long to Int, so a stored 4294967297 would read back as 1.
      _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
      val _tmpName: String
      _tmpName = _stmt.getText(_columnIndexOfName)
      // Checking isNull first lets a SQL NULL map to Kotlin null rather than being passed to
      // getText.
      val _tmpOverview: String?
      if (_stmt.isNull(_columnIndexOfOverview)) {
        _tmpOverview = null
      } else {
        _tmpOverview = _stmt.getText(_columnIndexOfOverview)
      }
      val _tmpAirDate: String?
      if (_stmt.isNull(_columnIndexOfAirDate)) {
        _tmpAirDate = null
      } else {
        _tmpAirDate = _stmt.getText(_columnIndexOfAirDate)
      }
      val _tmpStillPath: String?
      if (_stmt.isNull(_columnIndexOfStillPath)) {
        _tmpStillPath = null
      } else {
        _tmpStillPath = _stmt.getText(_columnIndexOfStillPath)
      }
      val _tmpRuntimeMinutes: Int?
      if (_stmt.isNull(_columnIndexOfRuntimeMinutes)) {
        _tmpRuntimeMinutes = null
      } else {
        // runtimeMinutes is nullable, but when present it goes through the same Long-to-Int
        // narrowing as the required integers.
        _tmpRuntimeMinutes = _stmt.getLong(_columnIndexOfRuntimeMinutes).toInt()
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
      _item =
          EpisodeEntity(_tmpTvShowId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpId,_tmpName,_tmpOverview,_tmpAirDate,_tmpStillPath,_tmpRuntimeMinutes,_tmpVoteAverage,_tmpVoteCount)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
}
