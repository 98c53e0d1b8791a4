package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

/**
 * _sql must take profileId as its only parameter.
 */
internal suspend fun SQLiteConnection.markAllRead(_sql: String, profileId: String) {
  val _stmt = prepare(_sql)
  try {
    var _argIndex = 1
    _stmt.bindText(_argIndex, profileId)
    _stmt.step()
  } finally {
    // Closing in finally frees the statement even when bind or step throws.
    _stmt.close()
  }
}
