/*
 * Reads every row of a caller-supplied query with no parameters into a list of MediaGenreEntity,
 * in the order the rows come back. An empty result gives an empty list. It makes a single pass and
 * returns a snapshot list, and the statement is closed even if reading fails.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.MediaGenreEntity

internal suspend fun observeAllMediaGenres(_connection: SQLiteConnection, sql: String):
    List<MediaGenreEntity> {
  val _stmt: SQLiteStatement = _connection.prepare(sql)
  try {
    val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
    val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
    val _columnIndexOfGenreId: Int = getColumnIndexOrThrow(_stmt, "genreId")
    val _columnIndexOfGenreName: Int = getColumnIndexOrThrow(_stmt, "genreName")
    val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
    val _result: MutableList<MediaGenreEntity> = mutableListOf()
    // Each step advances one row and returns false after the last row, which ends the loop.
    while (_stmt.step()) {
      val _item: MediaGenreEntity
      val _tmpMediaType: String
      _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
      val _tmpMediaId: Int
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
    // Closing in finally releases the statement on both the return path and the exception path.
    _stmt.close()
  }
}
