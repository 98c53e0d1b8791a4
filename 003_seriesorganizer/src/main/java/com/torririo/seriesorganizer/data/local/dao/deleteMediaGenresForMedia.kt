/*
 * Runs a caller-supplied SQL statement bound to one media type and id, and returns nothing.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun deleteMediaGenresForMedia(
  _connection: SQLiteConnection,
  sql: String,
  mediaType: String,
  mediaId: Int,
): Unit {
  val _stmt: SQLiteStatement = _connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, mediaType)
    _argIndex = 2
    _stmt.bindLong(_argIndex, mediaId.toLong())
    // A single step executes the statement, and its boolean result is ignored.
    _stmt.step()
  } finally {
    _stmt.close()
  }
}
