package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal suspend fun clearSeenKeys(
    connection: SQLiteConnection,
    sql: String,
    profileId: String,
) {
    // finally releases the prepared statement whether binding or stepping throws.
    val statement = connection.prepare(sql)
    try {
        statement.bindText(1, profileId)
        statement.step()
    } finally {
        statement.close()
    }
}
