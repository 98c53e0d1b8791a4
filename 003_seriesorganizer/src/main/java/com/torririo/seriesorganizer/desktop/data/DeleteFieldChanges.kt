/*
 * Prepares the SQL the caller passes, binds profileId at index 1 and runs it once.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal suspend fun deleteFieldChanges(connection: SQLiteConnection, sql: String, profileId: String) {
    val _stmt = connection.prepare(sql)
    try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
    } finally {
        // The finally block closes the statement on both success and failure.
        _stmt.close()
    }
}
