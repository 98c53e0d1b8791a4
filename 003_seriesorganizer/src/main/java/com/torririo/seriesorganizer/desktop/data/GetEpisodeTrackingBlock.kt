/*
 * Returns a suspend block that runs the given SQL with profileId bound to parameter 1 and maps
 * every result row, in row order, to an EpisodeTrackingEntity. Column positions are looked up by
 * name once before the loop, so the query must return all seven named columns. The statement is
 * closed in finally whether mapping succeeds or throws.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity

internal fun getEpisodeTrackingBlock(sql: String, profileId: String): suspend (SQLiteConnection) -> List<EpisodeTrackingEntity> {
  return { _connection ->
    val _stmt = _connection.prepare(sql)
    try {
      var _argIndex = 1
      _stmt.bindText(_argIndex, profileId)
      // Throws if any named column is missing from the result, before any row is read.
      val _columnIndexOfProfileId = getColumnIndexOrThrow(_stmt, "profileId")
      val _columnIndexOfTvShowId = getColumnIndexOrThrow(_stmt, "tvShowId")
      val _columnIndexOfEpisodeId = getColumnIndexOrThrow(_stmt, "episodeId")
      val _columnIndexOfSeasonNumber = getColumnIndexOrThrow(_stmt, "seasonNumber")
      val _columnIndexOfEpisodeNumber = getColumnIndexOrThrow(_stmt, "episodeNumber")
      val _columnIndexOfWatchCount = getColumnIndexOrThrow(_stmt, "watchCount")
      val _columnIndexOfLastWatchedAtEpochMillis = getColumnIndexOrThrow(_stmt, "lastWatchedAtEpochMillis")
      val _result: MutableList<EpisodeTrackingEntity> = mutableListOf()
      // Step returns false once rows run out, so an empty result yields an empty list.
      while (_stmt.step()) {
        val _item: EpisodeTrackingEntity
        val _tmpProfileId: String
        _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
        val _tmpTvShowId: Int
        // Integer columns are read as Long and narrowed with toInt, so 2147483648 would become
        // -2147483648.
        _tmpTvShowId = _stmt.getLong(_columnIndexOfTvShowId).toInt()
        val _tmpEpisodeId: Int
        _tmpEpisodeId = _stmt.getLong(_columnIndexOfEpisodeId).toInt()
        val _tmpSeasonNumber: Int
        _tmpSeasonNumber = _stmt.getLong(_columnIndexOfSeasonNumber).toInt()
        val _tmpEpisodeNumber: Int
        _tmpEpisodeNumber = _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
        val _tmpWatchCount: Int
        _tmpWatchCount = _stmt.getLong(_columnIndexOfWatchCount).toInt()
        val _tmpLastWatchedAtEpochMillis: Long?
        if (_stmt.isNull(_columnIndexOfLastWatchedAtEpochMillis)) {
          _tmpLastWatchedAtEpochMillis = null
        } else {
          _tmpLastWatchedAtEpochMillis = _stmt.getLong(_columnIndexOfLastWatchedAtEpochMillis)
        }
        _item = EpisodeTrackingEntity(_tmpProfileId,_tmpTvShowId,_tmpEpisodeId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchCount,_tmpLastWatchedAtEpochMillis)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }
}
