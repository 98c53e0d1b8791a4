/*
 * Runs a caller-supplied query bound to a media type and id, and maps each result row into a
 * MediaGenreEntity in the order the query yields them. The statement is prepared, bound, read and
 * closed within one call, so nothing is shared between calls.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.MediaGenreEntity

internal suspend fun getMediaGenresForMedia(
  _connection: SQLiteConnection,
  sql: String,
  mediaType: String,
  mediaId: Int,
): List<MediaGenreEntity> {
  val _stmt: SQLiteStatement = _connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, mediaType)
    _argIndex = 2
    _stmt.bindLong(_argIndex, mediaId.toLong())
    // Column positions are looked up by name once, before the loop, so a missing column throws
    // before any row is read.
    val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
    val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
    val _columnIndexOfGenreId: Int = getColumnIndexOrThrow(_stmt, "genreId")
    val _columnIndexOfGenreName: Int = getColumnIndexOrThrow(_stmt, "genreName")
    val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
    val _result: MutableList<MediaGenreEntity> = mutableListOf()
    while (_stmt.step()) {
      val _item: MediaGenreEntity
      val _tmpMediaType: String
      _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
      val _tmpMediaId: Int
      // Integer columns are read as Long and narrowed with toInt, which keeps only the low 32
      // bits.
      _tmpMediaId = _stmt.getLong(_columnIndexOfMediaId).toInt()
      val _tmpGenreId: Int
      _tmpGenreId = _stmt.getLong(_columnIndexOfGenreId).toInt()
      val _tmpGenreName: String
      _tmpGenreName = _stmt.getText(_columnIndexOfGenreName)
      val _tmpSortOrder: Int
      _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
      _item = MediaGenreEntity(_tmpMediaType,_tmpMediaId,_tmpGenreId,_tmpGenreName,_tmpSortOrder)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
}
