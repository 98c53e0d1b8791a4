/*
 * Prepares the given SQL on the connection, binds profileId at index 1 and steps it once.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal fun deleteRssFeedSettings(connection: SQLiteConnection, sql: String, profileId: String) {
    val _stmt = connection.prepare(sql)
    try {
        var _argIndex = 1
        // SQLite parameter indices start at 1, not 0.
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
