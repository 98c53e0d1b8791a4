/*
 * Prepares the given SQL, binds profileId to parameter 1 as text, executes one step, then closes
 * the statement.
 */
package com.torririo.seriesorganizer.desktop.data

import androidx.sqlite.SQLiteConnection

internal fun deleteLocalMediaReadFiles(connection: SQLiteConnection, sql: String, profileId: String) {
    val _stmt = connection.prepare(sql)
    try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, profileId)
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
