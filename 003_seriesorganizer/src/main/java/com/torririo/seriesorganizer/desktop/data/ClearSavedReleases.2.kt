package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

/**
 * The sql must take profileId as parameter 1. The statement is closed even when step throws.
 */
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
