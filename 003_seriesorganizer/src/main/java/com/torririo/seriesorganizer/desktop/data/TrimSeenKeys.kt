package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// The statement takes the profile id twice, then the number of rows to keep.
internal fun trimSeenKeys(
  _sql: String,
  profileId: String,
  limit: Int,
): suspend (SQLiteConnection) -> Unit = { _connection ->
  val _stmt: SQLiteStatement = _connection.prepare(_sql)
  try {
    // Placeholders 1 and 2 both take the profile id and 3 the keep count.
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, profileId)
    _argIndex = 2
    _stmt.bindText(_argIndex, profileId)
    _argIndex = 3
    _stmt.bindLong(_argIndex, limit.toLong())
    // One step runs the statement; no rows are read.
    _stmt.step()
  } finally {
    _stmt.close()
  }
}
