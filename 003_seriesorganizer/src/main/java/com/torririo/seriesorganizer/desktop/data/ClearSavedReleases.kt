package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

/**
 * _sql must take profileId as its only parameter.
 */
internal suspend fun SQLiteConnection.clearSavedReleases(_sql: String, profileId: String) {
  val _stmt = prepare(_sql)
  try {
    var _argIndex = 1
    _stmt.bindText(_argIndex, profileId)
    _stmt.step()
  } finally {
    _stmt.close()
  }
}

/**
 * The sql must take profileId as parameter 1. The statement is closed even when step throws.
 */
// Named apart on the JVM from the receiver form above, which has the same parameter types.
@JvmName("clearSavedReleasesOnConnection")
internal suspend fun clearSavedReleases(
    connection: SQLiteConnection,
    sql: String,
    profileId: String,
) {
    val statement = connection.prepare(sql)
    try {
        statement.bindText(1, profileId)
        statement.step()
    } finally {
        statement.close()
    }
}
