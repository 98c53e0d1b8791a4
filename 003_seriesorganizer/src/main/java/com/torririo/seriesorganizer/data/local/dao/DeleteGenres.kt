/*
 * Executes the caller-supplied SQL once on the given connection, with mediaType bound to
 * placeholder 1 and mediaId to placeholder 2. The query text alone decides which rows are
 * affected.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
  "LocalVariableName",
  "USELESS_CAST",
)
internal suspend fun LibrarySyncDao_Impl.__preparedStmtOfDeleteGenres(
  _connection: SQLiteConnection,
  mediaType: String,
  mediaId: Int,
  query: String,
): Unit {
  val _sql: String = query
  val _stmt: SQLiteStatement = _connection.prepare(_sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, mediaType)
    _argIndex = 2
    _stmt.bindLong(_argIndex, mediaId.toLong())
    _stmt.step()
  } finally {
    // Closing in finally releases the prepared statement even when a bind or step throws.
    _stmt.close()
  }
}
