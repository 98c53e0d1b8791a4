/*
 * Executes a caller-supplied statement a single time, with the profile id in both parameters 1 and
 * 2 and the limit in parameter 3. The statement is closed in finally.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun trimSeenKeys(
  connection: SQLiteConnection,
  sql: String,
  profileId: String,
  limit: Int,
) {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, profileId)
    _argIndex = 2
    _stmt.bindText(_argIndex, profileId)
    _argIndex = 3
    _stmt.bindLong(_argIndex, limit.toLong())
    _stmt.step()
  } finally {
    _stmt.close()
  }
}
