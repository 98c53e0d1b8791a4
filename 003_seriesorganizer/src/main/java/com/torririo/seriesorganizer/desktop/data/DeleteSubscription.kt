package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

/**
 * _sql must take profileId as parameter 1 and movieId as parameter 2.
 */
internal suspend fun SQLiteConnection.deleteSubscription(
  _sql: String,
  profileId: String,
  movieId: Int,
) {
  val _stmt = prepare(_sql)
  try {
    var _argIndex = 1
    _stmt.bindText(_argIndex, profileId)
    _argIndex = 2
    _stmt.bindLong(_argIndex, movieId.toLong())
    _stmt.step()
  } finally {
    // Closed in finally so a failed step still frees the statement.
    _stmt.close()
  }
}

/**
 * The sql must take profileId at index 1 and tvShowId at index 2. tvShowId widens to Long without
 * loss.
 */
// Named apart on the JVM from the receiver form above, which has the same parameter types.
@JvmName("deleteSubscriptionOnConnection")
internal suspend fun deleteSubscription(
    connection: SQLiteConnection,
    sql: String,
    profileId: String,
    tvShowId: Int,
) {
    val statement = connection.prepare(sql)
    try {
        statement.bindText(1, profileId)
        statement.bindLong(2, tvShowId.toLong())
        statement.step()
    } finally {
        statement.close()
    }
}
