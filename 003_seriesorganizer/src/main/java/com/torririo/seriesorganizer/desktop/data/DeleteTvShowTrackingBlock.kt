/*
 * Returns a suspend block that runs the given SQL with profileId bound to parameter 1, then closes
 * the statement.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal fun deleteTvShowTrackingBlock(sql: String, profileId: String): suspend (SQLiteConnection) -> Unit {
  return { _connection ->
    val _stmt = _connection.prepare(sql)
    try {
      var _argIndex = 1
      _stmt.bindText(_argIndex, profileId)
      // Steps exactly once and ignores the returned flag.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
