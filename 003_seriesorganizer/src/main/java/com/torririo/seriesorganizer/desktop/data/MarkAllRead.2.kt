package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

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
