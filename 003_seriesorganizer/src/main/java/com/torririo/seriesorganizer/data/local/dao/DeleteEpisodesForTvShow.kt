/*
 * Runs the caller's SQL once with the show id bound to its first placeholder, then closes the
 * statement even when binding or stepping throws.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
internal fun deleteEpisodesForTvShow(
  _connection: SQLiteConnection,
  sql: String,
  tvShowId: Int,
) {
  val _stmt: SQLiteStatement = _connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, tvShowId.toLong())
    _stmt.step()
  } finally {
    _stmt.close()
  }
}
