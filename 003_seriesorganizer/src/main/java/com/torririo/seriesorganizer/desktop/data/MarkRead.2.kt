package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

/**
 * The sql must declare its parameters as profileId, tvShowId and itemKey, matching indexes 1 to 3
 * bound below.
 */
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
