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

// Named apart on the JVM from the receiver form above, which has the same parameter types.
@JvmName("markAllReadOnConnection")
internal suspend fun markAllRead(
    connection: SQLiteConnection,
    sql: String,
    profileId: String,
) {
    val statement = connection.prepare(sql)
    try {
        statement.bindText(1, profileId)
        // One step runs the whole write, and no result rows are read.
        statement.step()
    } finally {
        statement.close()
    }
}
