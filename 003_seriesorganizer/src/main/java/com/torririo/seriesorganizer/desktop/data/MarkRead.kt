package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

/**
 * _sql must take profileId, movieId and itemKey as parameters 1, 2 and 3, in that order.
 */
internal suspend fun SQLiteConnection.markRead(
  _sql: String,
  profileId: String,
  movieId: Int,
  itemKey: String,
) {
  val _stmt = prepare(_sql)
  try {
    var _argIndex = 1
    _stmt.bindText(_argIndex, profileId)
    _argIndex = 2
    _stmt.bindLong(_argIndex, movieId.toLong())
    _argIndex = 3
    _stmt.bindText(_argIndex, itemKey)
    _stmt.step()
  } finally {
    // Closed in finally so a failed step still frees the statement.
    _stmt.close()
  }
}

/**
 * The sql must declare its parameters as profileId, tvShowId and itemKey, matching indexes 1 to 3
 * bound below.
 */
// Named apart on the JVM from the receiver form above, which has the same parameter types.
@JvmName("markReadOnConnection")
internal suspend fun markRead(
    connection: SQLiteConnection,
    sql: String,
    profileId: String,
    tvShowId: Int,
    itemKey: String,
) {
    val statement = connection.prepare(sql)
    try {
        statement.bindText(1, profileId)
        statement.bindLong(2, tvShowId.toLong())
        statement.bindText(3, itemKey)
        statement.step()
    } finally {
        statement.close()
    }
}
