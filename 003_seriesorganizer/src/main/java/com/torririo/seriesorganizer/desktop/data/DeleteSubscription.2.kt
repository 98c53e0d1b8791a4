package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

/**
 * The sql must take profileId at index 1 and tvShowId at index 2. tvShowId widens to Long without
 * loss.
 */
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
