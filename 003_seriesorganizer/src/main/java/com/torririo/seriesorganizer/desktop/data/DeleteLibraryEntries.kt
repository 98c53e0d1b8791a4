/*
 * Runs the supplied SQL once, with profileId filling its first placeholder.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal suspend fun deleteLibraryEntries(connection: SQLiteConnection, sql: String, profileId: String) {
    val _stmt = connection.prepare(sql)
    try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, profileId)
        // A single step executes the statement, and any result rows are ignored.
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
